/*
 * Watches a scroll view that wraps a list. Each time it is scrolled down to its end after the list
 * has grown, it calls onLoadMore with the next page. The page counter, the item count at the last
 * load and the loading flag carry state between scroll events, and a shrinking list resets the
 * counter to startingPageIndex.
 */
package com.dordazo.Utils;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Scroll listener for a NestedScrollView that holds a RecyclerView: when the user scrolls down to
 * the end of the content and the list has grown since the last load, onLoadMore is called with
 * the next page number.
 */
public abstract class EndlessParentScrollListener implements NestedScrollView.OnScrollChangeListener {

    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    private boolean loading = true;
    private int startingPageIndex = 0;
    private final LinearLayoutManager mLayoutManager;

    public EndlessParentScrollListener(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View child = v.getChildAt(v.getChildCount() - 1);
        if (child == null || scrollY <= oldScrollY) {
            return;
        }
        // The bottom is reached when scrollY is at least the child's height minus the viewport's
        // height: a 3000 px child in a 1000 px view needs 2000 px.
        if (scrollY < child.getMeasuredHeight() - v.getMeasuredHeight()) {
            return;
        }
        int totalItemCount = mLayoutManager.getItemCount();
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex;
            previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }
        // Trace from the start: at the bottom with 10 items, loading is cleared, 10 is stored and
        // page 1 is requested. Later bottom scrolls at 10 items do nothing until the count grows,
        // for example to 20, which requests page 2.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        if (!loading) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount);
            loading = true;
        }
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPreviousTotalItemCount() {
        return previousTotalItemCount;
    }

    public void setPreviousTotalItemCount(int previousTotalItemCount) {
        this.previousTotalItemCount = previousTotalItemCount;
    }

    public int getStartingPageIndex() {
        return startingPageIndex;
    }

    public void setStartingPageIndex(int startingPageIndex) {
        this.startingPageIndex = startingPageIndex;
    }

    /**
     * Passing false lets the next scroll to the bottom request a page even when the list has not
     * grown.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public abstract void onLoadMore(int page, int totalItemsCount);
}
