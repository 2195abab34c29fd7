/*
 * Declares the typed view holder for the admin leaderboard fragment layout: one final field per
 * view with an ID, plus four bindings for included tooltip layouts. A subclass builds it by
 * passing every view to the protected constructor, which stores them and registers the four
 * included bindings as children of this one. Callers get an instance through the static inflate
 * overloads, which all end in inflateInternal with admin_leader_board_fragment, or through bind
 * for a view that is already inflated.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;

/**
 * Abstract because the views come from a subclass; AdminLeaderBoardFragmentBindingImpl fills them
 * from its slot array.
 */
public abstract class AdminLeaderBoardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View View01;

  @NonNull
  public final View View02;

  @NonNull
  public final HorizontalScrollView hsvTopFiveAdmin;

  @NonNull
  public final LinearLayout llTopFiveAdmin;

  @NonNull
  public final LinearLayout llbutton;

  @NonNull
  public final LinearLayout llbutton1;

  @NonNull
  public final LinearLayout llbutton2;

  @NonNull
  public final ListView lvLeaderboard;

  @NonNull
  public final RelativeLayout relativeForTooltip;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * The four tooltip fields hold bindings of included layouts rather than views; their root views
   * sit inside this layout's tree.
   */
  @NonNull
  public final LayoutForPsTooltipBinding tooltipLayoutWithInfoCard;

  @NonNull
  public final LayoutForTooltipOverlayBinding tooltipLayoutWithOverlayCard;

  @NonNull
  public final ActivityPsTooltipExploreBinding tooltipLayoutWithTimer;

  @NonNull
  public final ActivityPsTooltipWithInfoBinding tooltipLayoutWithWebview;

  @NonNull
  public final TextView tvAttAdmin;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTestAppearMessage;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; the subclass
   * passes 4, one for each included binding.
   */
  protected AdminLeaderBoardFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View View01, View View02, HorizontalScrollView hsvTopFiveAdmin,
      LinearLayout llTopFiveAdmin, LinearLayout llbutton, LinearLayout llbutton1,
      LinearLayout llbutton2, ListView lvLeaderboard, RelativeLayout relativeForTooltip,
      TextView textView1, TextView textView2, LayoutForPsTooltipBinding tooltipLayoutWithInfoCard,
      LayoutForTooltipOverlayBinding tooltipLayoutWithOverlayCard,
      ActivityPsTooltipExploreBinding tooltipLayoutWithTimer,
      ActivityPsTooltipWithInfoBinding tooltipLayoutWithWebview, TextView tvAttAdmin,
      TextView tvNoData, TextView tvTestAppearMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.View01 = View01;
    this.View02 = View02;
    this.hsvTopFiveAdmin = hsvTopFiveAdmin;
    this.llTopFiveAdmin = llTopFiveAdmin;
    this.llbutton = llbutton;
    this.llbutton1 = llbutton1;
    this.llbutton2 = llbutton2;
    this.lvLeaderboard = lvLeaderboard;
    this.relativeForTooltip = relativeForTooltip;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tooltipLayoutWithInfoCard = tooltipLayoutWithInfoCard;
    // Each included binding is registered as a contained child right after it is stored, so the
    // child's rebind requests go through this binding.
    setContainedBinding(this.tooltipLayoutWithInfoCard);
    this.tooltipLayoutWithOverlayCard = tooltipLayoutWithOverlayCard;
    setContainedBinding(this.tooltipLayoutWithOverlayCard);
    this.tooltipLayoutWithTimer = tooltipLayoutWithTimer;
    setContainedBinding(this.tooltipLayoutWithTimer);
    this.tooltipLayoutWithWebview = tooltipLayoutWithWebview;
    setContainedBinding(this.tooltipLayoutWithWebview);
    this.tvAttAdmin = tvAttAdmin;
    this.tvNoData = tvNoData;
    this.tvTestAppearMessage = tvTestAppearMessage;
  }

  @NonNull
  public static AdminLeaderBoardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which can be null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdminLeaderBoardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight to the inflater; with attachToRoot false, root only
    // supplies layout params and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdminLeaderBoardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates admin_leader_board_fragment and returns the binding created for its
    // root; the cast to this type depends on that layout resolving to this binding class.
    return ViewDataBinding.<AdminLeaderBoardFragmentBinding>inflateInternal(inflater, R.layout.admin_leader_board_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdminLeaderBoardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<AdminLeaderBoardFragmentBinding>inflateInternal(inflater, R.layout.admin_leader_board_fragment, null, false, component);
  }

  @NonNull
  public static AdminLeaderBoardFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from admin_leader_board_fragment instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static AdminLeaderBoardFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view against admin_leader_board_fragment and casts it to
    // this type; the result is marked @Nullable.
    return (AdminLeaderBoardFragmentBinding)bind(component, view, R.layout.admin_leader_board_fragment);
  }
}
