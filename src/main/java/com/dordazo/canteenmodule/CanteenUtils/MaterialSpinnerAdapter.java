/*
 * Adapts a typed list for a spinner, hiding the currently selected entry from the dropdown when no
 * hint is enabled. getCount and getItem shift positions around the inherited selected index, while
 * get and getItems expose the raw list unchanged.
 */
package com.dordazo.canteenmodule.CanteenUtils;

import android.content.Context;

import java.util.List;

public class MaterialSpinnerAdapter<T> extends MaterialSpinnerBaseAdapter {

    private final List<T> items;

    public MaterialSpinnerAdapter(final Context context, final List<T> items) {
        super(context);

        this.items = items;
    }

    @Override
    public int getCount() {
        int count = items.size();

        if(count != 1 && !this.isHintEnabled()) {
            return count - 1;
        }

        return count;
    }

    @Override
    public T getItem(final int index) {
        if(this.isHintEnabled()) {
            return items.get(index);
        } else if(index >= this.getSelectedIndex() && items.size() != 1) {
            return items.get(index + 1);
        } else {
            return items.get(index);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get(final int position) {
        return items.get(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<T> getItems() {
        return items;
    }
}
