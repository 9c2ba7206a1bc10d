/*
 * Linear layout manager whose smooth scrolls go through ScrollToPositionScroller instead of the
 * default scroller. Programmatic smooth scrolls therefore get that scroller's speed and start-edge
 * alignment.
 */
package com.pelbeza.android.base_ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollableLayoutManager extends LinearLayoutManager {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ScrollableLayoutManager(Context context) {
        super(context);
    }

    /**
     * Builds a new scroller on each call, using only the recyclerView's context and the target
     * position. The recyclerView must be non-null, because it supplies that context.
     */
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        ScrollToPositionScroller scrollToPositionScroller = new ScrollToPositionScroller(recyclerView, recyclerView.getContext());
        scrollToPositionScroller.setTargetPosition(position);
        startSmoothScroll(scrollToPositionScroller);
    }
}
