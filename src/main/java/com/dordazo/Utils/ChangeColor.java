/*
 * Picks a color for a list position from a dark palette or a light palette, chosen by isDark, so
 * that rows can be tinted in a repeating pattern. The position is reduced to one of ten slots.
 * Each slot maps to one fixed color resource, which ContextCompat resolves with the given context.
 */
package com.dordazo.Utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dordazo.R;

public class ChangeColor {
    public int getDarkColorsList(Context context, int position,boolean isDark) {
        int color;
        // This cycles every ten positions: 0 and 10 map alike, as do 13 and 23. A
        // negative position gives a negative remainder and lands in the final else.
        int paletteIndex = position % 10;
        // The dark palette repeats colors: orange sits at slots 1 and 4 and teal at slots 3 and 9,
        // so position 14 gives slot 4 and therefore orange.
        if(isDark) {
            if (paletteIndex == 0) {
                color = ContextCompat.getColor(context,R.color.deep_blue_new);
            } else if (paletteIndex == 1) {
                color = ContextCompat.getColor(context,R.color.orange_new);
            } else if (paletteIndex == 2) {
                color = ContextCompat.getColor(context,R.color.red_new);
            } else if (paletteIndex == 3) {
                color = ContextCompat.getColor(context,R.color.teal_new);
            } else if (paletteIndex == 4) {
                color = ContextCompat.getColor(context,R.color.orange_new);
            } else if (paletteIndex == 5) {
                color = ContextCompat.getColor(context,R.color.blue_new);
            } else if (paletteIndex == 6) {
                color = ContextCompat.getColor(context,R.color.black_new);
            } else if (paletteIndex == 7) {
                color = ContextCompat.getColor(context,R.color.purple_new);
            } else if (paletteIndex == 8) {
                color = ContextCompat.getColor(context,R.color.pink_new);
            } else {
                color = ContextCompat.getColor(context,R.color.teal_new);
            }
        }
        else
        {
            // The light palette has its own order and is not a lighter copy of the dark one: slot
            // 1 is red here but orange in the dark list, and red comes back at slot 6.
            if (paletteIndex == 0) {
                color = ContextCompat.getColor(context,R.color.deep_blue_light_new);
            } else if (paletteIndex == 1) {
                color = ContextCompat.getColor(context,R.color.red_light_new);
            } else if (paletteIndex == 2) {
                color = ContextCompat.getColor(context,R.color.teal_light_new);
            } else if (paletteIndex == 3) {
                color = ContextCompat.getColor(context,R.color.orange_light_new);
            } else if (paletteIndex == 4) {
                color = ContextCompat.getColor(context,R.color.blue_light_new);
            } else if (paletteIndex == 5) {
                color = ContextCompat.getColor(context,R.color.emerald_light_new);
            } else if (paletteIndex == 6) {
                color = ContextCompat.getColor(context,R.color.red_light_new);
            } else if (paletteIndex == 7) {
                color = ContextCompat.getColor(context,R.color.purple_light_new);
            } else if (paletteIndex == 8) {
                color = ContextCompat.getColor(context,R.color.pink_light_new);
            } else {
                // Slot 9 and negative positions give light orange, which also appears at slot 3.
                color = ContextCompat.getColor(context,R.color.orange_light_new);
            }
        }
        return color;
    }
}
