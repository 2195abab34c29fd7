/*
 * A tag-entry view: an EditText that accepts only the configured characters, and a ChipGroup that
 * shows entered tags as closable chips. afterTextChanged watches the typed text; when it ends with
 * a space, the text is checked and, if accepted, stored in tagList with commas removed and
 * trimmed. The chips are then rebuilt from the list and the field is cleared. A chip's close icon
 * removes its entry from tagList and its own view. getValue hands out the same list that the view
 * edits.
 */
package com.dordazo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.dordazo.R;
import com.dordazo.Utils.Logger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class DJTagView extends FrameLayout implements TextWatcher {


   /**
    * Only this space triggers tag creation; the comma is checked only at the start of the text and
    * stripped from stored tags.
    */
   private  String separator=" ";
   private  String comma=",";
    private static final String TAG = "TagEditText";
    private EditText editText;
    private View rootView;
    private TextWatcher textWatcher;
    private ChipGroup chipGroup;
    private List<String> tagList = new ArrayList<>();
    private int edtBackground = 0;
    private int tagBackground = 0;
    /**
     * Space must stay among the allowed characters, or the separator could never be typed and no
     * tag would ever be added.
     */
    private String edtAllowCharacters = "0123456789 ";

    public DJTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DJTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public DJTagView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DJTagView);
        // The default is kept when the attribute is absent; the value goes straight to
        // DigitsKeyListener, which decides the allowed keys.
        if (typedArray.hasValue(R.styleable.DJTagView_edtAllowCharacters))
            edtAllowCharacters = typedArray.getString(R.styleable.DJTagView_edtAllowCharacters);
        tagBackground = typedArray.getColor(R.styleable.DJTagView_tagBackground, 0);
        if (typedArray.hasValue(R.styleable.DJTagView_edtBackground))
            setEdtBackground(typedArray.getResourceId(R.styleable.DJTagView_edtBackground, 0));

        typedArray.recycle();

        // With this as the root, inflate attaches the layout to this FrameLayout and returns it,
        // so the lookups below search this view.
        rootView = inflate(getContext(), R.layout.custom_tag_view, this);
        editText = (EditText) rootView.findViewById(R.id.tagEditTextAbsentNo);
        chipGroup = (ChipGroup) rootView.findViewById(R.id.tag_group);
        tagList.clear();

        // Holds a resource id, applied as a background resource.
        if (edtBackground != 0) editText.setBackgroundResource(edtBackground);

        editText.setMovementMethod(LinkMovementMethod.getInstance());
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        // The DigitsKeyListener limits input to exactly the characters in edtAllowCharacters.
        editText.setKeyListener(DigitsKeyListener.getInstance(edtAllowCharacters));
        editText.addTextChangedListener(this);
        // API 29 and later have a public setter; the reflection block below still runs on every
        // version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            editText.setTextCursorDrawable(R.drawable.searchview_cursor_blue);
        }
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.requestFocus();
            }
        });

        // Older platforms: set the cursor drawable through the hidden TextView field
        try {
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(editText, R.drawable.searchview_cursor_blue);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        // Each touch re-applies the cursor drawable and forces focus and a visible cursor;
        // returning false lets the EditText still handle the touch itself, for example placing the
        // cursor.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                    f.setAccessible(true);
                    f.set(editText, R.drawable.searchview_cursor_blue);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }

                v.requestFocus();
                editText.setCursorVisible(true);
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                return false;
            }
        });
        editText.clearFocus();
    }

    private void setEdtBackground(int edtBackground) {
        this.edtBackground = edtBackground;
    }

    /**
     * Every call removes all chips and recreates one per list entry, so chip order always matches
     * tagList. The 5 dp padding becomes pixels by screen density, for example 10 px at density 2.
     */
    private void setCustomTag() {
        Logger.i(TAG, "setTag: " + tagList.toString());
        chipGroup.removeAllViews();
        for (int i = 0; i < tagList.size(); i++) {
            final String tagName = tagList.get(i);
            final Chip chip = new Chip(new ContextThemeWrapper(getContext(), R.style.ChipStyle));
            int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                    rootView.getContext().getResources().getDisplayMetrics());
            chip.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
            chip.setText(tagName);
            chip.setCloseIconResource(R.drawable.ic_action_navigation_close);
            chip.setCloseIconEnabled(true);
            chip.setOnCloseIconClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove(Object) drops the first string equal to this chip's text, then only
                    // this chip view is removed, without a rebuild.
                    tagList.remove(tagName);
                    chipGroup.removeView(chip);
                }
            });
            chipGroup.addView(chip);
        }
    }

    /**
     * Returns the field itself rather than a copy; changes the caller makes show in the chips only
     * when the next tag triggers a rebuild.
     */
    public  List<String> getValue() {
        return tagList;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Guards the empty text from each setText(""), which re-enters this method. Example:
        // typing "123 " passes the blank and space checks, does not start with a space or comma,
        // and is not in the list, so "123" is added and the field cleared. Text " 5 " starts with
        // a space, so it is cleared with a toast.
        if (s.toString().length()>0)
        {
            String content = String.valueOf(s);
            // Duplicates are handled below, where the text is cleared and a toast is shown.
            if (!content.trim().equalsIgnoreCase("") && content.endsWith(separator)) {
            if(content.endsWith(separator)||content.endsWith(comma))
            {
                if(content.startsWith(separator)||content.startsWith(comma))
                {

                    editText.setText("");
                    Toast.makeText(this.getContext(),"Start with space and comma not valid.",Toast.LENGTH_LONG).show();

                }else {
                    // The check uses only the trimmed text, while the stored value also has commas
                    // removed: for "4,5 " it checks "4,5" but stores "45".
                    if( tagList.contains(content.trim())==false) {
                        // New tag
                        tagList.add(content.replaceAll(",","").trim());
                        setCustomTag();
                        editText.setText("");
                    }else
                    {
                        editText.setText("");
                        Toast.makeText(this.getContext(),"This Roll Number already added",Toast.LENGTH_LONG).show();
                        Toast.makeText(this.getContext() , "This roll number already added." ,   Toast.LENGTH_LONG).show();
                    }
                }
            }
            }

        }
    }
}
