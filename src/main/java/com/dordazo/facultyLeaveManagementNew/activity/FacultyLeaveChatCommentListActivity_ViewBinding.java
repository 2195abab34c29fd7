/*
 * Looks up four views of the chat comment screen in a root view, stores each in a field of the
 * activity, and clears those fields again in unbind. The one-argument constructor searches the
 * activity's window, so the layout must already be set, and unbind may run only once.
 */
package com.dordazo.facultyLeaveManagementNew.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

public class FacultyLeaveChatCommentListActivity_ViewBinding implements Unbinder {
  private FacultyLeaveChatCommentListActivity target;

  public FacultyLeaveChatCommentListActivity_ViewBinding(
      FacultyLeaveChatCommentListActivity target) {
    // Uses the whole window hierarchy as the search root; if any of the four ids is missing there,
    // the lookup throws instead of leaving a field null.
    this(target, target.getWindow().getDecorView());
  }

  public FacultyLeaveChatCommentListActivity_ViewBinding(FacultyLeaveChatCommentListActivity target,
      View source) {
    this.target = target;

    target.recyclerViewChatList = Utils.findRequiredViewAsType(source, R.id.recyclerViewChatList, "field 'recyclerViewChatList'", RecyclerView.class);
    target.edtChat = Utils.findRequiredViewAsType(source, R.id.edtChat, "field 'edtChat'", EditText.class);
    target.imgChat = Utils.findRequiredViewAsType(source, R.id.imgChat, "field 'imgChat'", ImageView.class);
    target.txtWordCountOfchat = Utils.findRequiredViewAsType(source, R.id.txtWordCountOfchat, "field 'txtWordCountOfchat'", TextView.class);
  }

  @Override
  public void unbind() {
    FacultyLeaveChatCommentListActivity target = this.target;
    // A second unbind finds target already null and throws here rather than quietly clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewChatList = null;
    target.edtChat = null;
    target.imgChat = null;
    target.txtWordCountOfchat = null;
  }
}
