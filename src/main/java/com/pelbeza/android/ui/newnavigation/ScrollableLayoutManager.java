/*
 * Linear layout manager whose smooth scrolls use the custom scroller, which snaps the target item
 * to the top at a density-scaled speed.
 */
package com.pelbeza.android.ui.newnavigation;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView.SmoothScroller;
import androidx.recyclerview.widget.RecyclerView.State;

public final class ScrollableLayoutManager extends LinearLayoutManager {
    public static final ScrollableLayoutManager$Companion Companion = new ScrollableLayoutManager$Companion(null);

    public ScrollableLayoutManager(Context context) {
        super(context);
    }


  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        ScrollableLayoutManager$smoothScrollToPosition$smoothScroller$1 smoothScroller = new ScrollableLayoutManager$smoothScrollToPosition$smoothScroller$1(recyclerView, recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll((SmoothScroller) smoothScroller);
    }
}
