/*
 * Reports the first and last visible item positions of a linear list to a callback when the scroll
 * state changes and the first visible position has moved since the last report.
 */
package com.pelbeza.android.ui.help_others.discover.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VisibleItemsOnScrollListener extends RecyclerView.OnScrollListener {
    private final Callback callback;
    private final LinearLayoutManager layoutManager;
    /**
     * Starts at 0, so a state change while position 0 is still first reports nothing.
     */
    private int lastFirstVisiblePosition;

    public VisibleItemsOnScrollListener(LinearLayoutManager layoutManager, Callback callback) {
        this.layoutManager = layoutManager;
        this.callback = callback;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Example: scrolling from items 0 to 2 to items 3 to 5 reports (3, 5); a later state
        // change with item 3 still first reports nothing.
        if (this.lastFirstVisiblePosition != this.layoutManager.findFirstVisibleItemPosition()) {
            this.lastFirstVisiblePosition = this.layoutManager.findFirstVisibleItemPosition();
            this.callback.sendVisibleFirstAndLast(this.lastFirstVisiblePosition, this.layoutManager.findLastVisibleItemPosition());
        }
    }

    public interface Callback {
        void sendVisibleFirstAndLast(int firstVisiblePosition, int lastVisiblePosition);
    }
}
