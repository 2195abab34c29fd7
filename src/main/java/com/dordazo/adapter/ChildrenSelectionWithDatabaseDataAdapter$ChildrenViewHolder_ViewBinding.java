/*
 * Wires the child row's views into its holder and releases them again. The constructor looks up
 * five views in the inflated row by resource id and assigns them to the holder's fields, and
 * unbind clears those fields. The constructor must run on the UI thread and receive a row view
 * whose layout contains every id, since each lookup is required.
 */
package com.dordazo.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChildrenSelectionWithDatabaseDataAdapter$ChildrenViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which is how a second unbind is detected.
   */
  private ChildrenSelectionWithDatabaseDataAdapter.ChildrenViewHolder target;

  @UiThread
  public ChildrenSelectionWithDatabaseDataAdapter$ChildrenViewHolder_ViewBinding(ChildrenSelectionWithDatabaseDataAdapter.ChildrenViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.imgProfilePicture = Utils.findRequiredViewAsType(source, R.id.imgProfilePicture, "field 'imgProfilePicture'", CircleImageView.class);
    target.txtChildrenName = Utils.findRequiredViewAsType(source, R.id.txtChildrenName, "field 'txtChildrenName'", TextView.class);
    target.txtInstituteName = Utils.findRequiredViewAsType(source, R.id.txtInstituteName, "field 'txtInstituteName'", TextView.class);
    target.linearChildrenDataContainer = Utils.findRequiredViewAsType(source, R.id.linearChildrenDataContainer, "field 'linearChildrenDataContainer'", LinearLayout.class);
    target.tvLblInsDep = Utils.findRequiredViewAsType(source, R.id.tvLblInsDep, "field 'tvLblInsDep'", TextView.class);
  }

  @Override
  public void unbind() {
    ChildrenSelectionWithDatabaseDataAdapter.ChildrenViewHolder target = this.target;
    // Calling unbind a second time fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProfilePicture = null;
    target.txtChildrenName = null;
    target.txtInstituteName = null;
    target.linearChildrenDataContainer = null;
    target.tvLblInsDep = null;
  }
}
