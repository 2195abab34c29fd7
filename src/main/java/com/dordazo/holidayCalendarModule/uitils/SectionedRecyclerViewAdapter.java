/*
 * Maps a flat list of subclass items onto adapter rows in which each section starts with a
 * subheader row, followed by its items when the section is expanded. ensureSections rebuilds the
 * sections lazily from getItemSize and onPlaceSubheaderBetweenItems, and any adapter notification
 * marks them stale. Item counting, view types, binding, expand and collapse all walk the sections
 * in order to translate adapter positions, so each lookup costs time linear in the number of
 * sections. Expanded state is kept per section index in a parallel list.
 */
package com.dordazo.holidayCalendarModule.uitils;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that splits a flat item list into sections, each opened by a subheader.
 * The subclass says where a subheader goes (onPlaceSubheaderBetweenItems) and binds items by their
 * index in its own list; subheaders are bound with the index of the section's first item. Sections
 * can be collapsed and expanded; they are worked out again whenever the adapter is notified.
 */
public abstract class SectionedRecyclerViewAdapter<SH extends RecyclerView.ViewHolder, IH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int TYPE_HEADER = 0;
    protected static final int TYPE_ITEM = 1;

    /**
     * Rebuilt from scratch when stale; each entry holds the index of its first item and how many
     * items it has.
     */
    private final List<Section> sections = new ArrayList<>();
    /**
     * Indexed like sections and only ever appended to, so a state belongs to a section's position
     * rather than its content and survives rebuilds.
     */
    private final List<Boolean> expandedStates = new ArrayList<>();
    private boolean sectionsValid;

    private static class Section {
        int firstItem;
        int itemCount;
    }

    public SectionedRecyclerViewAdapter() {
        // The adapter observes its own notifications, so any notify call, including those sent by
        // expand and collapse, makes the next access recompute the sections.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                sectionsValid = false;
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                sectionsValid = false;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                sectionsValid = false;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                sectionsValid = false;
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                sectionsValid = false;
            }
        });
    }

    /** True when a subheader belongs between the items at position and position + 1. */
    public abstract boolean onPlaceSubheaderBetweenItems(int position);

    public abstract SH onCreateSubheaderViewHolder(ViewGroup parent, int viewType);

    public abstract IH onCreateItemViewHolder(ViewGroup parent, int viewType);

    /** nextItemPosition is the index of the section's first item. */
    public abstract void onBindSubheaderViewHolder(SH subheaderHolder, int nextItemPosition);

    /** itemPosition is the index of the item in the subclass's list. */
    public abstract void onBindItemViewHolder(IH holder, int itemPosition);

    /** The number of items, without subheaders. */
    public abstract int getItemSize();

    private void ensureSections() {
        if (sectionsValid) {
            return;
        }
        sections.clear();
        int size = getItemSize();
        // With no items there are no sections and therefore no rows, not even a subheader.
        if (size > 0) {
            Section section = new Section();
            section.firstItem = 0;
            // Only the gaps between items are asked about, so there is never a split after the
            // last item. Example: 5 items with a split only after item 1 give sections (first 0,
            // count 2) and (first 2, count 3).
            for (int i = 0; i < size - 1; i++) {
                if (onPlaceSubheaderBetweenItems(i)) {
                    section.itemCount = i + 1 - section.firstItem;
                    sections.add(section);
                    section = new Section();
                    section.firstItem = i + 1;
                }
            }
            section.itemCount = size - section.firstItem;
            sections.add(section);
        }
        // New sections start expanded; existing entries keep their state.
        while (expandedStates.size() < sections.size()) {
            expandedStates.add(true);
        }
        sectionsValid = true;
    }

    /** Visible rows of a section: its subheader, plus its items when expanded. */
    private int rowCount(int sectionIndex) {
        // The subheader row always counts, even when the section is collapsed.
        return 1 + (expandedStates.get(sectionIndex) ? sections.get(sectionIndex).itemCount : 0);
    }

    @Override
    public int getItemCount() {
        ensureSections();
        int count = 0;
        for (int i = 0; i < sections.size(); i++) {
            count += rowCount(i);
        }
        return count;
    }

    /** The section that the adapter position falls in, or -1 when it falls in none. */
    public int getSectionIndex(int adapterPosition) {
        ensureSections();
        if (adapterPosition < 0) {
            return -1;
        }
        // Example: sections of 2 and 3 items with the first collapsed take 1 and 4 rows, so
        // position 0 is section 0, positions 1 to 4 are section 1, and position 5 returns -1.
        int start = 0;
        for (int i = 0; i < sections.size(); i++) {
            int rows = rowCount(i);
            if (adapterPosition < start + rows) {
                return i;
            }
            start += rows;
        }
        return -1;
    }

    /**
     * Adapter position of the section's subheader; it depends only on earlier sections, and its
     * callers make sure the sections are current first.
     */
    private int getSectionStart(int sectionIndex) {
        int start = 0;
        for (int i = 0; i < sectionIndex; i++) {
            start += rowCount(i);
        }
        return start;
    }

    public boolean isSectionExpanded(int sectionIndex) {
        ensureSections();
        if (sectionIndex < 0 || sectionIndex >= sections.size()) {
            return false;
        }
        return expandedStates.get(sectionIndex);
    }

    public void expandSection(int sectionIndex) {
        ensureSections();
        if (sectionIndex < 0 || sectionIndex >= sections.size() || expandedStates.get(sectionIndex)) {
            return;
        }
        // The flag is set before notifying so that getItemCount already includes the new rows when
        // RecyclerView asks again; the subheader is then rebound so it can show the new state.
        expandedStates.set(sectionIndex, true);
        int start = getSectionStart(sectionIndex);
        notifyItemRangeInserted(start + 1, sections.get(sectionIndex).itemCount);
        notifyItemChanged(start);
    }

    public void collapseSection(int sectionIndex) {
        ensureSections();
        if (sectionIndex < 0 || sectionIndex >= sections.size() || !expandedStates.get(sectionIndex)) {
            return;
        }
        // The start depends only on earlier sections, and the item count is needed to size the
        // removed range, which begins just after the subheader.
        int start = getSectionStart(sectionIndex);
        int itemCount = sections.get(sectionIndex).itemCount;
        expandedStates.set(sectionIndex, false);
        notifyItemRangeRemoved(start + 1, itemCount);
        notifyItemChanged(start);
    }

    @Override
    public int getItemViewType(int position) {
        int sectionIndex = getSectionIndex(position);
        // A position is a subheader exactly when it equals its section's first row.
        return position == getSectionStart(sectionIndex) ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateSubheaderViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int sectionIndex = getSectionIndex(position);
        int start = getSectionStart(sectionIndex);
        Section section = sections.get(sectionIndex);
        if (position == start) {
            onBindSubheaderViewHolder((SH) holder, section.firstItem);
        } else {
            // Example: a section whose first item is 7 and whose subheader is at position 10 binds
            // position 12 to item 7 + 12 - 10 - 1 = 8.
            onBindItemViewHolder((IH) holder, section.firstItem + position - start - 1);
        }
    }
}
