/*
 * Holds final, typed references to the views of the gallery create-album layout and to the
 * bindings of four tooltip layouts included in it. It also offers static factories that either
 * inflate that layout or bind a view tree that already exists. Each inflate or bind overload that
 * takes no component passes the default DataBindingComponent to its Object-taking overload. That
 * overload hands R.layout.activity_gallery_create_album to ViewDataBinding, which builds and
 * returns the concrete subclass.
 */
package com.dordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordazo.R;

/**
 * Abstract, so a binding is only obtained through the factories below, which return a subclass
 * that maps the inflated views and supplies the rebind logic.
 */
public abstract class ActivityGalleryCreateAlbumBinding extends ViewDataBinding {
  @NonNull
  public final Button btGalleryCreateAlbumSubmit;

  @NonNull
  public final EditText etGalleryCreateAlbumClass;

  @NonNull
  public final EditText etGalleryCreateAlbumDesc;

  @NonNull
  public final EditText etGalleryCreateAlbumName;

  @NonNull
  public final EditText etSelectDepartment;

  @NonNull
  public final EditText etSelectStandard;

  @NonNull
  public final RelativeLayout relativeForTooltip;

  /**
   * Nested bindings for included layouts, not plain views; each one is registered as contained in
   * the constructor so its rebinds are driven by this binding.
   */
  @NonNull
  public final LayoutForPsTooltipBinding tooltipLayoutWithInfoCard;

  @NonNull
  public final LayoutForTooltipOverlayBinding tooltipLayoutWithOverlayCard;

  @NonNull
  public final ActivityPsTooltipExploreBinding tooltipLayoutWithTimer;

  @NonNull
  public final ActivityPsTooltipWithInfoBinding tooltipLayoutWithWebview;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * listeners; the parameter order must match the order in which a subclass passes the mapped
   * views.
   */
  protected ActivityGalleryCreateAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btGalleryCreateAlbumSubmit, EditText etGalleryCreateAlbumClass,
      EditText etGalleryCreateAlbumDesc, EditText etGalleryCreateAlbumName,
      EditText etSelectDepartment, EditText etSelectStandard, RelativeLayout relativeForTooltip,
      LayoutForPsTooltipBinding tooltipLayoutWithInfoCard,
      LayoutForTooltipOverlayBinding tooltipLayoutWithOverlayCard,
      ActivityPsTooltipExploreBinding tooltipLayoutWithTimer,
      ActivityPsTooltipWithInfoBinding tooltipLayoutWithWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGalleryCreateAlbumSubmit = btGalleryCreateAlbumSubmit;
    this.etGalleryCreateAlbumClass = etGalleryCreateAlbumClass;
    this.etGalleryCreateAlbumDesc = etGalleryCreateAlbumDesc;
    this.etGalleryCreateAlbumName = etGalleryCreateAlbumName;
    this.etSelectDepartment = etSelectDepartment;
    this.etSelectStandard = etSelectStandard;
    this.relativeForTooltip = relativeForTooltip;
    this.tooltipLayoutWithInfoCard = tooltipLayoutWithInfoCard;
    // Each included binding is registered only after its field is set, so setContainedBinding
    // receives the real child; this links the child to this binding as its parent, so the child's
    // pending work is executed during this binding's rebind pass.
    setContainedBinding(this.tooltipLayoutWithInfoCard);
    this.tooltipLayoutWithOverlayCard = tooltipLayoutWithOverlayCard;
    setContainedBinding(this.tooltipLayoutWithOverlayCard);
    this.tooltipLayoutWithTimer = tooltipLayoutWithTimer;
    setContainedBinding(this.tooltipLayoutWithTimer);
    this.tooltipLayoutWithWebview = tooltipLayoutWithWebview;
    setContainedBinding(this.tooltipLayoutWithWebview);
  }

  @NonNull
  public static ActivityGalleryCreateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGalleryCreateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout parameters; attachToRoot decides whether the new tree is
    // also added to it.
    return ViewDataBinding.<ActivityGalleryCreateAlbumBinding>inflateInternal(inflater, R.layout.activity_gallery_create_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGalleryCreateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGalleryCreateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached, and
    // the caller must add it to a container or set it as content.
    return ViewDataBinding.<ActivityGalleryCreateAlbumBinding>inflateInternal(inflater, R.layout.activity_gallery_create_album, null, false, component);
  }

  public static ActivityGalleryCreateAlbumBinding bind(@NonNull View view) {
    // Forwards the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGalleryCreateAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_gallery_create_album, since that
    // is the layout id passed for the lookup.
    return (ActivityGalleryCreateAlbumBinding)bind(component, view, R.layout.activity_gallery_create_album);
  }
}
