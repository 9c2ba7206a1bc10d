package com.pelbeza.android.ui.common.listeners;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;


/**
 * Calls onLoadMore once the last visible position comes within visibleThreshold of the item count.
 * It then waits for the count to grow before it can fire again.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private int visibleThreshold = 5;
    // The current offset index of data you have loaded
    private int currentPage = 0;
    // The total number of items in the dataset after the last load
    private int previousTotalItemCount = 0;

    /**
     * Starts true so the first scroll with data only records the item count and does not request a
     * page at once.
     */
    private boolean loading = true;
    private int startingPageIndex = 0;

    private RecyclerView.LayoutManager layoutManager;

    /**
     * layoutManager should be a staggered grid, grid or linear manager. For any other type the
     * last visible position stays 0.
     */
    public EndlessRecyclerViewScrollListener(RecyclerView.LayoutManager layoutManager, int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
        this.layoutManager = layoutManager;
    }

    /**
     * Returns the largest entry of the array, or 0 when the array is empty.
     */
    public int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int lastVisibleItem = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0 || lastVisibleItemPositions[i] > lastVisibleItem) {
                lastVisibleItem = lastVisibleItemPositions[i];
            }
        }
        return lastVisibleItem;
    }



    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = 0;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();

        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // If the total item count has dropped, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            // A shrunk list restarts the page count. Only an empty list re-arms loading, so a
            // smaller non-empty list may load again right away.
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            // Remembering the new count is what lets the threshold check below fire again.
            previousTotalItemCount = totalItemCount;
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            // Example: threshold 5 and 20 items. At last position 15, 15+5=20 does not exceed 20.
            // At 16 it does, and page 1 is requested.
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            // Set after the call so later scrolls do nothing until the item count grows.
            loading = true;
        }
    }

    // Resets the paging state so that loading starts over
    public void resetState() {
        // Call this when the data is replaced. The next growth in count is then taken as the first
        // page arriving.
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }

    // Defines the process for actually loading more data based on page
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
