/*
 * Keeps the chosen entry as selectedIndex into the adapter's full item list and shows that entry's
 * text, while a ListPopupWindow anchored to this view offers the entries. A tap opens the popup
 * and marks nothing as selected. A pick clears that mark before dismissing, so the dismiss
 * listener reports nothing-selected only when the popup closes without a pick. Taps do nothing
 * until setItems has installed an adapter with entries.
 */
package com.dordazo.canteenmodule.CanteenUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * Text field that shows the selected entry and opens a dropdown of the other entries when tapped.
 * Picking an entry selects it and tells the item listener; closing the dropdown without a pick
 * tells the nothing-selected listener.
 */
public class MaterialSpinner extends AppCompatTextView {

    private OnNothingSelectedListener onNothingSelectedListener;
    private OnItemSelectedListener onItemSelectedListener;
    private MaterialSpinnerBaseAdapter adapter;
    private ListPopupWindow popupWindow;
    /**
     * True from opening the popup until an entry is picked; only the dismiss listener reads it.
     */
    private boolean nothingSelected;
    /**
     * Index into the adapter's full list, not into the dropdown rows.
     */
    private int selectedIndex;

    public MaterialSpinner(Context context) {
        super(context);
        init(context);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setClickable(true);
        popupWindow = new ListPopupWindow(context);
        popupWindow.setAnchorView(this);
        popupWindow.setModal(true);
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dropdown leaves out the selected entry, so positions at or past it map one
                // further in the full list.
                if (position >= selectedIndex && adapter.getItems().size() != 1 && !adapter.isHintEnabled()) {
                    // Example: with three entries and index 1 selected, tapping dropdown row 1
                    // selects entry 2; with a single entry or a hint shown, rows map straight
                    // across.
                    position++;
                }
                selectedIndex = position;
                // Cleared before dismiss() below runs the dismiss listener, so a pick never also
                // reports nothing selected.
                nothingSelected = false;
                Object item = adapter.get(position);
                adapter.notifyItemSelected(position);
                setText(item.toString());
                popupWindow.dismiss();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(MaterialSpinner.this, position, id, item);
                }
            }
        });
        popupWindow.setOnDismissListener(() -> {
            if (nothingSelected && onNothingSelectedListener != null) {
                onNothingSelectedListener.onNothingSelected(MaterialSpinner.this);
            }
        });
        setOnClickListener(v -> {
            if (isEnabled() && adapter != null && adapter.getCount() > 0) {
                nothingSelected = true;
                popupWindow.show();
            }
        });
    }

    public <T> void setItems(List<T> items) {
        // Each call builds a fresh adapter and resets the selection to the first entry.
        // setSelectedIndex does not call the item listener, so callers must load anything that
        // depends on the first entry themselves.
        adapter = new MaterialSpinnerAdapter<>(getContext(), items);
        popupWindow.setAdapter(adapter);
        setSelectedIndex(0);
    }

    public void setSelectedIndex(int position) {
        if (adapter != null) {
            // Accepts 0 up to the item count inclusive; at the count the index is stored but the
            // text is left as it was, and any other value throws. With no adapter yet the call
            // does nothing.
            if (position >= 0 && position <= adapter.getItems().size()) {
                adapter.notifyItemSelected(position);
                selectedIndex = position;
                if (position < adapter.getItems().size()) {
                    setText(adapter.get(position).toString());
                }
            } else {
                throw new IllegalArgumentException("Position must be lower than adapter count!");
            }
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setOnNothingSelectedListener(OnNothingSelectedListener onNothingSelectedListener) {
        this.onNothingSelectedListener = onNothingSelectedListener;
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }

    public interface OnNothingSelectedListener {
        void onNothingSelected(MaterialSpinner spinner);
    }
}
