/*
 * A RecyclerView scroll listener that calls loadMoreItems when the end of a LinearLayoutManager
 * list comes into view. The subclass owns the paging state and reports it through isLoading and
 * isLastPage, which gate each trigger.
 */
package com.dordazo.transportation.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    private boolean loading;

    private boolean pauseListening = false;

    private boolean END_OF_FEED_ADDED = false;

    private static final int VISIBLE_THRESHOLD = 2;

    private LinearLayoutManager linearLayoutManager;

    private int NUM_LOAD_ITEMS = 10;

    /**
     * Must be the layout manager attached to the RecyclerView this listener watches, since all
     * counts come from it.
     */
    public InfiniteScrollListener(LinearLayoutManager linearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);

        // RecyclerView also calls onScrolled with zero deltas after a layout pass, and these are
        // skipped.
        if (dx == 0 && dy == 0)
            return;

        int totalItemCount = linearLayoutManager.getItemCount();
        int visibleItemCount = linearLayoutManager.getChildCount();
        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

        // load the next page once the end of the list is visible
        if ((!isLoading() && !isLastPage()) && (visibleItemCount + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0) {

            loadMoreItems();
        }


    }


    protected abstract void loadMoreItems();

    public abstract int getTotalPageCount();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();


}
