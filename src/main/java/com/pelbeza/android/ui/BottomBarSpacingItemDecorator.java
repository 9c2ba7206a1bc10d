/*
 * Gives every list item the same left and right inset and splits the vertical gap between
 * neighbours. The first item gets a full gap above it, and the last gets bottomSpacing below it.
 */
package com.pelbeza.android.ui;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BottomBarSpacingItemDecorator extends RecyclerView.ItemDecoration {
    private final int bottomSpacing;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public BottomBarSpacingItemDecorator(int horizontalSpacing, int verticalSpacing, int bottomSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        // Half a gap on each side of a boundary adds up to one full verticalSpacing between items.
        int top = this.verticalSpacing / 2;
        int bottom;
        // Example with verticalSpacing 16, bottomSpacing 80 and 5 items: position 0 gets top 16
        // and bottom 8, positions 1 to 3 get 8 and 8, and position 4 gets top 8 and bottom 80. A
        // single item is both first and last, but this branch wins, so it gets 8 below rather than
        // bottomSpacing.
        if (childAdapterPosition == 0) {
            bottom = top;
            top = this.verticalSpacing;
        } else {
            bottom = childAdapterPosition == itemCount - 1 ? this.bottomSpacing : top;
        }
        rect.set(this.horizontalSpacing, top, this.horizontalSpacing, bottom);
    }
}
