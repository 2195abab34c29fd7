/*
 * Binds nine view fields of a FilterDataFragment to views looked up by id in a given root view,
 * and clears them again. The constructor must run once the root view exists; each lookup goes
 * through ButterKnife's findRequiredViewAsType, which fails if the id is absent or the view is not
 * of the requested type. unbind may be called only once: it first drops the fragment reference,
 * then nulls every bound field so the fragment no longer holds the views.
 */
package com.dordazo.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class FilterDataFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  private FilterDataFragment target;

  public FilterDataFragment_ViewBinding(FilterDataFragment target, View source) {
    this.target = target;

    target.btnClearFilter = Utils.findRequiredViewAsType(source, R.id.btnClearFilter, "field 'btnClearFilter'", TextView.class);
    target.btnCloseFilter = Utils.findRequiredViewAsType(source, R.id.btnCloseFilter, "field 'btnCloseFilter'", TextView.class);
    target.txtDropDownDepartment = Utils.findRequiredViewAsType(source, R.id.txtDropDownDepartment, "field 'txtDropDownDepartment'", TextView.class);
    target.txtDropDownStandard = Utils.findRequiredViewAsType(source, R.id.txtDropDownStandard, "field 'txtDropDownStandard'", TextView.class);
    target.txtDropDownClass = Utils.findRequiredViewAsType(source, R.id.txtDropDownClass, "field 'txtDropDownClass'", TextView.class);
    target.txtDropDownSubject = Utils.findRequiredViewAsType(source, R.id.txtDropDownSubject, "field 'txtDropDownSubject'", TextView.class);
    target.btnFilterSubmit = Utils.findRequiredViewAsType(source, R.id.btnFilterSubmit, "field 'btnFilterSubmit'", Button.class);
    target.txtDropDownRoles = Utils.findRequiredViewAsType(source, R.id.txtDropDownRoles, "field 'txtDropDownRoles'", TextView.class);
    target.txtAudienceData = Utils.findRequiredViewAsType(source, R.id.txtAudienceData, "field 'txtAudienceData'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterDataFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClearFilter = null;
    target.btnCloseFilter = null;
    target.txtDropDownDepartment = null;
    target.txtDropDownStandard = null;
    target.txtDropDownClass = null;
    target.txtDropDownSubject = null;
    target.btnFilterSubmit = null;
    target.txtDropDownRoles = null;
    target.txtAudienceData = null;
  }
}
