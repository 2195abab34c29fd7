/*
 * Assigns the views of AddMaterialStoreActivity to its fields and routes clicks on the create
 * button to the activity's onViewClicked, then undoes both in unbind. The constructor looks up
 * each view by id under a source view and throws if a required one is absent or of the wrong type.
 * unbind may run only once. It clears the target reference, every view field and the button's
 * click listener. The create button's view is kept apart from the target's field so that unbind
 * can still reach it after that field has been set to null.
 */
package com.dordazo.materialStoreModule.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordazo.R;

public class AddMaterialStoreActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private AddMaterialStoreActivity target;

  /**
   * Holds the create button view itself, so unbind can still remove its listener after
   * target.btnCreate has already been cleared.
   */
  private View btnCreateBoundView;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's window
   * can be found.
   */
  @UiThread
  public AddMaterialStoreActivity_ViewBinding(AddMaterialStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has another type, and the quoted
   * description names the field in the error message.
   */
  @UiThread
  public AddMaterialStoreActivity_ViewBinding(final AddMaterialStoreActivity target, View source) {
    this.target = target;

    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txtStoreName, "field 'txtStoreName'", TextView.class);
    target.edtStoreName = Utils.findRequiredViewAsType(source, R.id.edtStoreName, "field 'edtStoreName'", AppCompatEditText.class);
    target.cardStoreName = Utils.findRequiredViewAsType(source, R.id.cardStoreName, "field 'cardStoreName'", CardView.class);
    target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txtClassName, "field 'txtClassName'", TextView.class);
    target.txtClassList = Utils.findRequiredViewAsType(source, R.id.txtClassList, "field 'txtClassList'", TextView.class);
    target.btToggleClassList = Utils.findRequiredViewAsType(source, R.id.btToggleClassList, "field 'btToggleClassList'", ImageView.class);
    target.cbSelectAllClass = Utils.findRequiredViewAsType(source, R.id.cbSelectAllClass, "field 'cbSelectAllClass'", CheckBox.class);
    target.rvSelectClassMaterialList = Utils.findRequiredViewAsType(source, R.id.rvSelectClassMaterialList, "field 'rvSelectClassMaterialList'", RecyclerView.class);
    target.lytExpandClassList = Utils.findRequiredViewAsType(source, R.id.lytExpandClassList, "field 'lytExpandClassList'", LinearLayout.class);
    target.cardViewClassList = Utils.findRequiredViewAsType(source, R.id.cardViewClassList, "field 'cardViewClassList'", CardView.class);
    target.nsvClassList = Utils.findRequiredViewAsType(source, R.id.nsvClassList, "field 'nsvClassList'", NestedScrollView.class);
    target.txtOtherCanUploadMaterial = Utils.findRequiredViewAsType(source, R.id.txtOtherCanUploadMaterial, "field 'txtOtherCanUploadMaterial'", TextView.class);
    target.radioBtnNoUpload = Utils.findRequiredViewAsType(source, R.id.radioBtnNoUpload, "field 'radioBtnNoUpload'", AppCompatRadioButton.class);
    target.radioBtnYesUpload = Utils.findRequiredViewAsType(source, R.id.radioBtnYesUpload, "field 'radioBtnYesUpload'", AppCompatRadioButton.class);
    target.llStoreUpload = Utils.findRequiredViewAsType(source, R.id.llStoreUpload, "field 'llStoreUpload'", LinearLayout.class);
    target.radioGroupStoreUpload = Utils.findRequiredViewAsType(source, R.id.radioGroupStoreUpload, "field 'radioGroupStoreUpload'", RadioGroup.class);
    // The button is fetched as a plain View first because the same view both fills the btnCreate
    // field and receives the click listener.
    View view = Utils.findRequiredView(source, R.id.btnCreate, "field 'btnCreate' and method 'onViewClicked'");
    target.btnCreate = Utils.castView(view, R.id.btnCreate, "field 'btnCreate'", Button.class);
    btnCreateBoundView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on create leads
    // to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtDepartmentName = Utils.findRequiredViewAsType(source, R.id.txtDepartmentName, "field 'txtDepartmentName'", TextView.class);
    target.txtDeptList = Utils.findRequiredViewAsType(source, R.id.txtDeptList, "field 'txtDeptList'", TextView.class);
    target.cardViewDeptList = Utils.findRequiredViewAsType(source, R.id.cardViewDeptList, "field 'cardViewDeptList'", CardView.class);
    target.btToggleDeptList = Utils.findRequiredViewAsType(source, R.id.btToggleDeptList, "field 'btToggleDeptList'", ImageView.class);
  }

  /**
   * Clears the target reference first, so a repeated call fails at the null check instead of
   * working on fields that are already cleared. After that it drops every view field and the
   * button listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddMaterialStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStoreName = null;
    target.edtStoreName = null;
    target.cardStoreName = null;
    target.txtClassName = null;
    target.txtClassList = null;
    target.btToggleClassList = null;
    target.cbSelectAllClass = null;
    target.rvSelectClassMaterialList = null;
    target.lytExpandClassList = null;
    target.cardViewClassList = null;
    target.nsvClassList = null;
    target.txtOtherCanUploadMaterial = null;
    target.radioBtnNoUpload = null;
    target.radioBtnYesUpload = null;
    target.llStoreUpload = null;
    target.radioGroupStoreUpload = null;
    target.btnCreate = null;
    target.txtDepartmentName = null;
    target.txtDeptList = null;
    target.cardViewDeptList = null;
    target.btToggleDeptList = null;

    // The anonymous listener captures the target activity, so it is detached here, or the button
    // would keep referencing the activity after unbinding.
    btnCreateBoundView.setOnClickListener(null);
    btnCreateBoundView = null;
  }
}
