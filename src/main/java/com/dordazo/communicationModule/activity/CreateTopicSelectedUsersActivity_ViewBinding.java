/*
 * Looks up twenty views in an inflated layout by resource id and stores each one in a field of the
 * target activity, so the activity can later use them directly. The constructor resolves every id
 * against one root view: either a root passed in, or the activity window's decor view. unbind sets
 * the same twenty fields back to null and works only once per binding object. The constructor must
 * run before unbind, and unbind must not be called a second time.
 */
package com.dordazo.communicationModule.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class CreateTopicSelectedUsersActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, and that is how a repeated
   * unbind call is detected.
   */
  private CreateTopicSelectedUsersActivity target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view has been set. Otherwise none of the required ids can be found and the first lookup
   * throws.
   */
  public CreateTopicSelectedUsersActivity_ViewBinding(CreateTopicSelectedUsersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is searched. Each lookup assigns straight into the
   * activity's field, so those fields must stay non-private.
   */
  public CreateTopicSelectedUsersActivity_ViewBinding(CreateTopicSelectedUsersActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing under source or the view found is
    // not of the given class. The quoted string names the field in that error message.
    target.llTopicNameContainer = Utils.findRequiredViewAsType(source, R.id.llTopicNameContainer, "field 'llTopicNameContainer'", CardView.class);
    target.rvUserList = Utils.findRequiredViewAsType(source, R.id.rvUserList, "field 'rvUserList'", RecyclerView.class);
    target.recyclerViewTopicListing = Utils.findRequiredViewAsType(source, R.id.recyclerViewTopicListing, "field 'recyclerViewTopicListing'", RecyclerView.class);
    target.txtSelectTopicCategoryData = Utils.findRequiredViewAsType(source, R.id.txtSelectTopicCategoryData, "field 'txtSelectTopicCategoryData'", TextView.class);
    target.linearExpandTopicCategoryData = Utils.findRequiredViewAsType(source, R.id.linearExpandTopicCategoryData, "field 'linearExpandTopicCategoryData'", LinearLayout.class);
    target.cardSelectTopic = Utils.findRequiredViewAsType(source, R.id.cardSelectTopic, "field 'cardSelectTopic'", CardView.class);
    target.imgSelectTopic = Utils.findRequiredViewAsType(source, R.id.imgSelectTopic, "field 'imgSelectTopic'", ImageView.class);
    // The resource id is nested_scroll_view but the field is nestedScrollView, so renaming either
    // side needs this line updated to match.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.inboxSelectToolbar = Utils.findRequiredViewAsType(source, R.id.inboxSelectToolbar, "field 'inboxSelectToolbar'", Toolbar.class);
    target.edtTopic = Utils.findRequiredViewAsType(source, R.id.edtTopic, "field 'edtTopic'", EditText.class);
    target.ivChatEmoji = Utils.findRequiredViewAsType(source, R.id.ivChatEmoji, "field 'ivChatEmoji'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.cvNext = Utils.findRequiredViewAsType(source, R.id.cvNext, "field 'cvNext'", CardView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.tvTopicNameCounter = Utils.findRequiredViewAsType(source, R.id.tvTopicNameCounter, "field 'tvTopicNameCounter'", TextView.class);
    target.btnCreateEditTopic = Utils.findRequiredViewAsType(source, R.id.btnCreateEditTopic, "field 'btnCreateEditTopic'", TextView.class);
    target.rbStudent = Utils.findRequiredViewAsType(source, R.id.rbStudent, "field 'rbStudent'", AppCompatRadioButton.class);
    target.rbParent = Utils.findRequiredViewAsType(source, R.id.rbParent, "field 'rbParent'", AppCompatRadioButton.class);
    target.rgAddRole = Utils.findRequiredViewAsType(source, R.id.rgAddRole, "field 'rgAddRole'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // Keeps a local copy before clearing the member, so the fields below can still be nulled after
    // this.target is reset.
    CreateTopicSelectedUsersActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any code in the activity that touches these fields sees null rather than a
    // view.
    target.llTopicNameContainer = null;
    target.rvUserList = null;
    target.recyclerViewTopicListing = null;
    target.txtSelectTopicCategoryData = null;
    target.linearExpandTopicCategoryData = null;
    target.cardSelectTopic = null;
    target.imgSelectTopic = null;
    target.nestedScrollView = null;
    target.ivBack = null;
    target.inboxSelectToolbar = null;
    target.edtTopic = null;
    target.ivChatEmoji = null;
    target.tvTitle = null;
    target.cvNext = null;
    target.tvToolbarTitle = null;
    target.tvTopicNameCounter = null;
    target.btnCreateEditTopic = null;
    target.rbStudent = null;
    target.rbParent = null;
    target.rgAddRole = null;
  }
}
