/*
 * Turns comma-separated entries in a multi-autocomplete text field into chips. A comma tokenizer
 * splits the text into entries. When the user types a comma or picks a suggestion, setChips
 * renders each entry as a bitmap of an inflated chip layout and covers that entry's characters
 * with an ImageSpan, so the text keeps its characters but each entry is drawn as a chip.
 */
package com.dordazo.common.MultiAutocomplete;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import com.dordazo.R;

public class ChipsMultiAutoCompleteTextview extends MultiAutoCompleteTextView implements AdapterView.OnItemClickListener {

    public ChipsMultiAutoCompleteTextview(Context context) {
        super (context);
        init (context);
    }

    public ChipsMultiAutoCompleteTextview(Context context, AttributeSet attrs) {
        super (context, attrs);
        init (context);
    }

    public ChipsMultiAutoCompleteTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super (context, attrs, defStyleAttr);
        init (context);
    }

    /**
     * Called by every constructor after super, so each instance gets the comma tokenizer, the
     * item-click listener and the text watcher.
     */
    public void init(Context context) {
        this.setTokenizer (new MultiAutoCompleteTextView.CommaTokenizer ());
        this.setOnItemClickListener (this);
        this.addTextChangedListener (textWather);
    }

    private TextWatcher textWather = new TextWatcher () {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs when the inserted text starts with a comma; for example, typing "," after
            // "math" gives start 4 and count 1. Deletions have count 0 and are ignored.
            if (count >= 1 && s.charAt (start) == ',') {
                setChips ();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public void setChips() {
        // Chips are built only when the text contains a comma. Otherwise the text
        // is left unchanged.
        if (getText ().toString ().contains (",")) {

            int start_index = 0;
            int end_index = 0;
            SpannableStringBuilder ssb = new SpannableStringBuilder (getText ());

            // split drops trailing empty strings, so "math, art, " trims to "math, art," and
            // yields "math" and " art".
            String values[] = this.getText ().toString ().trim ().split (",");
            // pos is where the trimmed text begins inside the full text, which skips leading
            // whitespace, so the spans line up with the untrimmed text in ssb.
            int pos = this.getText ().toString ().indexOf (this.getText ().toString ().trim ());
            for (String chipset : values) {
                LayoutInflater inflate = (LayoutInflater) getContext ().getSystemService (Context.LAYOUT_INFLATER_SERVICE);
                TextView chipView = (TextView) inflate.inflate (R.layout.chips_edittext, null);
                chipView.setText (chipset);

                // Measuring with UNSPECIFIED lets the chip take its natural size, and layout then
                // applies it so the view has a non-zero width and height to draw.
                int spec = MeasureSpec.makeMeasureSpec (0, MeasureSpec.UNSPECIFIED);
                chipView.measure (spec, spec);
                chipView.layout (0, 0, chipView.getMeasuredWidth (), chipView.getMeasuredHeight ());

                Bitmap b = Bitmap.createBitmap (chipView.getWidth (), chipView.getHeight (), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas (b);
                c.translate (-chipView.getScrollX (), -chipView.getScrollY ());
                chipView.draw (c);

                chipView.setDrawingCacheEnabled (true);

                // The cache bitmap is copied so the chip image outlives destroyDrawingCache on the
                // next line.
                Bitmap bm = chipView.getDrawingCache ().copy (Bitmap.Config.ARGB_8888, true);
                chipView.destroyDrawingCache ();

                BitmapDrawable bitmapDrawable = new BitmapDrawable (bm);
                // Bounds match the bitmap size, so the span takes up exactly the chip's width in
                // the line.
                bitmapDrawable.setBounds (0, 0, bitmapDrawable.getIntrinsicWidth (), bitmapDrawable.getIntrinsicHeight ());

                ImageSpan who_ImageSpan = new ImageSpan (bitmapDrawable);

                // Worked example for "math, art,": "math" spans 0 to 4 and pos moves to 5, past
                // the comma; then " art", with its leading space, spans 5 to 9.
                start_index = pos;
                end_index = start_index + chipset.length ();
                ssb.setSpan (who_ImageSpan, start_index, end_index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                pos = pos + chipset.length () + 1;
            }
            // The spanned copy replaces the field's content, and the cursor is moved to the end so
            // typing continues after the last chip.
            this.setText (ssb);
            setSelection (this.getText ().length ());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view1, int position, long id) {
        // Called after a suggestion is chosen from the dropdown; the chips are rebuilt so the
        // chosen keyword is drawn as a chip too.
        ChipsItem item = (ChipsItem) getAdapter ().getItem (position);
        setChips ();
    }
}
