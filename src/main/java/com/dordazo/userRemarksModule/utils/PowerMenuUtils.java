package com.dordazo.userRemarksModule.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.lifecycle.LifecycleOwner;

import com.dordazo.R;
import com.dordazo.holidayCalendarModule.popupMenuUtils.MenuAnimation;
import com.dordazo.holidayCalendarModule.popupMenuUtils.OnDismissedListener;
import com.dordazo.holidayCalendarModule.popupMenuUtils.OnMenuItemClickListener;
import com.dordazo.holidayCalendarModule.popupMenuUtils.PowerMenu;
import com.dordazo.holidayCalendarModule.popupMenuUtils.PowerMenuItem;

/**
 * Menus of the remarks screens.
 */
public class PowerMenuUtils {

    /**
     * The user-search filter: a "Search by" heading at position 0, then Name (N), Mobile (M),
     * GR number (G) and Unique id (U) at positions 1 to 4. Name starts selected; the menu closes
     * on a tap and when the owner is destroyed.
     */
    public static PowerMenu getSearchFilterPowerMenu(Context context, LifecycleOwner lifecycleOwner,
                                                     OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListener,
                                                     OnDismissedListener onDismissedListener) {
        return new PowerMenu.Builder(context)
                .addItem(new PowerMenuItem(context.getString(R.string.remark_search_by)))
                .addItem(new PowerMenuItem(context.getString(R.string.remark_search_name), true))
                .addItem(new PowerMenuItem(context.getString(R.string.remark_search_mobile)))
                .addItem(new PowerMenuItem(context.getString(R.string.remark_search_gr_number)))
                .addItem(new PowerMenuItem(context.getString(R.string.remark_search_unique_id)))
                .setAutoDismiss(true)
                .setLifecycleOwner(lifecycleOwner)
                .setAnimation(MenuAnimation.FADE)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setTextColor(Color.BLACK)
                .setMenuColor(Color.WHITE)
                .setOnMenuItemClickListener(onMenuItemClickListener)
                .setOnDismissListener(onDismissedListener)
                .build();
    }
}
