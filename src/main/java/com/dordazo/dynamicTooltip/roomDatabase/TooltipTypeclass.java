/*
 * Shows tooltips in several styles: bound layouts that collapse after a 20-second CountDownTimer
 * or on a dismiss tap, overlays hidden on tap, cards that open a URL in ChooseWebviewActivity,
 * tap-target prompts around a view, and a bottom sheet. All state lives in static fields shared
 * across calls. tooltipTimer serves both dismiss variants and tooltipInfoTimer the info variant.
 * toolTipView and toolTipPromptBuilder serve the two prompt methods, whose listeners clear them
 * when a prompt closes. A timer clears its field only while the field still holds that timer, so a
 * newer tooltip's timer is kept. Every public method is static; only the constructor touches the
 * database list.
 */
package com.dordazo.dynamicTooltip.roomDatabase;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ChooseWebviewActivity;
import com.dordazo.databinding.ActivityPsTooltipExploreBinding;
import com.dordazo.databinding.ActivityPsTooltipWithInfoBinding;
import com.dordazo.databinding.LayoutForPsTooltipBinding;
import com.dordazo.databinding.LayoutForTooltipOverlayBinding;
import com.dordazo.dynamicTooltip.roomDatabase.databaseManager.RoomTooltipDatabaseManager;
import com.dordazo.dynamicTooltip.roomDatabase.model.TooltipDataBeanModel;

import java.util.List;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

public class TooltipTypeclass {
    /**
     * Holds the prompt returned by the last show() call that was stored. Both prompt methods share
     * it, and their listeners dismiss, finish and null it once a prompt is dismissed or finished.
     */
    public static MaterialTapTargetPrompt toolTipView = null;
    /**
     * Holds the builder for the current prompt. Each prompt method replaces it with a new builder,
     * and the listener nulls it when the prompt closes.
     */
    public static MaterialTapTargetPrompt.Builder toolTipPromptBuilder = null;
    public static boolean isTooltipShowing = false;
    /**
     * Integer division: 100 / 20 is 5.
     */
    public static int factor = 100 / 20;
    /**
     * START_TIME_IN_MILLIS is a compile-time constant, so this forward reference is legal and
     * yields 20000 ms.
     */
    public static long TimeLeftInMillis = TooltipTypeclass.START_TIME_IN_MILLIS;
    /**
     * tooltipMaterialViewWithLineByLine sets this to 0 when it stores a shown prompt, and its
     * listener sets it to 1 when that stored prompt closes; that method returns the value.
     */
    public static int functionFinish = 0;
    public static boolean onlyOnce = true;
    /**
     * Timer of the current dismiss-style tooltip, shared by tooltipWithDismiss and
     * tooltipWithDismissWithView. A new call overwrites it, and each timer nulls the field only
     * while the field still holds that timer.
     */
    public static CountDownTimer tooltipTimer;
    /**
     * Timer for tooltipWithInfo, kept apart from tooltipTimer so the two kinds run independently.
     */
    public static CountDownTimer tooltipInfoTimer;
    public static int numberOfSeconds = 20;
    /**
     * Lifetime of each timed tooltip: 20000 ms, which is the span the progress bar fills over.
     */
    public static final long START_TIME_IN_MILLIS = 20000L;
    public static PocketToolTip pocketToolTip;
    public static PocketToolTip.Builder builder;
    private static final String TAG = "TooltipTypeclass";
    /**
     * Database list loaded once, by the constructor.
     */
    List<TooltipDataBeanModel> offlineDataModel;

    public TooltipTypeclass() {
        // Fills offlineDataModel from the database manager's singleton when the object is built.
        offlineDataModel = getAllTooltipDataBase();
    }

    /**
     * Fills the explore tooltip with the two HTML-parsed messages and the key, then shows a
     * progress bar that fills over 20 seconds. While the bar runs, menuItem stays disabled. When
     * the time runs out or the dismiss button is tapped, the bar and button hide, the item is
     * re-enabled and cLayoutTooltip collapses.
     */
    public static void tooltipWithDismiss(Context mContext, ActivityPsTooltipExploreBinding mBinding, String title, String primaryMessage, String secondaryMessage, MenuItem menuItem, int keyfortool) {
        mBinding.tvTooltipMessage.setText(Html.fromHtml(primaryMessage));
        mBinding.tvTooltipMessage1.setText(Html.fromHtml(secondaryMessage));
        mBinding.tvTooltipKey.setText(String.valueOf(keyfortool));
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.btnDismissTooltip.setVisibility(View.VISIBLE);
        try {
            // Resets the bar to 0 before the timer starts, so the fill never begins from an
            // earlier value.
            mBinding.progressBar.setProgress(0.f);
            // Counts down 20000 ms with a 1 ms tick interval, so onTick fires as often as the
            // looper delivers it.
            tooltipTimer = new CountDownTimer(START_TIME_IN_MILLIS, 1) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Computes the percentage elapsed: with 15000 ms left, (20000 - 15000) / 20000
                    // * 100 = 25.
                    mBinding.progressBar.setProgress((int) ((float) (START_TIME_IN_MILLIS - millisUntilFinished) / START_TIME_IN_MILLIS * 100.0));
                    // Disables the item on every tick, so it stays off for the whole countdown.
                    menuItem.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    mBinding.btnDismissTooltip.setVisibility(View.GONE);
                    mBinding.progressBar.setVisibility(View.GONE);
                    menuItem.setEnabled(true);
                    CommonUtils.collapse(mBinding.cLayoutTooltip, 1);
                    // Clears the shared field only if no later call has replaced it with its own
                    // timer.
                    if (tooltipTimer == this) {
                        tooltipTimer = null;
                    }
                }

            }.start();
        } catch (Exception e) {
            // If setup throws, cancels whatever timer the field holds.
            if (tooltipTimer != null) {
                tooltipTimer.cancel();
            }
            Log.e(TAG, "setAutoplayOverlayScreen: " + e.getMessage());
        }
        // Captures this call's timer so the button cancels it, even after a later call has
        // replaced tooltipTimer.
        final CountDownTimer ownTimer = tooltipTimer;
        mBinding.btnDismissTooltip.setOnClickListener(v -> {
            mBinding.btnDismissTooltip.setVisibility(View.GONE);
            mBinding.progressBar.setVisibility(View.GONE);
            menuItem.setEnabled(true);
            // The collapse runs 10 ms after the click, after the button and bar have been set
            // GONE.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                  CommonUtils.collapse(mBinding.cLayoutTooltip, 1);
                }
            }, 10);

            if (ownTimer != null) {
                ownTimer.cancel();
            }
            // Same guard as in onFinish: a newer tooltip's timer is left in place.
            if (tooltipTimer == ownTimer) {
                tooltipTimer = null;
            }
        });

    }

    /**
     * Follows the same flow as tooltipWithDismiss, except that the thing disabled during the
     * countdown and re-enabled afterwards is a View rather than a MenuItem.
     */
    public static void tooltipWithDismissWithView(Context mContext, ActivityPsTooltipExploreBinding mBinding, String title, String primaryMessage, String secondaryMessage, View view, int keyfortool) {
        mBinding.tvTooltipMessage.setText(Html.fromHtml(primaryMessage));
        mBinding.tvTooltipMessage1.setText(Html.fromHtml(secondaryMessage));
        mBinding.tvTooltipKey.setText(String.valueOf(keyfortool));
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.btnDismissTooltip.setVisibility(View.VISIBLE);
        try {
            mBinding.progressBar.setProgress(0.f);
            tooltipTimer = new CountDownTimer(START_TIME_IN_MILLIS, 1) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mBinding.progressBar.setProgress((int) ((float) (START_TIME_IN_MILLIS - millisUntilFinished) / START_TIME_IN_MILLIS * 100.0));
                    view.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    mBinding.btnDismissTooltip.setVisibility(View.GONE);
                    mBinding.progressBar.setVisibility(View.GONE);
                    view.setEnabled(true);
                    CommonUtils.collapse(mBinding.cLayoutTooltip, 1);
                    if (tooltipTimer == this) {
                        tooltipTimer = null;
                    }
                }

            }.start();
        } catch (Exception e) {
            if (tooltipTimer != null) {
                tooltipTimer.cancel();
            }
            Log.e(TAG, "setAutoplayOverlayScreen: " + e.getMessage());
        }
        // Pins this call's timer for the click handler below.
        final CountDownTimer ownTimer = tooltipTimer;
        mBinding.btnDismissTooltip.setOnClickListener(v -> {
            mBinding.btnDismissTooltip.setVisibility(View.GONE);
            mBinding.progressBar.setVisibility(View.GONE);
            view.setEnabled(true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CommonUtils.collapse(mBinding.cLayoutTooltip, 1);
                }
            }, 10);

            if (ownTimer != null) {
                ownTimer.cancel();
            }
            if (tooltipTimer == ownTimer) {
                tooltipTimer = null;
            }
        });

    }

    /**
     * Returns the list supplied by RoomTooltipDatabaseManager's singleton; only the constructor
     * calls this.
     */
    private List<TooltipDataBeanModel> getAllTooltipDataBase() {
        return RoomTooltipDatabaseManager.getInstance().getToolTipAllData();
    }

    /**
     * Shows the tooltip layout with both messages and the key, then collapses it after 20 seconds.
     * There is no progress bar or dismiss button, so the ticks do nothing.
     */
    public static void tooltipWithInfo(Context mContext, LayoutForPsTooltipBinding layoutForPsTooltipBinding, String primaryMessage, String secondaryMessage, int keyfortool) {
        layoutForPsTooltipBinding.cLayoutTooltip.setVisibility(View.VISIBLE);
        layoutForPsTooltipBinding.tvTooltipMessage.setText(Html.fromHtml(primaryMessage));
        layoutForPsTooltipBinding.tvTooltipMessage1.setText(Html.fromHtml(secondaryMessage));
        layoutForPsTooltipBinding.tvTooltipKey.setText(String.valueOf(keyfortool));

        try {
            tooltipInfoTimer = new CountDownTimer(START_TIME_IN_MILLIS, 1) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    CommonUtils.collapse(layoutForPsTooltipBinding.cLayoutTooltip, 1);
                    // Nulls tooltipInfoTimer only if it still holds this timer.
                    if (tooltipInfoTimer == this) {
                        tooltipInfoTimer = null;
                    }
                }

            }.start();
        } catch (Exception e) {
            if (tooltipInfoTimer != null) {
                tooltipInfoTimer.cancel();
            }
            Log.e(TAG, "setAutoplayOverlayScreen: " + e.getMessage());
        }

    }

    /**
     * Shows the overlay container with both messages and the key, with no timer. The container
     * stays until it or the info button is tapped, and either tap hides it.
     */
    public static void tooltipWithOverlay(Context mContext, final LayoutForTooltipOverlayBinding layoutForTooltipOverlayBinding, String primaryMessage, String secondaryMessage, int keyfortool) {
        layoutForTooltipOverlayBinding.llTooltipContainer.setVisibility(View.VISIBLE);
        layoutForTooltipOverlayBinding.tvTooltipMessage.setText(Html.fromHtml(primaryMessage));
        layoutForTooltipOverlayBinding.tvTooltipMessage1.setText(Html.fromHtml(secondaryMessage));
        layoutForTooltipOverlayBinding.tvTooltipKey.setText(String.valueOf(keyfortool));
        layoutForTooltipOverlayBinding.llTooltipContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The visibility check makes repeated taps harmless; the info button hides the
                // container unconditionally.
                if (layoutForTooltipOverlayBinding.llTooltipContainer.getVisibility() == View.VISIBLE) {
                    layoutForTooltipOverlayBinding.llTooltipContainer.setVisibility(View.GONE);
                }
            }
        });
        layoutForTooltipOverlayBinding.buttonOfTooltipInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutForTooltipOverlayBinding.llTooltipContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * THIS METHOD IS FOR INFO CLICK AND WEBLINK
     *
     * @param mContext
     * @param binding
     * @param primaryMessage
     * @param urlLink
     * @param keyfortool
     */

    public static void tooltipWebviewInfo(final Context mContext, final ActivityPsTooltipWithInfoBinding binding, String primaryMessage, final String urlLink, int keyfortool) {
        // Shows only the primary message. A tap on the message or on the info card opens urlLink
        // through webviewOpenFromAppTooltip.
        binding.cardViewForInfo.setVisibility(View.VISIBLE);
        binding.cLayoutTooltip.setVisibility(View.VISIBLE);
        binding.tvTooltipMessage.setText(Html.fromHtml(primaryMessage));
        // Hides the secondary text view, since this variant takes no second message.
        binding.tvTooltipMessage1.setVisibility(View.GONE);
        binding.tvTooltipKey.setText(String.valueOf(keyfortool));
        binding.tvTooltipMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webviewOpenFromAppTooltip(mContext, urlLink);
            }
        });
        binding.cardViewForInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webviewOpenFromAppTooltip(mContext, urlLink);
            }
        });
    }

    /**
     * THIS METHOD IS FOR MATERIAL VIEW
     *
     * @param mContext
     * @param mActivity
     * @param single_target
     * @param firstTitle
     * @param secondMessage
     * @param keyfortool
     */

    public static void tooltipMaterialView(final Context mContext, final Activity mActivity, int single_target, String firstTitle, String secondMessage, int keyfortool) {
        // The builder is cleared first, so the null check below always passes and every call
        // builds a new builder for mActivity.
        toolTipPromptBuilder = null;
        if (toolTipPromptBuilder == null) {
            toolTipPromptBuilder = new MaterialTapTargetPrompt.Builder(mActivity);
            // The target is given as a view resource id.
            toolTipPromptBuilder.setTarget(single_target);
            // String concatenation keeps only the text of the parsed HTML: a title "Tap" with key
            // 3 gives "Tap 3".
            toolTipPromptBuilder.setPrimaryText(Html.fromHtml(firstTitle) + " " + String.valueOf(keyfortool));
            toolTipPromptBuilder.setSecondaryText(Html.fromHtml(secondMessage));
            toolTipPromptBuilder.setFocalColour(ContextCompat.getColor(mContext, R.color.fbutton_color_carrot));
            toolTipPromptBuilder.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                @Override
                public void onPromptStateChanged(final MaterialTapTargetPrompt prompt, int state) {
                    // Either end state releases the stored prompt and the builder, so the next
                    // call can store its own prompt.
                    if (state == MaterialTapTargetPrompt.STATE_DISMISSED || state == MaterialTapTargetPrompt.STATE_FINISHED) {
                        if (toolTipView != null) {
                            toolTipView.dismiss();
                            toolTipView.finish();
                            toolTipView = null;
                            Logger.i(TAG, "onPause: toolTip sets NULL");
                        }
                        if (toolTipPromptBuilder != null) {
                            toolTipPromptBuilder = null;
                            Logger.i(TAG, "toolTipPromptBuilder: toolTip sets NULL");
                        }
                    }


                }
            });
            // A prompt is stored only when none is held. Otherwise this prompt is shown but not
            // stored, and the held prompt stays in toolTipView.
            if (toolTipView == null) {
                toolTipView = toolTipPromptBuilder.show();
            } else {
                toolTipPromptBuilder.show();
            }

        }


    }

    /**
     * Each call inflates the bottom-sheet layout without a parent, fills in the title, message and
     * key, and shows the result in a new BottomSheetDialog styled with R.style.BottomSheetDialog.
     */
    public static void tooltipBottomSheet(Activity mActivity, String firstTitle, String secondMessage, int keyfortool) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mActivity, R.style.BottomSheetDialog);

        View bottomSheetDialogView;
        TextView tvTitle, tvMessage, tvTooltipKey;
        ConstraintLayout constraintLayout;
        bottomSheetDialogView = LayoutInflater.from(mActivity).inflate(R.layout.layout_for_ps_bottomsheet, null, false);

        tvTitle = bottomSheetDialogView.findViewById(R.id.tvTitle);
        tvMessage = bottomSheetDialogView.findViewById(R.id.tvMessage);
        tvTooltipKey = bottomSheetDialogView.findViewById(R.id.tvTooltipKey);
        constraintLayout = bottomSheetDialogView.findViewById(R.id.constraintBottom);
        // Forces the content container visible before the sheet is shown.
        constraintLayout.setVisibility(View.VISIBLE);
        tvTitle.setText(Html.fromHtml(firstTitle));
        tvMessage.setText(Html.fromHtml(secondMessage));
        tvTooltipKey.setText(String.valueOf(keyfortool));
        bottomSheetDialog.setContentView(bottomSheetDialogView);
        bottomSheetDialog.show();
    }

    /**
     * THIS METHOD IS FOR MATERIAL VIEW
     *
     * @param mContext
     * @param mActivity
     * @param view
     * @param firstTitle
     * @param secondMessage
     * @param keyfortool
     */

    public static int tooltipMaterialViewWithLineByLine(Context mContext, Activity mActivity, View view, String firstTitle, String secondMessage, int keyfortool) {
        Logger.i(TAG, "showTooltip: called ############## ");
        // Builds the prompt the same way as tooltipMaterialView, except that the target is a View,
        // the texts are plain strings and the focal is a rectangle.
        toolTipPromptBuilder = null;
        if (toolTipPromptBuilder == null) {
            toolTipPromptBuilder = new MaterialTapTargetPrompt.Builder(mActivity);
            toolTipPromptBuilder.setTarget(view);
            toolTipPromptBuilder.setPrimaryText(firstTitle + " " + String.valueOf(keyfortool));
            toolTipPromptBuilder.setSecondaryText(secondMessage);
            toolTipPromptBuilder.setFocalColour(ContextCompat.getColor(mContext, R.color.fbutton_color_carrot));
            // RectanglePromptFocal highlights a rectangle around the view instead of the default
            // circle.
            toolTipPromptBuilder.setPromptFocal(new RectanglePromptFocal());

            toolTipPromptBuilder.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                @Override
                public void onPromptStateChanged(final MaterialTapTargetPrompt prompt, int state) {
                    if (state == MaterialTapTargetPrompt.STATE_DISMISSED || state == MaterialTapTargetPrompt.STATE_FINISHED) {
                        if (toolTipView != null) {
                            toolTipView.dismiss();
                            toolTipView.finish();
                            toolTipView = null;
                            // Marks the stored prompt as closed for the next return value.
                            functionFinish = 1;
                            Logger.i(TAG, "onPause: toolTip sets NULL");
                        }
                        if (toolTipPromptBuilder != null) {
                            toolTipPromptBuilder = null;
                            Logger.i(TAG, "toolTipPromptBuilder: toolTip sets NULL");
                        }
                    }
                }
            });
            if (toolTipView == null) {
                toolTipView = toolTipPromptBuilder.show();
                // 0 means this call's prompt is the stored one and is still open.
                functionFinish = 0;
            } else {
                toolTipPromptBuilder.show();
            }
        }
        // The value is read right after show(). It is 0 when this call stored its prompt;
        // otherwise it is the last value written, which becomes 1 only after a stored prompt
        // closes through this method's listener.
        return functionFinish;
    }



    /**
     * Hands the URL to any app that handles ACTION_VIEW. If none does, the
     * ActivityNotFoundException message is shown as a toast and the method returns.
     */
    public static void webViewOpenFromTooltip(final Context mContext, final String URL) {
        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)));
        } catch (ActivityNotFoundException e) {
            CommonUtils.showToast(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Opens the URL inside the app: ChooseWebviewActivity receives it under webUrl, plus a toolbar
     * title from R.string.tooltip_webview. These extra keys must match what that activity reads.
     */
    public static void webviewOpenFromAppTooltip(final Context mContext, final String URL) {
        Intent intent = new Intent(mContext, ChooseWebviewActivity.class);
        intent.putExtra("webUrl", URL);
        intent.putExtra("toolBarTitle", mContext.getString(R.string.tooltip_webview));
        mContext.startActivity(intent);
    }





}
