/*
 * Assigns the nine view fields of AddYouTubeLinkInMaterialStoreActivity by id and clears them
 * again in unbind. Lookups run under a source view, the activity's decor view by default, and
 * throw if a required view is absent or of another type. No listeners are attached here; the
 * activity sets its own handler on the add button.
 */
package com.dordazo.materialStoreModule.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class AddYouTubeLinkInMaterialStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  private AddYouTubeLinkInMaterialStoreActivity target;

  /**
   * Searches the whole window through its decor view, so the layout must already be set. onCreate
   * calls setContentView before ButterKnife.bind for this reason.
   */
  @UiThread
  public AddYouTubeLinkInMaterialStoreActivity_ViewBinding(
      AddYouTubeLinkInMaterialStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field lookup is required, so a layout without any one of these nine ids fails here
   * rather than later with a null field.
   */
  @UiThread
  public AddYouTubeLinkInMaterialStoreActivity_ViewBinding(
      AddYouTubeLinkInMaterialStoreActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtYouTubeVideoName = Utils.findRequiredViewAsType(source, R.id.txtYouTubeVideoName, "field 'txtYouTubeVideoName'", TextView.class);
    target.edtYouTubeVideoName = Utils.findRequiredViewAsType(source, R.id.edtYouTubeVideoName, "field 'edtYouTubeVideoName'", AppCompatEditText.class);
    target.cardViewYouTubeVideoName = Utils.findRequiredViewAsType(source, R.id.cardViewYouTubeVideoName, "field 'cardViewYouTubeVideoName'", CardView.class);
    target.txtYoutubeVideoLink = Utils.findRequiredViewAsType(source, R.id.txtYoutubeVideoLink, "field 'txtYoutubeVideoLink'", TextView.class);
    target.edtYoutubeVideoLink = Utils.findRequiredViewAsType(source, R.id.edtYoutubeVideoLink, "field 'edtYoutubeVideoLink'", AppCompatEditText.class);
    target.cardViewYoutubeVideoLink = Utils.findRequiredViewAsType(source, R.id.cardViewYoutubeVideoLink, "field 'cardViewYoutubeVideoLink'", CardView.class);
    target.txtYoutubeInstruction = Utils.findRequiredViewAsType(source, R.id.txtYoutubeInstruction, "field 'txtYoutubeInstruction'", TextView.class);
    target.btnAddYouTubeLink = Utils.findRequiredViewAsType(source, R.id.btnAddYouTubeLink, "field 'btnAddYouTubeLink'", Button.class);
  }

  /**
   * Nulls the reference before the fields so that a second call fails at the check. Afterwards,
   * any use of the activity's view fields sees null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddYouTubeLinkInMaterialStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtYouTubeVideoName = null;
    target.edtYouTubeVideoName = null;
    target.cardViewYouTubeVideoName = null;
    target.txtYoutubeVideoLink = null;
    target.edtYoutubeVideoLink = null;
    target.cardViewYoutubeVideoLink = null;
    target.txtYoutubeInstruction = null;
    target.btnAddYouTubeLink = null;
  }
}
