/*
 * Adapter that filters suggestions against an untouched master list. Each filter pass copies
 * originalObjects, keeps the entries keepObject accepts, and publishes them by replacing the
 * adapter's own list.
 */
package com.dordazo.common.tokenautocomplete;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * ArrayAdapter whose filter keeps the objects for which keepObject(object, typed text) is true.
 */
public abstract class FilteredArrayAdapter<T> extends ArrayAdapter<T> {

    private final List<T> originalObjects;
    private Filter filter;

    public FilteredArrayAdapter(Context context, int resource, List<T> objects) {
        // The adapter gets its own copy, so clear() and addAll() in publishResults never change
        // originalObjects, which stays the source for every pass.
        super(context, resource, new ArrayList<T>(objects));
        // The caller's list is kept as given, so items the caller later adds to it appear from the
        // next filter pass on.
        this.originalObjects = objects;
    }

    /**
     * Whether obj stays in the suggestions for the typed text mask.
     */
    protected abstract boolean keepObject(T obj, String mask);

    @Override
    public Filter getFilter() {
        // Created once and reused for every lookup.
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults results = new FilterResults();
                    List<T> kept = new ArrayList<>();
                    // performFiltering runs on a worker thread, so it iterates a snapshot. Empty
                    // or null text keeps every object.
                    for (T object : new ArrayList<>(originalObjects)) {
                        if (constraint == null || constraint.length() == 0 || keepObject(object, constraint.toString())) {
                            kept.add(object);
                        }
                    }
                    results.values = kept;
                    results.count = kept.size();
                    return results;
                }

                @SuppressWarnings("unchecked")
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // publishResults runs on the UI thread, where the adapter's list may be
                    // changed.
                    clear();
                    if (results.values != null) {
                        addAll((List<T>) results.values);
                    }
                    notifyDataSetChanged();
                }
            };
        }
        return filter;
    }
}
