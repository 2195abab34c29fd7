package com.dordazo.common.tokenmaterial;

import android.content.Context;

import java.util.List;

/**
 * The same filtering adapter as common.tokenautocomplete.FilteredArrayAdapter, under the package
 * the material screens import.
 */
public abstract class FilteredArrayAdapter<T> extends com.dordazo.common.tokenautocomplete.FilteredArrayAdapter<T> {

    public FilteredArrayAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }
}
