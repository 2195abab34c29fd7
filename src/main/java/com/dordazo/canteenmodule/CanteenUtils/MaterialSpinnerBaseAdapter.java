/*
 * Holds the state the spinner reads when it maps dropdown rows to items: the selected index, set
 * through notifyItemSelected, and the hint flag. Subclasses supply the items.
 */
package com.dordazo.canteenmodule.CanteenUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Base of the spinner's dropdown adapters: keeps the selected index and whether a hint is shown,
 * and draws each entry as one line of text.
 */
public abstract class MaterialSpinnerBaseAdapter<T> extends BaseAdapter {

    private final Context context;
    private int selectedIndex;
    private boolean isHintEnabled;

    public MaterialSpinnerBaseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The platform simple_list_item_1 layout has a TextView as its root, which the cast
            // below relies on; recycled rows skip the inflate.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(String.valueOf(getItem(position)));
        return convertView;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void notifyItemSelected(int index) {
        // Only stores the index; nothing is redrawn here.
        selectedIndex = index;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row positions, so the id handed to item listeners equals the dropdown row
        // position.
        return position;
    }

    @Override
    public abstract T getItem(int position);

    public abstract T get(int position);

    public abstract List<T> getItems();

    public boolean isHintEnabled() {
        return this.isHintEnabled;
    }

    public void setHintEnabled(boolean isHintEnabled) {
        this.isHintEnabled = isHintEnabled;
    }
}
