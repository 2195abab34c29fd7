/*
 * Assigns CountryViewHolder's name, code and parent-row views from a row view by id and nulls them
 * on unbind. Each lookup goes through Utils.findRequiredViewAsType, so a missing id or a view of
 * another type stops the holder from being built.
 */
package com.dordazo.authenticationModule.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class AuthenticationCountryListAdapter$CountryViewHolder_ViewBinding implements Unbinder {
  private AuthenticationCountryListAdapter.CountryViewHolder target;

  @UiThread
  public AuthenticationCountryListAdapter$CountryViewHolder_ViewBinding(AuthenticationCountryListAdapter.CountryViewHolder target,
      View source) {
    this.target = target;

    target.txtCountryName = Utils.findRequiredViewAsType(source, R.id.txtCountryName, "field 'txtCountryName'", TextView.class);
    target.txtCountryCode = Utils.findRequiredViewAsType(source, R.id.txtCountryCode, "field 'txtCountryCode'", TextView.class);
    target.lytParent = Utils.findRequiredViewAsType(source, R.id.lyt_parent, "field 'lytParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationCountryListAdapter.CountryViewHolder target = this.target;
    // target is nulled on the first call before the fields are cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCountryName = null;
    target.txtCountryCode = null;
    target.lytParent = null;
  }
}
