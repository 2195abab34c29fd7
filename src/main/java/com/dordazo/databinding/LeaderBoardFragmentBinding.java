/*
 * Typed handle for leader_board_fragment, holding nineteen views and four included-layout bindings
 * in final fields. The protected constructor stores every argument once. It also registers each
 * included binding as contained in this one, so rebind requests raised inside an included layout
 * are forwarded here. Overloads without a component fetch DataBindingUtil's default and forward to
 * ones that pass this layout's id to ViewDataBinding and cast the result.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;
import com.dordazo.common.utils.CircleImageView;

/**
 * Base binding for leader_board_fragment; each field is a view or nested binding looked up once at
 * inflate time.
 */
public abstract class LeaderBoardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btRestartLeader;

  @NonNull
  public final Button btShareLeader;

  @NonNull
  public final Button btSolutionLeader;

  @NonNull
  public final Button btnViewDetail;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView ivBack;

  /**
   * CircleImageView comes from com.dordazo.common.utils, not from the platform widgets.
   */
  @NonNull
  public final CircleImageView ivUserImgLeader;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llTopFive;

  @NonNull
  public final RelativeLayout relativeForTooltip;

  @NonNull
  public final SeekBar sbPercntileLeader;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Binding of the included layout_for_ps_tooltip; its views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final LayoutForPsTooltipBinding tooltipLayoutWithInfoCard;

  /**
   * Binding of the included layout_for_tooltip_overlay; for example,
   * tooltipLayoutWithOverlayCard.buttonOfTooltipInfo reaches its button.
   */
  @NonNull
  public final LayoutForTooltipOverlayBinding tooltipLayoutWithOverlayCard;

  @NonNull
  public final ActivityPsTooltipExploreBinding tooltipLayoutWithTimer;

  @NonNull
  public final ActivityPsTooltipWithInfoBinding tooltipLayoutWithWebview;

  @NonNull
  public final TextView tvInOutTime;

  @NonNull
  public final TextView tvScoreLeader;

  @NonNull
  public final TextView tvTestAppearMessage;

  @NonNull
  public final TextView tvToolBarTitle;

  @NonNull
  public final TextView tvUserNameLeader;

  @NonNull
  public final TextView tvUserRankLeader;

  @NonNull
  public final TextView tvUserRescoreLeader;

  /**
   * Argument order follows field names. Many slots share the Button and TextView types, so a
   * misordered call still compiles; match each argument to its parameter name.
   */
  protected LeaderBoardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRestartLeader,
      Button btShareLeader,
      Button btSolutionLeader,
      Button btnViewDetail,
      HorizontalScrollView hsv,
      ImageView ivBack,
      CircleImageView ivUserImgLeader,
      LinearLayout llFooter,
      LinearLayout llTopFive,
      RelativeLayout relativeForTooltip,
      SeekBar sbPercntileLeader,
      Toolbar toolbar,
      LayoutForPsTooltipBinding tooltipLayoutWithInfoCard,
      LayoutForTooltipOverlayBinding tooltipLayoutWithOverlayCard,
      ActivityPsTooltipExploreBinding tooltipLayoutWithTimer,
      ActivityPsTooltipWithInfoBinding tooltipLayoutWithWebview,
      TextView tvInOutTime,
      TextView tvScoreLeader,
      TextView tvTestAppearMessage,
      TextView tvToolBarTitle,
      TextView tvUserNameLeader,
      TextView tvUserRankLeader,
      TextView tvUserRescoreLeader) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btRestartLeader = btRestartLeader;
    this.btShareLeader = btShareLeader;
    this.btSolutionLeader = btSolutionLeader;
    this.btnViewDetail = btnViewDetail;
    this.hsv = hsv;
    this.ivBack = ivBack;
    this.ivUserImgLeader = ivUserImgLeader;
    this.llFooter = llFooter;
    this.llTopFive = llTopFive;
    this.relativeForTooltip = relativeForTooltip;
    this.sbPercntileLeader = sbPercntileLeader;
    this.toolbar = toolbar;
    this.tooltipLayoutWithInfoCard = tooltipLayoutWithInfoCard;
    // Marks the included binding as contained in this one, so its requestRebind is passed on to
    // this binding and the tree rebinds together.
    setContainedBinding(this.tooltipLayoutWithInfoCard);
    this.tooltipLayoutWithOverlayCard = tooltipLayoutWithOverlayCard;
    // Same step for the overlay binding; each of the four included bindings gets this call right
    // after its field is set.
    setContainedBinding(this.tooltipLayoutWithOverlayCard);
    this.tooltipLayoutWithTimer = tooltipLayoutWithTimer;
    setContainedBinding(this.tooltipLayoutWithTimer);
    this.tooltipLayoutWithWebview = tooltipLayoutWithWebview;
    setContainedBinding(this.tooltipLayoutWithWebview);
    this.tvInOutTime = tvInOutTime;
    this.tvScoreLeader = tvScoreLeader;
    this.tvTestAppearMessage = tvTestAppearMessage;
    this.tvToolBarTitle = tvToolBarTitle;
    this.tvUserNameLeader = tvUserNameLeader;
    this.tvUserRankLeader = tvUserRankLeader;
    this.tvUserRescoreLeader = tvUserRescoreLeader;
  }

  @NonNull
  public static LeaderBoardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form with the default component; the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeaderBoardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaderBoardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LeaderBoardFragmentBinding>inflateInternal(inflater, R.layout.leader_board_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LeaderBoardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated tree is detached.
    return ViewDataBinding.<LeaderBoardFragmentBinding>inflateInternal(inflater, R.layout.leader_board_fragment, null, false, component);
  }

  @NonNull
  public static LeaderBoardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static LeaderBoardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the general result to this type.
    return (LeaderBoardFragmentBinding)bind(component, view, R.layout.leader_board_fragment);
  }
}
