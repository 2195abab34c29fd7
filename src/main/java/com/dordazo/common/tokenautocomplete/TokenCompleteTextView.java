/*
 * Turns suggestions and typed text into tokens drawn inside an auto-complete field. A choice is
 * noted in convertSelectionToString, and replaceText then swaps the typed fragment for a token.
 * The token is the object's label plus ", ", with the label drawn as a bitmap of getViewForObject
 * in a TokenImageSpan that carries the object. After every edit, removeDeletedTokens compares the
 * spans still in the text with the objects list and drops those whose span is gone.
 */
package com.dordazo.common.tokenautocomplete;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Auto-complete field that turns each chosen suggestion (or typed text, through defaultObject)
 * into a token: an object kept in getObjects() and drawn in the text as the view from
 * getViewForObject. Deleting a token's text removes the object.
 */
public abstract class TokenCompleteTextView<T> extends AppCompatMultiAutoCompleteTextView {

    /**
     * Only stored and returned. Nothing in this class branches on it.
     */
    public enum TokenClickStyle {
        None, Delete, Select, SelectDeselect
    }

    public interface TokenListener {
        /**
         * Called right after a token's text is inserted, and after a removed token has left the
         * objects list.
         */
        void onTokenAdded(Object token);

        void onTokenRemoved(Object token);
    }

    /**
     * Tokens in insertion order; duplicates are not checked.
     */
    private final ArrayList<Object> objects = new ArrayList<>();
    private TokenListener listener;
    private TokenClickStyle tokenClickStyle = TokenClickStyle.None;
    /**
     * The suggestion just chosen. It is set in convertSelectionToString and used and cleared by
     * the next replaceText.
     */
    private Object selectedObject;
    /**
     * Kept here because replaceText and performCompletion need findTokenStart to locate the typed
     * fragment.
     */
    private Tokenizer tokenizer;

    public TokenCompleteTextView(Context context) {
        super(context);
        init();
    }

    public TokenCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TokenCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The comma tokenizer matches the ", " appended after every token.
        setTokenizer(new CommaTokenizer());
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                performCompletion();
            }
            // Returning false lets the normal Done handling, such as closing the keyboard, still
            // run.
            return false;
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                removeDeletedTokens(s);
            }
        });
    }

    @Override
    public void setTokenizer(Tokenizer tokenizer) {
        super.setTokenizer(tokenizer);
        this.tokenizer = tokenizer;
    }

    protected abstract View getViewForObject(T object);

    protected abstract T defaultObject(String completionText);

    public void setTokenListener(TokenListener listener) {
        this.listener = listener;
    }

    public void setTokenClickStyle(TokenClickStyle tokenClickStyle) {
        this.tokenClickStyle = tokenClickStyle;
    }

    public TokenClickStyle getTokenClickStyle() {
        return tokenClickStyle;
    }

    public List<Object> getObjects() {
        return new ArrayList<>(objects);
    }

    public void addObject(T object) {
        if (object == null) {
            return;
        }
        Editable text = getText();
        int end = text.length();
        // Always appended at the end of the text, wherever the cursor is; a null object adds
        // nothing.
        text.replace(end, end, tokenText(object));
        objects.add(object);
        if (listener != null) {
            listener.onTokenAdded(object);
        }
    }

    @Override
    protected CharSequence convertSelectionToString(Object selectedItem) {
        // AutoCompleteTextView calls this when a suggestion is chosen, before replaceText. Keeping
        // the item lets the token hold the object itself, not just its string.
        selectedObject = selectedItem;
        return super.convertSelectionToString(selectedItem);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void replaceText(CharSequence text) {
        Editable editable = getText();
        // A selection end of -1, meaning no cursor, is treated as the end of the text.
        int end = getSelectionEnd() < 0 ? editable.length() : getSelectionEnd();
        int start = tokenizer.findTokenStart(editable, end);
        // Without a pending choice, the typed text becomes an object through defaultObject.
        T object = selectedObject != null ? (T) selectedObject : defaultObject(text.toString());
        selectedObject = null;
        // Clears the input method's composing region so it does not re-insert the typed letters.
        clearComposingText();
        editable.replace(start, end, "");
        // Example: in "Ann, bo" with the cursor at 7, findTokenStart gives 5, so "bo" is removed
        // and the chosen object's token is inserted at 5.
        editable.replace(start, start, tokenText(object));
        objects.add(object);
        if (listener != null) {
            listener.onTokenAdded(object);
        }
    }

    @Override
    public void performCompletion() {
        // Runs only when no dropdown row is highlighted. After "Ann, " the fragment is empty, so
        // the default completion runs instead.
        if (getListSelection() == ListView.INVALID_POSITION && getText().length() > 0) {
            Editable editable = getText();
            int end = editable.length();
            int start = tokenizer.findTokenStart(editable, end);
            String typed = editable.subSequence(start, end).toString().trim();
            if (typed.length() > 0) {
                replaceText(typed);
                return;
            }
        }
        super.performCompletion();
    }

    private CharSequence tokenText(T object) {
        String label = String.valueOf(object);
        // The ", " lies outside the span, so the tokenizer still sees the comma as plain text.
        SpannableStringBuilder token = new SpannableStringBuilder(label + ", ");
        // Exclusive at both ends, so text typed next to a token never joins the token's span.
        token.setSpan(new TokenImageSpan(drawableFor(object), object), 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return token;
    }

    private BitmapDrawable drawableFor(T object) {
        View view = getViewForObject(object);
        // The token may be at most as wide as the field. Before layout the width is 0, and AT_MOST
        // 0 would force a zero width, so at least 1 is used.
        int widthSpec = MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 1), MeasureSpec.AT_MOST);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // createBitmap throws for a zero width or height, hence the minimum of 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getMeasuredWidth(), 1), Math.max(view.getMeasuredHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        // ImageSpan sizes the token from the drawable's bounds, which are empty until set.
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return drawable;
    }

    private void removeDeletedTokens(Spanned text) {
        TokenImageSpan[] spans = text.getSpans(0, text.length(), TokenImageSpan.class);
        ArrayList<Object> present = new ArrayList<>();
        for (TokenImageSpan span : spans) {
            present.add(span.token);
        }
        for (Object object : new ArrayList<>(objects)) {
            // remove takes out one match per span, so equal objects need one span each. With [A,
            // A] in objects and one span left, one A is dropped and the other stays.
            if (!present.remove(object)) {
                objects.remove(object);
                if (listener != null) {
                    listener.onTokenRemoved(object);
                }
            }
        }
    }

    /**
     * Carries the object so the spans still in the text can be matched back to entries of objects.
     */
    private static class TokenImageSpan extends ImageSpan {
        final Object token;

        TokenImageSpan(BitmapDrawable drawable, Object token) {
            super(drawable);
            this.token = token;
        }
    }
}
