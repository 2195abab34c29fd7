/*
 * Shows an exam result and report card page inside a WebView. onCreate inflates the layout, then
 * picks the page URL: either an "url" intent extra, or one built from the current institute, user,
 * year, department, classroom and standard ids plus a token. It then configures the WebView and
 * loads the page when a connection is reported. Next it asks the API for a report card address,
 * retrying through the JWT manager when the status calls for it. Page loads drive a progress bar
 * and the error views, page AJAX events are bridged back through a JavaScript interface, and
 * downloads are handed to DownloadManager.
 */
package com.dordazo.examSchedulerRevised.activity;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dordazo.DataUtils.OfflineClassroomResponse;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.Utility;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.ExamResultReportCardModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamResultReportCardActivity extends ParentAppCompatActivity {
    private WebView webViewExamResultReport;
    private ProgressBar progressBarPayFees;
    private String webUrl;

    private String TAG = "TakeFeesActivity";
    private ImageView imgNoInternet;
    private TextView txtNoInternetMassage;
    private float m_downX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.result_and_report_card);
        setContentView(R.layout.activity_exam_result_report_card);
        // Assumes the theme supplies an action bar; getSupportActionBar returns null otherwise.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The page load starts inside initializationOfObjects, so it is already under way before
        // the API request below is sent.
        initializationOfObjects();
        callWebserviceExamResultUrl();
    }

    /**
     * Hides the progress bar and the no-internet views so that only the WebView shows at first. It
     * then decides the URL, logs it, configures the WebView and renders.
     */
    private void initializationOfObjects() {
        webViewExamResultReport = findViewById(R.id.webViewExamResultReport);
        progressBarPayFees = findViewById(R.id.progressBarLibrary);
        progressBarPayFees.setVisibility(View.GONE);
        imgNoInternet = findViewById(R.id.imgNoInternet);
        txtNoInternetMassage = findViewById(R.id.txtNoInternetMassage);
        txtNoInternetMassage.setVisibility(View.GONE);
        imgNoInternet.setVisibility(View.GONE);

        // An "url" extra from the launching intent is used as given, and none of the id lookups
        // below run.
        if(getIntent().hasExtra("url")){
            webUrl = getIntent().getStringExtra("url");
        }else{
            // Both lists are filled in one loop, so position i in each belongs to the same
            // classroom. Duplicates are kept, so two classrooms of one standard put that standard
            // id in twice.
            List<Integer> stringListForClasses = new ArrayList();
            List<Integer> stringListForStandards = new ArrayList<Integer>();

            for (OfflineClassroomResponse classroom : CommonUtils.GetData.getClassList()) {
                stringListForClasses.add(classroom.getId());
                stringListForStandards.add(classroom.getStandard_id());
            }

            // Example: classroom ids 12 and 15 give the list text "[12, 15]", which becomes "12,
            // 15" once the brackets are removed and is then passed to
            // CommonUtils.removeWhiteSpace. An empty class list gives "" before that call.
            String classRoomIds = CommonUtils.removeWhiteSpace(stringListForClasses.toString().trim().replace("[", "").replace("]", ""));
            String standardIds = CommonUtils.removeWhiteSpace(stringListForStandards.toString().trim().replace("[", "").replace("]", ""));

            // Each value is appended exactly as the CommonUtils getters return it, and the token
            // is a fresh one from CommonUtils.generateToken on every call.
            webUrl = "https://school.campus-portal.example/result/getTemplates?institute_id=" +
                    CommonUtils.GetData.getInstituteId() +
                    "&institute_user_id=" +
                    CommonUtils.GetData.getInstituteUserIdAsParentCondition() +
                    "&standard_ids=" +
                    standardIds +
                    "&classroom_ids=" +
                    classRoomIds +
                    "&year_id=" +
                    CommonUtils.GetData.getYearId() +
                    "&department_id="+
                    CommonUtils.GetData.getDepartmentId()+
                    "&token=" +
                    CommonUtils.generateToken();
        }
        // The token is masked so it never reaches the log
        Logger.e(TAG, "initializationOfObjects: webUrl: "
                + (webUrl == null ? null : webUrl.replaceAll("token=[^&]*", "token=***")));
        // initWebView must run before renderPost so the clients, the download listener and the
        // settings are in place for the first load.
        initWebView();
        renderPost(webUrl);
    }

    /**
     * Installs the chrome client, the JavaScript bridge registered as ajaxHandler, the page
     * client, the download listener and the settings. The bridge name must match the name used by
     * the scripts injected in onPageFinished.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webViewExamResultReport.setWebChromeClient(new MyWebChromeClient(mContext));
        webViewExamResultReport.addJavascriptInterface(new AjaxHandler(mContext), "ajaxHandler");
        webViewExamResultReport.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBarPayFees.setVisibility(View.GONE);
                // These two scripts register jQuery ajaxStart and ajaxComplete handlers that call
                // the bridge. They need the loaded page to define $; on a page without jQuery the
                // error stays inside the page's own script.
                view.loadUrl("javascript:$(document).ajaxStart(function (event, request, settings) { ajaxHandler.ajaxBegin(); });");
                view.loadUrl("javascript:$(document).ajaxComplete(function (event, request, settings) { ajaxHandler.ajaxDone(); });");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown at every page start and hidden again in onPageFinished or onReceivedError.
                progressBarPayFees.setVisibility(View.VISIBLE);
            }

            // This overload reports failures of any resource on the page, not only the main
            // document, so a single failed image also hides the whole WebView. It then shows the
            // error views with R.string.errorMessage.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                webViewExamResultReport.setVisibility(View.GONE);
                progressBarPayFees.setVisibility(View.GONE);
                imgNoInternet.setVisibility(View.VISIBLE);
                txtNoInternetMassage.setText(R.string.errorMessage);
                txtNoInternetMassage.setVisibility(View.VISIBLE);
                Logger.e(TAG, "onReceivedError of Add_User request: " + request);
                Logger.e(TAG, "onReceivedError of Add_User error: " + error);
            }
        });

        webViewExamResultReport.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

                request.setMimeType(mimetype);
                // Cookies for the download URL are copied from the WebView's CookieManager and the
                // page's user agent is forwarded, so the download request carries the same cookies
                // as the page.
                String cookies = CookieManager.getInstance().getCookie(url);
                request.addRequestHeader("cookie", cookies);
                request.addRequestHeader("User-Agent", userAgent);
                request.setDescription("Downloading file...");
                // The title and the saved file name come from URLUtil.guessFileName with the same
                // arguments, so they match. The file goes to the public Downloads directory, and
                // the notification stays after completion.
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(mContext, "Downloading File", Toast.LENGTH_SHORT).show();
            }
        });
        WebSettings webSettings = webViewExamResultReport.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSaveFormData(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        // JavaScript must stay enabled for both the ajaxHandler bridge and the injected jQuery
        // hooks.
        webSettings.setJavaScriptEnabled(true);
        // Pages loaded from file URLs get neither universal access nor access to other file URLs,
        // even though general file and content access is on.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setNeedInitialFocus(true);
    }

    /**
     * Loads only when Utility.isInternetAvailabel reports a connection. Otherwise the error views
     * appear with whatever text the layout gives txtNoInternetMassage, because, unlike
     * onReceivedError, this path sets no text.
     */
    private void renderPost(String url) {
        if (Utility.isInternetAvailabel(mContext)) {
            webViewExamResultReport.loadUrl(url);
        } else {
            webViewExamResultReport.setVisibility(View.GONE);
            progressBarPayFees.setVisibility(View.GONE);
            imgNoInternet.setVisibility(View.VISIBLE);
            txtNoInternetMassage.setVisibility(View.VISIBLE);
        }
    }

    public class AjaxHandler {
        private static final String TAG = "AjaxHandler";
        private final Context context;

        public AjaxHandler(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void ajaxBegin() {
            Logger.e(TAG, "AJAX Begin");
            Toast.makeText(context, "AJAX Begin", Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void ajaxDone() {
            Logger.e(TAG, "AJAX Done");
            Toast.makeText(context, "AJAX Done", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so all selections are consumed here; only the home arrow
        // has an effect, which is going back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Holds the context but overrides nothing, so the WebView gets the default WebChromeClient
     * behavior.
     */
    private class MyWebChromeClient extends WebChromeClient {
        Context context;

        public MyWebChromeClient(Context context) {
            this.context = context;
        }
    }

    /**
     * Without a connection reported by CommonUtil.isInternetAvailabel, the screen closes at once.
     * Otherwise a progress dialog covers the request, and both callbacks close it first.
     */
    private void callWebserviceExamResultUrl() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            finish();
            return;
        }
        showProgressDialog();
        ApiController.getAPIInterface().getExamResultReportCardResponse(CommonUtils.GetData.getInstituteId(),
                CommonUtils.GetData.getInstituteUserId(), CommonUtils.GetData.getRoleIdAsParentCondition(), CommonUtils.GetData.getYearId()
        ).enqueue(new Callback<ExamResultReportCardModel>() {
            @Override
            public void onResponse(Call<ExamResultReportCardModel> call, Response<ExamResultReportCardModel> response) {
                hideProgressDialog();
                // A missing response or an empty body counts as no data: a toast is shown and the
                // screen closes.
                if (response == null || response.body() == null) {
                    CommonUtils.showToast(getResources().getString(R.string.no_data_available));
                    finish();
                    return;
                }
                ExamResultReportCardModel apiResponse = response.body();
                // When Constant.checkJwtTokenStatus accepts the status, the JWT manager fetches a
                // new token and then runs this whole method again, which shows the dialog anew.
                if(Constant.checkJwtTokenStatus(apiResponse.getStatus())){
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(()->{
                        callWebserviceExamResultUrl();
                    }, apiResponse.getStatus());
                }else {
                    // Only the field changes here; nothing in this callback calls renderPost.
                    webUrl = apiResponse.getData();
                }
            }

            @Override
            public void onFailure(Call<ExamResultReportCardModel> call, Throwable t) {
                hideProgressDialog();
                // Unlike the empty-body case, a failed call keeps the screen open after the toast
                // and hands the error to CommonUtils.apiResultFailureProcedure.
                CommonUtils.showToast(getResources().getString(R.string.something_went_wrong_));
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
