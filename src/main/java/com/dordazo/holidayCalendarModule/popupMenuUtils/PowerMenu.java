/*
 * Builds a popup list menu: Builder collects rows, colors, corner radius, elevation, animation and
 * listeners, and build() hands them to the private constructor, which wires a ListView, its
 * adapter and a focusable PopupWindow. The window is shown under an anchor with showAsDropDown; a
 * tapped row optionally closes the window first and then reports its position and item to the
 * click listener. setSelectedPosition rewrites the selected flag on the shared item list and
 * refreshes the adapter, which redraws the selected row with a translucent fill. If a
 * LifecycleOwner was given, the menu observes it and closes on ON_DESTROY.
 */
package com.dordazo.holidayCalendarModule.popupMenuUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup menu: a rounded, shadowed list of PowerMenuItem rows in a PopupWindow, made with
 * PowerMenu.Builder and shown under an anchor view. A tapped row goes to the
 * OnMenuItemClickListener; the menu stays open unless the builder set auto-dismiss.
 */
public class PowerMenu implements LifecycleEventObserver {

    private final Context context;
    /**
     * The Builder's own list object, not a copy; adapter rows, click lookups and
     * setSelectedPosition all read and write this same list.
     */
    private final List<PowerMenuItem> itemList;
    private final PopupWindow menuWindow;
    private final MenuListAdapter adapter;
    private final int textColor;
    private final int menuColor;
    private final boolean autoDismiss;
    private final OnMenuItemClickListener<PowerMenuItem> menuItemClickListener;

    private PowerMenu(Builder builder) {
        this.context = builder.context;
        this.itemList = builder.itemList;
        this.textColor = builder.textColor;
        this.menuColor = builder.menuColor;
        this.autoDismiss = builder.autoDismiss;
        this.menuItemClickListener = builder.menuItemClickListener;

        ListView listView = new ListView(context);
        // No divider drawable, so rows are separated only by their own padding.
        listView.setDivider(null);
        adapter = new MenuListAdapter();
        listView.setAdapter(adapter);
        // The ListView position is used directly as the index into itemList, because the adapter
        // maps each position straight to itemList and the list has no header views.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The window is closed before the click listener runs, so the listener already
                // sees the menu as not showing.
                if (autoDismiss) {
                    dismiss();
                }
                if (menuItemClickListener != null) {
                    menuItemClickListener.onItemClick(position, itemList.get(position));
                }
            }
        });

        // The rounded background sits on the list itself; setClipToOutline clips the rows,
        // including the selected row's fill, to those rounded corners.
        GradientDrawable background = new GradientDrawable();
        background.setColor(menuColor);
        background.setCornerRadius(builder.menuRadius);
        listView.setBackground(background);
        listView.setClipToOutline(true);

        // Fixed 180dp width with the height wrapping the rows; the final true makes the window
        // focusable so it takes touch and key focus while shown.
        menuWindow = new PopupWindow(listView, dp(180), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null transparent background together with outside-touchable lets a tap outside the
        // menu close it; the visible color comes from the list's drawable.
        menuWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        menuWindow.setOutsideTouchable(true);
        // Elevation in pixels from setMenuShadow; with the builder's default of 0 no shadow is
        // cast.
        menuWindow.setElevation(builder.menuShadow);
        // Without setAnimation the window keeps the platform's default animation style.
        if (builder.menuAnimation != null) {
            menuWindow.setAnimationStyle(builder.menuAnimation.getAnimationStyle());
        }
        final OnDismissedListener dismissedListener = builder.dismissedListener;
        if (dismissedListener != null) {
            menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    dismissedListener.onDismissed();
                }
            });
        }
        // Registering lets onStateChanged close the menu when the owner is destroyed, so the
        // window does not stay up over a finished screen.
        if (builder.lifecycleOwner != null) {
            builder.lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    public boolean isShowing() {
        return menuWindow.isShowing();
    }

    public void showAsDropDown(View anchor) {
        menuWindow.showAsDropDown(anchor);
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        menuWindow.showAsDropDown(anchor, xOff, yOff);
    }

    /**
     * Does nothing when the window is already closed, so both the row tap and the lifecycle
     * callback can call it without a second dismiss.
     */
    public void dismiss() {
        if (menuWindow.isShowing()) {
            menuWindow.dismiss();
        }
    }

    /**
     * Marks the row at position as the selected one (drawn highlighted); every other row is
     * unmarked.
     */
    public void setSelectedPosition(int position) {
        // Example: with three items and position 1, items 0 and 2 become unselected and item 1
        // selected; a position outside 0 to size-1 clears every row.
        for (int i = 0; i < itemList.size(); i++) {
            itemList.get(i).setIsSelected(i == position);
        }
        // A full refresh is used because any row's highlight may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
        }
    }

    /**
     * Converts density-independent pixels to whole pixels, truncating; for example 180 at a
     * density of 2.0 gives 360.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    private class MenuListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return itemList.size();
        }

        @Override
        public PowerMenuItem getItem(int position) {
            return itemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are plain TextViews, so a recycled view can be cast directly; the fixed styling
            // is applied only when a new row is created.
            TextView row = (TextView) convertView;
            if (row == null) {
                row = new TextView(context);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setMinHeight(dp(44));
                row.setPadding(dp(16), dp(8), dp(16), dp(8));
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                row.setCompoundDrawablePadding(dp(12));
            }
            PowerMenuItem item = itemList.get(position);
            row.setText(item.getTitle());
            // Title, color, icon and highlight are set on every bind because a recycled row still
            // carries the previous item's values.
            row.setTextColor(textColor);
            // An icon of 0 means no drawable, which is what PowerMenuItem holds when built without
            // an icon.
            row.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
            // The selected row gets a translucent dark fill; other rows stay transparent so the
            // menu color shows through.
            row.setBackgroundColor(item.isSelected() ? 0x1F000000 : Color.TRANSPARENT);
            return row;
        }
    }

    /**
     * Defaults are black text on white, no corner radius, no shadow, no animation set and no
     * auto-dismiss; each setter returns the builder for chaining.
     */
    public static class Builder {

        private final Context context;
        private final List<PowerMenuItem> itemList = new ArrayList<>();
        private MenuAnimation menuAnimation;
        private float menuRadius;
        private float menuShadow;
        private int textColor = Color.BLACK;
        private int menuColor = Color.WHITE;
        private boolean autoDismiss;
        private LifecycleOwner lifecycleOwner;
        private OnMenuItemClickListener<PowerMenuItem> menuItemClickListener;
        private OnDismissedListener dismissedListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addItem(PowerMenuItem item) {
            itemList.add(item);
            return this;
        }

        public Builder setAnimation(MenuAnimation menuAnimation) {
            this.menuAnimation = menuAnimation;
            return this;
        }

        public Builder setMenuRadius(float menuRadius) {
            this.menuRadius = menuRadius;
            return this;
        }

        public Builder setMenuShadow(float menuShadow) {
            this.menuShadow = menuShadow;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setMenuColor(int menuColor) {
            this.menuColor = menuColor;
            return this;
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        /**
         * The menu closes itself when this owner is destroyed.
         */
        public Builder setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            this.lifecycleOwner = lifecycleOwner;
            return this;
        }

        public Builder setOnMenuItemClickListener(OnMenuItemClickListener<PowerMenuItem> menuItemClickListener) {
            this.menuItemClickListener = menuItemClickListener;
            return this;
        }

        public Builder setOnDismissListener(OnDismissedListener dismissedListener) {
            this.dismissedListener = dismissedListener;
            return this;
        }

        /**
         * Each call creates a new PopupWindow, but every menu built from one builder shares its
         * item list.
         */
        public PowerMenu build() {
            return new PowerMenu(this);
        }
    }
}
