/*
 * Both methods set LinkMovementMethod on the view, because ClickableSpan gets no clicks without
 * it. Each method's span calls the other method with the original text, so the view can switch
 * back and forth between the short and full forms any number of times. The Builder collects label
 * text, colour, underline and size. The private constructor copies those values, so an option
 * object does not change after build.
 */
package com.dordazo.instituteProfile.Utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Cuts a long text in a TextView after a fixed number of characters and appends a clickable
 * "read more" label; the label expands the full text, which then ends with a "read less" label.
 */
public class ReadMoreOption {

    /**
     * This is a count of characters, not pixels or lines. Longer text keeps characters 0 to 99.
     */
    private static final int TEXT_LENGTH = 100;

    private Context context;
    private String moreLabel;
    private String lessLabel;
    private int moreLabelColor;
    private int lessLabelColor;
    private boolean labelUnderLine;
    /**
     * Sizes are in pixels for AbsoluteSizeSpan. A size of zero or less adds no size span, so the
     * label keeps the TextView's own text size.
     */
    private int moreLabelTextSize;
    private int lessLabelTextSize;

    private ReadMoreOption(Builder builder) {
        this.context = builder.context;
        this.moreLabel = builder.moreLabel;
        this.lessLabel = builder.lessLabel;
        this.moreLabelColor = builder.moreLabelColor;
        this.lessLabelColor = builder.lessLabelColor;
        this.labelUnderLine = builder.labelUnderLine;
        this.moreLabelTextSize = builder.moreLabelTextSize;
        this.lessLabelTextSize = builder.lessLabelTextSize;
    }

    public void addReadMoreTo(final TextView textView, final CharSequence text) {
        // Text of exactly 100 characters or fewer needs no toggle, so it is shown plainly with no
        // spans or movement method.
        if (text.length() <= TEXT_LENGTH) {
            textView.setText(text);
            return;
        }
        // Example: a 250-character text becomes characters 0 to 99 plus "... ", giving length 104.
        // With the default label, the clickable span then covers 104 to 113.
        SpannableStringBuilder spannable = new SpannableStringBuilder(text.subSequence(0, TEXT_LENGTH));
        spannable.append("... ");
        // start marks where the label begins, so the click span and the size span cover only the
        // label and not the shortened text.
        int start = spannable.length();
        spannable.append(moreLabel);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The span holds the original full text, not the shortened copy, so expanding
                // shows everything.
                addReadLess(textView, text);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // These calls come after super, which applies the link defaults, so the configured
                // underline and colour win over the TextView's link styling.
                ds.setUnderlineText(labelUnderLine);
                ds.setColor(moreLabelColor);
            }
        }, start, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (moreLabelTextSize > 0) {
            spannable.setSpan(new AbsoluteSizeSpan(moreLabelTextSize), start, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void addReadLess(final TextView textView, final CharSequence text) {
        // The full text is followed by a single space and then the less label. No ellipsis is
        // added here.
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        spannable.append(" ");
        int start = spannable.length();
        spannable.append(lessLabel);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // This goes back to the shortened form. The text here is always over 100
                // characters, because this method is only reached from the more label.
                addReadMoreTo(textView, text);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(labelUnderLine);
                ds.setColor(lessLabelColor);
            }
        }, start, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (lessLabelTextSize > 0) {
            spannable.setSpan(new AbsoluteSizeSpan(lessLabelTextSize), start, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Defaults are blue labels, no underline and size 0 (inherit). Each setter returns this for
     * chaining. build copies the current values, so setter calls made later do not affect an
     * option that is already built.
     */
    public static class Builder {
        private Context context;
        private String moreLabel = "read more";
        private String lessLabel = "read less";
        private int moreLabelColor = Color.BLUE;
        private int lessLabelColor = Color.BLUE;
        private boolean labelUnderLine = false;
        private int moreLabelTextSize = 0;
        private int lessLabelTextSize = 0;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder moreLabel(String moreLabel) {
            this.moreLabel = moreLabel;
            return this;
        }

        public Builder lessLabel(String lessLabel) {
            this.lessLabel = lessLabel;
            return this;
        }

        public Builder moreLabelColor(int moreLabelColor) {
            this.moreLabelColor = moreLabelColor;
            return this;
        }

        public Builder lessLabelColor(int lessLabelColor) {
            this.lessLabelColor = lessLabelColor;
            return this;
        }

        public Builder labelUnderLine(boolean labelUnderLine) {
            this.labelUnderLine = labelUnderLine;
            return this;
        }

        public Builder moreLabelTextSize(int moreLabelTextSize) {
            this.moreLabelTextSize = moreLabelTextSize;
            return this;
        }

        /**
         * The cast truncates toward zero. For example, 14.9f becomes 14, and anything below 1
         * becomes 0, which turns the size span off.
         */
        public Builder moreLabelTextSize(float moreLabelTextSize) {
            return moreLabelTextSize((int) moreLabelTextSize);
        }

        public Builder lessLabelTextSize(int lessLabelTextSize) {
            this.lessLabelTextSize = lessLabelTextSize;
            return this;
        }

        public Builder lessLabelTextSize(float lessLabelTextSize) {
            // The float is truncated in the same way as in the more-label overload.
            return lessLabelTextSize((int) lessLabelTextSize);
        }

        public ReadMoreOption build() {
            return new ReadMoreOption(this);
        }
    }
}
