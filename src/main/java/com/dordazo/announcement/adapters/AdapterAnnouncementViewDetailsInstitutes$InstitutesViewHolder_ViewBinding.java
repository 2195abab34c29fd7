/*
 * Binds the three views of one institute-details row into its holder. The constructor looks each
 * one up by id in the row view and throws if any is absent or of another type. unbind nulls the
 * fields.
 */
package com.dordazo.announcement.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class AdapterAnnouncementViewDetailsInstitutes$InstitutesViewHolder_ViewBinding implements Unbinder {
  private AdapterAnnouncementViewDetailsInstitutes.InstitutesViewHolder target;

  public AdapterAnnouncementViewDetailsInstitutes$InstitutesViewHolder_ViewBinding(
      AdapterAnnouncementViewDetailsInstitutes.InstitutesViewHolder target, View source) {
    this.target = target;

    // On a failed lookup, the quoted field name goes into the exception message.
    target.txtInstituteName = Utils.findRequiredViewAsType(source, R.id.txtInstituteName, "field 'txtInstituteName'", TextView.class);
    target.txtDepartments = Utils.findRequiredViewAsType(source, R.id.txtDepartments, "field 'txtDepartments'", TextView.class);
    target.cardRoleContainer = Utils.findRequiredViewAsType(source, R.id.cardRoleContainer, "field 'cardRoleContainer'", CardView.class);
  }

  @Override
  public void unbind() {
    AdapterAnnouncementViewDetailsInstitutes.InstitutesViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws IllegalStateException instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInstituteName = null;
    target.txtDepartments = null;
    target.cardRoleContainer = null;
  }
}
