/*
 * Runs the app's Retrofit and RxJava requests for institute data, institute rights, the dashboard
 * slider, the SMS balance, dashboard announcements, general settings, user details, JWT token
 * refresh and dynamic tooltips. Each request runs on the io scheduler, is observed on the main
 * thread, and reports to one OnResponseListener with the ApiType, a success flag and a message.
 * Several methods first compare a stored last-sync time with
 * CommonUtils.compareTwoDateBetweenDayCount and skip the network unless forceRefresh is set.
 * Successful bodies are cached in the database or shared preferences. Some handlers renew the JWT
 * and re-run their own method when the status calls for it, and a successful rights refresh can
 * schedule a tooltip fetch.
 */
package com.dordazo.webservice;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.IntentService;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.DataUtils.InstituteResponseObj;
import com.dordazo.DataUtils.MultiInstituteResponse;
import com.dordazo.DataUtils.RightsResponse;
import com.dordazo.DataUtils.RightsResponseObj;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.Utils.SharedPreferenceManager;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.dynamicTooltip.roomDatabase.databaseManager.RoomTooltipDatabaseManager;
import com.dordazo.dynamicTooltip.roomDatabase.model.DynamicTooltipModel;
import com.dordazo.dynamicTooltip.roomDatabase.model.TooltipDataBeanModel;
import com.dordazo.model.AnnouncementDashboardModel;
import com.dordazo.model.AuthenticationLoginDataModel;
import com.dordazo.model.CheckGeneralSettingsModel;
import com.dordazo.model.DashboardSliderModel;
import com.dordazo.model.GetUserBalanceModel;
import com.dordazo.model.JwtRefreshTokenModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.webserviceConstant.MyApplication;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Response;

/**
 * Each handler casts its own model class to T without a check. A listener that serves several
 * ApiType values therefore receives different runtime classes and has to choose the class by the
 * ApiType it is given.
 */
public class WebServices<T> {
    private static final String TAG = WebServices.class.getSimpleName();
    /**
     * One dialog is shared by every request made on this instance. It is created lazily by
     * showProgressDialog and set back to null by hideProgressDialog, so the first callback that
     * hides it also removes it for any other request still running on the same instance.
     */
    private ProgressDialog mProgressDialog;
    private T t;
    /**
     * Each flag records whether its method chose to call the network. onNext reads the flag again
     * before it writes the last-sync time. Because these are fields and not locals, a later call
     * on the same instance can change the value that an earlier response sees.
     */
    private boolean callRightsAPI = false, callInstituteAPI = false, callSliderAPI = false, callAnnouncementAPI = false, checkGeneralSettingsAPI = false, callTooltipAPI = false;
    /**
     * Every call to the listener in this class is guarded by a null check, so requests still run
     * and still cache their results when no listener is set.
     */
    OnResponseListener<T> onResponseListner;
    /**
     * Read once, when the instance is built. callGalleryImages and getBalance use it only as a
     * null gate, so an institute stored after construction is not seen by this instance.
     */
    private InstituteResponseObj instituteResponseObj;
    /**
     * Some methods create this again when it is null before they read sync dates from it.
     */
    private SharedPreferenceManager mSharedPreferenceManager;
    /**
     * Used to build the dialog, to resolve string resources and to check connectivity. With the
     * listener-only constructor this is the host activity of a fragment, and that can be null when
     * the fragment is not attached.
     */
    Context context;
    /**
     * A single holder that is overwritten for each tooltip item in callDynamicTooltips before the
     * item is passed to the Room manager.
     */
    TooltipDataBeanModel tooltipDataBeanModel;

    /**
     * Use this constructor when the listener is not itself an Activity, IntentService or fragment,
     * or when the context should come from somewhere else.
     */
    public WebServices(Context context, OnResponseListener<T> onResponseListner) {
        this.onResponseListner = onResponseListner;
        this.context = context;
        instituteResponseObj = new DatabaseUtils().getCurrentInstitute();
        mSharedPreferenceManager = new SharedPreferenceManager();
    }

    /**
     * Takes the context from the listener. An Activity or IntentService is itself a Context, and a
     * framework DialogFragment or an androidx Fragment supplies its host activity. Any other
     * listener type falls through to the Fragment cast and throws ClassCastException, so the
     * listener has to be one of these four kinds.
     */
    public WebServices(OnResponseListener<T> onResponseListner) {
        if (onResponseListner instanceof Activity) {
            context = (Activity) onResponseListner;
        } else if (onResponseListner instanceof IntentService) {
            context = (IntentService) onResponseListner;
        } else if (onResponseListner instanceof DialogFragment) {
            context = ((DialogFragment) onResponseListner).getActivity();
        } else {
            context = ((Fragment) onResponseListner).getActivity();
        }
        this.onResponseListner = onResponseListner;
        instituteResponseObj = new DatabaseUtils().getCurrentInstitute();
        mSharedPreferenceManager = new SharedPreferenceManager();
    }

    /**
     * Reuses the existing dialog when one is showing and otherwise builds one that the user cannot
     * cancel. Any exception while creating or showing it, for example with a context that cannot
     * host a window, is printed and ignored, so the caller goes on to make its request.
     */
    public void showProgressDialog() {
        try {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(context);
                mProgressDialog.setCancelable(false);
            }
            // The message is set on every call because an existing dialog is reused as it is.
            mProgressDialog.setMessage(context.getString(R.string.please_wait));
            mProgressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Safe to call repeatedly, because the null check makes every call after the first do nothing.
     * Setting the field to null makes the next show build a fresh dialog.
     */
    public void hideProgressDialog() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }

    /**
     * Passed back unchanged to the listener so that it can tell which request answered. Within
     * this class only api_tooltip_list is chosen directly, when the rights handler schedules the
     * tooltip fetch.
     */
    public enum ApiType {
        api_multi_institute_base,
        api_force_multi_institute_base,
        api_institute_rights_base,
        api_dashboard_slider,
        api_sms_email_balance,
        api_dashboard_announcement,
        api_check_general_settings,
        api_user_details,
        jwt_refresh_token,
        api_tooltip_list

    }

    /*getting params for Institute Data calling*/
    private HashMap<String, String> getInstituteParams() {
        // Keys are sent exactly as written and differ from those in getRightsParams. A missing
        // preference value is sent as an empty string and is not left out.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ID", SharedPreferenceUtil.getString("user112", ""));
        params.put("intitute_user_id", CommonUtils.GetData.getInstituteUserId());
        params.put("i_id", SharedPreferenceUtil.getString("institute_id", ""));
        params.put("children_id", SharedPreferenceUtil.getString("student_i_id", ""));
        Logger.e(TAG, "getInstituteParams: " + params);
        return params;
    }

    /*getting params for Rights Data calling*/
    private HashMap<String, String> getRightsParams() {
        // Same user and institute values as the institute request, sent under the key names that
        // the rights endpoint receives.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_id", SharedPreferenceUtil.getString("user112", ""));
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        params.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));
        Logger.i(TAG, "getRightsParams: " + params);
        return params;
    }

    private HashMap<String, String> getDynamicToolTipParams() {
        // The tooltip list is requested for the stored institute id alone. An id that was never
        // stored is sent as an empty string.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));
        Logger.i(TAG, "getDynamicToolTipParams: " + params);
        return params;
    }

    /*calling for Institute API Data */
    public void callInstituteData(final boolean forceRefresh, final ApiType apiTypes) {
        // Repeated in each method that reads sync dates, in case the manager was never created or
        // was cleared.
        if (mSharedPreferenceManager == null) {
            mSharedPreferenceManager = new SharedPreferenceManager();
        }
        // Reset first so that a value left by an earlier call cannot leak into this decision.
        callInstituteAPI = false;
        if (forceRefresh) {
            callInstituteAPI = true;
        } else {
            // The last sync is stored as epoch milliseconds in a string, and an empty string means
            // the data has never been synced. It is formatted to dd/MM/yyyy, which drops the time
            // of day, before the day-count comparison decides whether the data is stale.
            if (!mSharedPreferenceManager.getPrefInstituteLastSyncDate().equalsIgnoreCase("")) {
                String oldDate = String.valueOf(android.text.format.DateFormat.format("dd/MM/yyyy", new Date(Long.parseLong(mSharedPreferenceManager.getPrefInstituteLastSyncDate()))));
                Logger.i(TAG, "callInstituteAndRights: Institute >> " + oldDate);
                // This request uses a day count of 2 and the time "19:00". The rights, slider,
                // announcement and settings checks use 1 and "00:00". The meaning of these
                // arguments lives in CommonUtils.
                callInstituteAPI = CommonUtils.compareTwoDateBetweenDayCount("dd/MM/yyyy", oldDate, 2, "19:00", true);
            } else {
                callInstituteAPI = true;
            }
        }
        if (callInstituteAPI) {
            // The dialog is shown only when a request is actually made, and every response or
            // error path hides it again.
            showProgressDialog();
            ApiController.getAPIInterface().getInstitute(getInstituteParams())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<MultiInstituteResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Response<MultiInstituteResponse> tResponse) {
                            MultiInstituteResponse model = tResponse.body();
                            // Hidden before the body is checked, so the dialog is dismissed on
                            // every onNext path, including the JWT retry path, which shows it
                            // again when it re-runs.
                            hideProgressDialog();
                            // A null body, for example on a non-2xx response, is reported to the
                            // listener as a failure.
                            if (model == null && onResponseListner != null) {
                                onResponseListner.onResponse(null, apiTypes, false, "");
                            }
                            if (model != null) {
                                Logger.i(TAG, "<<<callInstituteData>>> onNext: " + model.toString());
                                // Status 0 is success for this endpoint. The whole model is stored
                                // as JSON, the sync time is advanced, and the raw body goes to the
                                // listener with its display message.
                                if (model.getStatus() == 0) {
                                    DatabaseUtils databaseUtils = new DatabaseUtils();
                                    databaseUtils.storeInstituteData(new Gson().toJson(model));
                                    if (callInstituteAPI)
                                        mSharedPreferenceManager.setPrefInstituteLastSyncDate(String.valueOf(Calendar.getInstance().getTimeInMillis()));
                                    if (onResponseListner != null) {
                                        onResponseListner.onResponse((T) tResponse.body(), apiTypes, true, tResponse.body().getDisplay_message());
                                    }
                                } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                                    // Once the token manager reports a new token, the whole method
                                    // runs again with the same arguments. That includes the
                                    // staleness check, which still finds the old sync time, so the
                                    // request is repeated.
                                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> {
                                        callInstituteData(forceRefresh, apiTypes);
                                    }, model.getStatus());
                                } else {
                                    // Any other status is passed on as a failure that still
                                    // carries the body, so the listener can read the server's
                                    // message or status.
                                    Logger.e("onNext: ", model.getDisplay_message() + "");
                                    if (onResponseListner != null) {
                                        onResponseListner.onResponse((T) tResponse.body(), apiTypes, false, tResponse.body().getDisplay_message());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Covers network, HTTP adapter and parsing failures. The message may
                            // be null, so it is concatenated with an empty string for logging, but
                            // it is passed to the listener as it is.
                            Logger.e("onError: ", e.getMessage() + "");
                            hideProgressDialog();
                            if (onResponseListner != null) {
                                onResponseListner.onResponse(null, apiTypes, false, e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // When the cached data is still fresh, the listener gets a null model, false and an
            // empty message. This is the same callback as a null-body response, so the listener
            // cannot tell "skipped" apart from "failed".
            if (onResponseListner != null) {
                onResponseListner.onResponse(null, apiTypes, false, "");
            }
        }
    }

    /*calling for institute rights */
    public void callInstituteRights(final boolean forceRefresh, final ApiType apiTypes) {
        // Reset before the decision, for the same reason as in callInstituteData.
        callRightsAPI = false;
        if (mSharedPreferenceManager == null) {
            mSharedPreferenceManager = new SharedPreferenceManager();
        }
        if (forceRefresh) {
            callRightsAPI = true;
        } else {
            if (!mSharedPreferenceManager.getPrefRightsLastSyncDate().equalsIgnoreCase("")) {
                // Same millisecond-to-date conversion as for the institute sync time, but read
                // from the rights sync preference.
                String oldDate = String.valueOf(android.text.format.DateFormat.format("dd/MM/yyyy", new Date(Long.parseLong(mSharedPreferenceManager.getPrefRightsLastSyncDate()))));
                Logger.i(TAG, "callInstituteAndRights: Rights >> " + oldDate);
                // Rights go stale on a one-day rule with "00:00", which differs from the institute
                // rule above.
                callRightsAPI = CommonUtils.compareTwoDateBetweenDayCount("dd/MM/yyyy", oldDate, 1, "00:00", true);
            } else {
                callRightsAPI = true;
            }
        }
        if (callRightsAPI) {
            showProgressDialog();
            ApiController.getAPIInterface().getRights(getRightsParams())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<RightsResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Response<RightsResponse> tResponse) {
                            RightsResponse model = tResponse.body();
                            hideProgressDialog();
                            if (model == null && onResponseListner != null) {
                                onResponseListner.onResponse(null, apiTypes, false, "");
                            }
                            if (model != null) {
                                Logger.i(TAG, "onNext: " + model.toString());
                                if (model.getStatus() == 0) {
                                    DatabaseUtils databaseUtils = new DatabaseUtils();
                                    // The full rights response is serialized and stored, and
                                    // callGalleryImages later reads it back through
                                    // getCurrentRights.
                                    databaseUtils.storeInstituteRights(new Gson().toJson(model));
                                    if (callRightsAPI) {
                                        // The sync time is written before the tooltip check, and
                                        // the tooltip check runs only when the network was
                                        // actually used.
                                        mSharedPreferenceManager.setPrefRightsLastSyncDate(String.valueOf(Calendar.getInstance().getTimeInMillis()));
                                        // The tooltip version is read from the first institute
                                        // only. With an empty institutes list no tooltip check is
                                        // made.
                                        if (!model.getInstitutes().isEmpty())
                                            webserviceCallingForTooltip(model.getInstitutes().get(0).getTooltip_latest_version());
                                    }
                                    // The listener is told about the rights result before the
                                    // tooltip request starts, because that request is posted 300
                                    // ms later.
                                    if (onResponseListner != null) {
                                        onResponseListner.onResponse((T) tResponse.body(), apiTypes, true, model.getDisplay_message());
                                    }
                                } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                                    // The retry keeps the forceRefresh and apiTypes values of the
                                    // first call.
                                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> {
                                        callInstituteRights(forceRefresh, apiTypes);
                                    }, model.getStatus());
                                } else {
                                    // Non-zero, non-JWT statuses do not change the stored rights
                                    // or the sync time.
                                    Logger.e("onNext: ", model.getDisplay_message() + "");
                                    if (onResponseListner != null) {
                                        onResponseListner.onResponse((T) tResponse.body(), apiTypes, false, tResponse.body().getDisplay_message());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e("onError: ", e.getMessage() + "");
                            // The stored rights and sync time are left untouched on error, so the
                            // next call tries the network again.
                            hideProgressDialog();
                            if (onResponseListner != null) {
                                onResponseListner.onResponse(null, apiTypes, false, e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // Fresh rights lead to no request and to a failure callback with a null model.
            if (onResponseListner != null) {
                onResponseListner.onResponse(null, apiTypes, false, "");
            }
        }
    }

    //fetch latest tooltip when version changes
    private void webserviceCallingForTooltip(double version) {
        // The stored version defaults to "0.0" when absent. For example, with a stored "1.5", a
        // server version of 2.0 triggers a fetch, while 1.5 or lower does nothing.
        if (version > Double.parseDouble(SharedPreferenceUtil.getString("tooltip_version", "0.0"))) {
            // Without a connection the fetch is skipped and the stored version stays as it was, so
            // a later rights refresh that finds the same newer version tries again.
            if (CommonUtil.isInternetAvailabel(context)) {
                // The new version is stored only after the tooltip call succeeds, so a failed
                // fetch is retried on the next rights refresh.
                // A new Handler() takes the looper of the calling thread. This runs from onNext,
                // which is observed on the main thread, so the tooltip request starts on the main
                // looper 300 ms after the rights response is handled.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // callDynamicTooltips has no sync-date check, so this false value only
                        // travels on to its JWT retry.
                        callDynamicTooltips(false, ApiType.api_tooltip_list);
                    }
                }, 300);
            }
        }
    }

    /*calling for dashboard slider */
    public void callGalleryImages(final boolean forceRefresh, final ApiType apiTypes) {
        // With no current institute the listener gets a failure callback and a toast is shown.
        // getBalance does the same.
        if (instituteResponseObj != null) {
            // The slider needs the default album from the stored rights, so callInstituteRights
            // has to have stored rights before this call.
            DatabaseUtils databaseUtils = new DatabaseUtils();
            RightsResponseObj rightsResponseObj = databaseUtils.getCurrentRights();
            // With an empty default album nothing is requested and no listener callback is made on
            // this path.
            if (!rightsResponseObj.getDefault_album().equalsIgnoreCase("")) {
                if (mSharedPreferenceManager == null) {
                    mSharedPreferenceManager = new SharedPreferenceManager();
                }
                // Every branch below assigns callSliderAPI, so it needs no reset at the start as
                // the institute and rights methods have.
                if (forceRefresh) {
                    callSliderAPI = true;
                } else {
                    if (!mSharedPreferenceManager.getPrefDashboardSliderLastSyncDate().equalsIgnoreCase("")) {
                        // Same millisecond-to-date conversion, read from the slider sync
                        // preference.
                        String oldDate = String.valueOf(android.text.format.DateFormat.format("dd/MM/yyyy", new Date(Long.parseLong(mSharedPreferenceManager.getPrefDashboardSliderLastSyncDate()))));
                        Logger.i(TAG, "callInstituteAndRights: DashboardSlider >> " + oldDate);
                        callSliderAPI = CommonUtils.compareTwoDateBetweenDayCount("dd/MM/yyyy", oldDate, 1, "00:00", true);
                    } else {
                        callSliderAPI = true;
                    }
                }
                if (callSliderAPI) {
                    showProgressDialog();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("institute_id", CommonUtils.GetData.getInstituteId());
                    params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
                    params.put("user_id", CommonUtils.GetData.getUserId());
                    // The album id is read from the database again and not taken from
                    // rightsResponseObj above, but both come from getCurrentRights.
                    params.put("albumId", new DatabaseUtils().getCurrentRights().getDefault_album());

                    ApiController.getAPIInterface().getDashboardSliderModel(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Response<DashboardSliderModel>>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Response<DashboardSliderModel> tResponse) {
                                    DashboardSliderModel model = tResponse.body();
                                    hideProgressDialog();
                                    if (model == null && onResponseListner != null) {
                                        onResponseListner.onResponse(null, apiTypes, false, "");
                                    }
                                    if (model != null) {
                                        Logger.i(TAG, "onNext: " + model.toString());
                                        if (model.getStatus() == 0) {
                                            if (callSliderAPI)
                                                mSharedPreferenceManager.setPrefDashboardSliderLastSyncDate(String.valueOf(Calendar.getInstance().getTimeInMillis()));
                                            // The whole slider model is stored as JSON under
                                            // "galleryAlbum", and save() persists the pending
                                            // SharedPreferenceUtil writes.
                                            SharedPreferenceUtil.putValue("galleryAlbum", new Gson().toJson(model));
                                            SharedPreferenceUtil.save();
                                            if (onResponseListner != null) {
                                                onResponseListner.onResponse((T) tResponse.body(), apiTypes, true, tResponse.body().getDisplay_message());
                                            }
                                        } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                                            new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> {
                                                // Re-runs the whole method, including the institute
                                                // and album checks.
                                                callGalleryImages(forceRefresh, apiTypes);
                                            }, model.getStatus());
                                        } else {
                                            Logger.e("onNext: ", model.getDisplay_message() + "");
                                            if (onResponseListner != null) {
                                                onResponseListner.onResponse((T) tResponse.body(), apiTypes, false, tResponse.body().getDisplay_message());
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Logger.e("onError: ", e.getMessage() + "");
                                    hideProgressDialog();
                                    if (onResponseListner != null) {
                                        onResponseListner.onResponse(null, apiTypes, false, e.getMessage());
                                    }
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                } else {
                    // A fresh slider cache leads to no request and a failure callback, as in the
                    // other cached calls.
                    if (onResponseListner != null) {
                        onResponseListner.onResponse(null, apiTypes, false, "");
                    }
                }
            }
        } else {
            if (onResponseListner != null) {
                onResponseListner.onResponse(null, apiTypes, false, "");
            }
            CommonUtils.showToast(context.getString(R.string.institute_data_not_found));
        }
    }

    /**
     * Needs a current institute but has no sync check and shows no progress dialog, so each call
     * goes to the network.
     */
    public void getBalance(ApiType apiTypes) {
        if (instituteResponseObj != null) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("institute_id", CommonUtils.GetData.getInstituteId());
            params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
            params.put("user_id", CommonUtils.GetData.getUserId());
            ApiController.getAPIInterface().getBalance(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<GetUserBalanceModel>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Response<GetUserBalanceModel> tResponse) {
                            GetUserBalanceModel model = tResponse.body();
                            if (model == null && onResponseListner != null) {
                                onResponseListner.onResponse(null, apiTypes, false, "");
                            }
                            if (model != null) {
                                Logger.i(TAG, "onNext: " + model.toString());
                                if (model.getStatus() == 0) {
                                    // Only the remaining SMS count is cached, under
                                    // "remainingBalance", and the full model goes to the listener.
                                    SharedPreferenceUtil.putValue("remainingBalance", tResponse.body().getData().getRemaining_sms());
                                    SharedPreferenceUtil.save();
                                    if (onResponseListner != null) {
                                        onResponseListner.onResponse((T) tResponse.body(), apiTypes, true, tResponse.body().getDisplay_message());
                                    }
                                } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> {
                                        // The retry passes the same apiTypes again, and this
                                        // method has no forceRefresh argument to carry.
                                        getBalance(apiTypes);
                                    }, model.getStatus());
                                } else {
                                    Logger.e("onNext: ", model.getDisplay_message() + "");
                                    if (onResponseListner != null) {
                                        onResponseListner.onResponse((T) tResponse.body(), apiTypes, false, tResponse.body().getDisplay_message());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e("onError: ", e.getMessage() + "");
                            if (onResponseListner != null) {
                                onResponseListner.onResponse(null, apiTypes, false, e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            if (onResponseListner != null) {
                onResponseListner.onResponse(null, apiTypes, false, "");
            }
            // With no institute the user also sees a toast, because this method can run without a
            // visible dialog.
            CommonUtils.showToast(context.getString(R.string.institute_data_not_found));
        }
    }

    /*calling for Dashboard Announcement  */
    public void callDashboardAnnouncement(final boolean forceRefresh, ApiType apiTypes) {
        if (mSharedPreferenceManager == null) {
            mSharedPreferenceManager = new SharedPreferenceManager();
        }
        if (forceRefresh) {
            callAnnouncementAPI = true;
        } else {
            if (!mSharedPreferenceManager.getPrefDashboardAnnouncementLastSyncDate().equalsIgnoreCase("")) {
                // Same millisecond-to-date conversion, read from the announcement sync preference.
                String oldDate = String.valueOf(android.text.format.DateFormat.format("dd/MM/yyyy", new Date(Long.parseLong(mSharedPreferenceManager.getPrefDashboardAnnouncementLastSyncDate()))));
                Logger.i(TAG, "callInstituteAndRights: Announcement >> " + oldDate);
                callAnnouncementAPI = CommonUtils.compareTwoDateBetweenDayCount("dd/MM/yyyy", oldDate, 1, "00:00", true);
            } else {
                callAnnouncementAPI = true;
            }
        }
        if (callAnnouncementAPI) {
            // apiTypes must be non-null here because its name is logged, while the other methods
            // only pass it on.
            Logger.i(TAG, "getDashboardAnnouncement: apiTypes " + apiTypes.name());
            showProgressDialog();
            HashMap<String, String> params = new HashMap<>();
            // Unlike the slider and balance requests, no user id is sent here.
            params.put("institute_id", CommonUtils.GetData.getInstituteId());
            params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
            ApiController.getAPIInterface().getAnnouncementDashboardModelCall(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<AnnouncementDashboardModel>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Response<AnnouncementDashboardModel> tResponse) {
                            // A non-2xx response or a null body is reported as a failure.
                            // Otherwise the response goes to the listener as a success, and the
                            // sync time is advanced only for status 0.
                            hideProgressDialog();
                            if (!tResponse.isSuccessful() || tResponse.body() == null) {
                                if (onResponseListner != null) {
                                    onResponseListner.onResponse(null, apiTypes, false, "");
                                }
                                return;
                            }
                            if (callAnnouncementAPI && tResponse.body().getStatus() == 0)
                                mSharedPreferenceManager.setPrefDashboardAnnouncementLastSyncDate(String.valueOf(Calendar.getInstance().getTimeInMillis()));
                            if (onResponseListner != null) {
                                // Uses getMsg() for the message, where the institute, rights,
                                // slider and balance handlers use getDisplay_message().
                                onResponseListner.onResponse((T) tResponse.body(), apiTypes, true, tResponse.body().getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e("onError: ", e.getMessage() + "");
                            hideProgressDialog();
                            if (onResponseListner != null) {
                                onResponseListner.onResponse(null, apiTypes, false, e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Hides the dialog again after onNext, which is harmless because
                            // hideProgressDialog does nothing once the field is null.
                            hideProgressDialog();
                        }
                    });
        } else {
            if (onResponseListner != null) {
                onResponseListner.onResponse(null, apiTypes, false, "");
            }
        }
    }

    /*calling for Check General Settings API */
    public void callWebServiceFetchCheckGeneralSettings(final boolean forceRefresh, final ApiType apiTypes) {
        // No progress dialog is shown for this request.
        if (mSharedPreferenceManager == null) {
            mSharedPreferenceManager = new SharedPreferenceManager();
        }
        if (forceRefresh) {
            checkGeneralSettingsAPI = true;
        } else {
            if (!mSharedPreferenceManager.getPrefCheckGeneralSettingsLastSyncDate().equalsIgnoreCase("")) {
                // Same millisecond-to-date conversion, read from the general-settings sync
                // preference.
                String oldDate = String.valueOf(android.text.format.DateFormat.format("dd/MM/yyyy", new Date(Long.parseLong(mSharedPreferenceManager.getPrefCheckGeneralSettingsLastSyncDate()))));
                Logger.i(TAG, "callWebServiceFetchCheckGeneralSettings: checkGeneralSettings >> " + oldDate);
                checkGeneralSettingsAPI = CommonUtils.compareTwoDateBetweenDayCount("dd/MM/yyyy", oldDate, 1, "00:00", true);
            } else {
                checkGeneralSettingsAPI = true;
            }
        }
        if (checkGeneralSettingsAPI) {
            HashMap<String, String> params = new HashMap<String, String>();
            // Sent exactly as given, and its meaning is not shown here.
            params.put("checkvrsn", "1");
            params.put("device_name", CommonUtils.getDeviceNameAndModel());
            params.put("os", "android");
            params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
            params.put("institute_id", CommonUtils.GetData.getInstituteId());
            params.put("department_id", CommonUtils.GetData.getDepartmentId());
            // Concatenating with "" turns a null version name into the text "null" and never into
            // a null map value.
            params.put("app_version", CommonUtils.getAppVersionName() + "");
            params.put("app_version_code", CommonUtils.getVersionCode() + "");

            ApiController.getAPIInterface().getCheckGeneralSettings(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<CheckGeneralSettingsModel>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Response<CheckGeneralSettingsModel> tResponse) {
                            CheckGeneralSettingsModel model = tResponse.body();
                            if (model == null && onResponseListner != null) {
                                onResponseListner.onResponse(null, apiTypes, false, "");
                            }
                            if (model != null) {
                                // Any non-null body is cached and reported as success, whatever
                                // status it carries, and the cached JSON also serves the error
                                // path and the skipped path below.
                                String prefCheckGeneralSettingsResponse = new Gson().toJson(model);
                                mSharedPreferenceManager.setPrefCheckGeneralSettingsResponse(prefCheckGeneralSettingsResponse);
                                if (checkGeneralSettingsAPI) {
                                    mSharedPreferenceManager.setPrefCheckGeneralSettingsLastSyncDate(String.valueOf(Calendar.getInstance().getTimeInMillis()));
                                }
                                Logger.i(TAG, "onNext: " + model.toString());
                                if (onResponseListner != null) {
                                    onResponseListner.onResponse((T) model, apiTypes, true, "");
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e("onError: ", e.getMessage() + "");
                            // After the shared failure handling, the listener is given the last
                            // cached settings as a success. It therefore cannot tell a cached
                            // response from a fresh one, and only an empty cache yields a failure.
                            CommonUtils.apiResultFailureProcedure(e);
                            if (mSharedPreferenceManager.getPrefCheckGeneralSettingsResponse() != null && !mSharedPreferenceManager.getPrefCheckGeneralSettingsResponse().equalsIgnoreCase("")) {
                                String prefCheckGeneralSettingsResponse = mSharedPreferenceManager.getPrefCheckGeneralSettingsResponse();
                                CheckGeneralSettingsModel checkGeneralSettingsModel = new Gson().fromJson(prefCheckGeneralSettingsResponse, CheckGeneralSettingsModel.class);
                                if (onResponseListner != null) {
                                    onResponseListner.onResponse((T) checkGeneralSettingsModel, apiTypes, true, "");
                                }
                            } else {
                                if (onResponseListner != null) {
                                    onResponseListner.onResponse(null, apiTypes, false, "");
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // A fresh cache is answered from the stored JSON without a request. When nothing was
            // stored, the listener is told the request failed.
            if (mSharedPreferenceManager.getPrefCheckGeneralSettingsResponse() != null && !mSharedPreferenceManager.getPrefCheckGeneralSettingsResponse().equalsIgnoreCase("")) {
                String prefCheckGeneralSettingsResponse = mSharedPreferenceManager.getPrefCheckGeneralSettingsResponse();
                CheckGeneralSettingsModel checkGeneralSettingsModel = new Gson().fromJson(prefCheckGeneralSettingsResponse, CheckGeneralSettingsModel.class);
                if (onResponseListner != null) {
                    onResponseListner.onResponse((T) checkGeneralSettingsModel, apiTypes, true, "");
                }
            } else {
                if (onResponseListner != null) {
                    onResponseListner.onResponse(null, apiTypes, false, "");
                }
            }
        }
    }

    /*calling for get User Details API */
    public void callWebServiceGetUserDetails(String instituteId, ApiType apiTypes) {
        // There is no sync check, and the dialog is hidden in onError or onComplete, not in
        // onNext.
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", CommonUtils.GetData.getUserId());
        // The institute id comes from the caller and not from stored data, so details can be
        // requested for an institute other than the current one.
        params.put("institute_id", instituteId);
        ApiController.getAPIInterface().GetUserDetails(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<AuthenticationLoginDataModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<AuthenticationLoginDataModel> tResponse) {
                        AuthenticationLoginDataModel authenticationLoginDataModel = tResponse.body();
                        // A null body produces no listener callback. The dialog is still dismissed
                        // by onComplete.
                        if (authenticationLoginDataModel != null) {
                            Logger.i(TAG, "onNext: " + authenticationLoginDataModel.toString());
                            if (onResponseListner != null) {
                                onResponseListner.onResponse((T) authenticationLoginDataModel, apiTypes, true, "");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("onError: ", e.getMessage() + "");
                        hideProgressDialog();
                        CommonUtils.apiResultFailureProcedure(e);
                        if (onResponseListner != null) {
                            onResponseListner.onResponse(null, apiTypes, false, e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideProgressDialog();
                    }
                });
    }


    /*calling for jwt Refresh token */
    public void callJwtRefreshTokenObservable(String institute_user_id, String year_id, String department_id, ApiType apiTypes) {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        // Concatenating with "" sends the text "null" when no token is stored.
        params.put("token", CommonUtils.GetData.getUserToken() + "");
        params.put("institute_user_id", institute_user_id);
        params.put("year_id", year_id);
        params.put("department_id", department_id);
        ApiController.getAPIInterface().getJwtRefreshTokenObservable(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<JwtRefreshTokenModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<JwtRefreshTokenModel> tResponse) {
                        JwtRefreshTokenModel jwtRefreshTokenModel = tResponse.body();
                        if (jwtRefreshTokenModel != null) {
                            Logger.i(TAG, "onNext: " + jwtRefreshTokenModel.toString());
                            // This endpoint reports success with status 1, not the 0 used by the
                            // institute, rights, slider and balance endpoints.
                            if (jwtRefreshTokenModel.getStatus() == 1) {
                                // The new token is saved and persisted before
                                // MyApplication.clearRetrofitConfiguration() is called, and the
                                // listener is told only after both steps.
                                SharedPreferenceUtil.putValue("user_authorization_token", jwtRefreshTokenModel.getData().getNew_token());
                                SharedPreferenceUtil.save();
                                MyApplication.clearRetrofitConfiguration();
                                if (onResponseListner != null) {
                                    onResponseListner.onResponse((T) jwtRefreshTokenModel, apiTypes, true, "");
                                }
                            } else {
                                // A non-1 status keeps the old token and returns the model so that
                                // the listener can read why.
                                if (onResponseListner != null) {
                                    onResponseListner.onResponse((T) jwtRefreshTokenModel, apiTypes, false, "");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("onError: ", e.getMessage() + "");
                        hideProgressDialog();
                        CommonUtils.apiResultFailureProcedure(e);
                        if (onResponseListner != null) {
                            onResponseListner.onResponse(null, apiTypes, false, e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Runs without a sync-date check. webserviceCallingForTooltip limits it to a newer version,
     * but a direct call always requests the full list.
     */
    public void callDynamicTooltips(final boolean forceRefresh, final ApiType apiTypes) {
        showProgressDialog();
        ApiController.getAPIInterface().getTooltipDynamic(getDynamicToolTipParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<DynamicTooltipModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<DynamicTooltipModel> tResponse) {
                        DynamicTooltipModel model = tResponse.body();
                        hideProgressDialog();
                        if (model != null) {
                            Logger.i(TAG, "onNext: " + model.toString());
                            // Status 1 is success for this endpoint, as for the JWT refresh.
                            if (model.getStatus() == 1) {
                                for (int i = 0; i < model.getData().size(); i++) {
                                    // Each item is built with the response-level version, not a
                                    // per-item one, and handed to the Room manager one at a time.
                                    // An empty list stores nothing but still advances the stored
                                    // version.
                                    tooltipDataBeanModel = new TooltipDataBeanModel(model.getData().get(i).getKey(), model.getData().get(i).getTitle(), model.getData().get(i).getInfo(), model.getData().get(i).getTooltip_type(), model.getVersion());
                                    RoomTooltipDatabaseManager.getInstance().setTooltipDataModelList(tooltipDataBeanModel);
                                }
                                // The version is stored as a string so that
                                // webserviceCallingForTooltip can parse it as a double on the next
                                // rights refresh.
                                SharedPreferenceUtil.putValue("tooltip_version", String.valueOf(model.getVersion()));
                                SharedPreferenceUtil.save();
                                if (onResponseListner != null) {
                                    onResponseListner.onResponse((T) tResponse.body(), apiTypes, true, model.getMsg());
                                }
                            } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                                new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> {
                                    // The retry repeats the whole request, and the stored version
                                    // advances only if it then succeeds.
                                    callDynamicTooltips(forceRefresh, apiTypes);
                                }, model.getStatus());
                            } else {
                                if (onResponseListner != null) {
                                    onResponseListner.onResponse((T) tResponse.body(), apiTypes, false, tResponse.body().getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("onError: ", e.getMessage() + "");
                        // The stored version is left unchanged on error, so a later rights refresh
                        // that reports a newer version fetches the tooltips again.
                        hideProgressDialog();
                        if (onResponseListner != null) {
                            onResponseListner.onResponse(null, apiTypes, false, e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
