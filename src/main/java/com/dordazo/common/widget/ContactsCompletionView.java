/*
 * Adapts a token-completion text field to Keyword objects. Each token is drawn from the
 * contact_token layout showing the keyword's name, and text typed without picking a suggestion
 * becomes a new Keyword.
 */
package com.dordazo.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordazo.R;
import com.dordazo.classroom.model.Keyword;
import com.dordazo.common.tokenautocomplete.TokenCompleteTextView;

public class ContactsCompletionView extends TokenCompleteTextView<Keyword> {

  public ContactsCompletionView(Context context) { super(context); }

  public ContactsCompletionView(Context context, AttributeSet attrs) { super(context, attrs); }

  public ContactsCompletionView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

  @Override
  protected View getViewForObject(Keyword contact) {

    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflated against the parent only to get layout parameters; passing false leaves it
    // unattached so it can be returned as a token. The cast requires the layout's root to be a
    // LinearLayout.
    LinearLayout view = (LinearLayout) inflater.inflate(R.layout.contact_token, (ViewGroup) getParent(), false);
    ((TextView) view.findViewById(R.id.name)).setText(contact.getKeywordName());

    return view;
  }

  @Override
  public Keyword defaultObject(String completionText) {
    // Checks for an e-mail address; both cases currently yield the same keyword
    int index = completionText.indexOf('@');
    if (index == -1) {
      return new Keyword(completionText);
    } else {
      return new Keyword(completionText);
    }
  }
}
