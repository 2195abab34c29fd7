/*
 * Fills and clears the popup's two TextView fields. The one-argument constructor searches the
 * dialog window's decor view, so setContentView must already have run. Each view is required, so a
 * missing id or a wrong type throws. unbind() nulls the target first, so a second call throws
 * IllegalStateException.
 */
package com.dordazo.dynamicTooltip.roomDatabase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class dynamicTooltipInfoPopup_ViewBinding implements Unbinder {
  private dynamicTooltipInfoPopup target;

  @UiThread
  public dynamicTooltipInfoPopup_ViewBinding(dynamicTooltipInfoPopup target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public dynamicTooltipInfoPopup_ViewBinding(dynamicTooltipInfoPopup target, View source) {
    this.target = target;

    target.txtTitleTooltip = Utils.findRequiredViewAsType(source, R.id.txtTitleTooltip, "field 'txtTitleTooltip'", TextView.class);
    target.txtMessageTooltip = Utils.findRequiredViewAsType(source, R.id.txtMessageTooltip, "field 'txtMessageTooltip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    dynamicTooltipInfoPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleTooltip = null;
    target.txtMessageTooltip = null;
  }
}
