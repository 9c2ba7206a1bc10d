/*
 * Gives each card the same horizontal inset and half the vertical gap above and below, so adjacent
 * cards sit one full gap apart. The first card gets a full gap above it and the last a full gap
 * below it.
 */
package com.pelbeza.android.ui;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public class CardSpacingItemDecorator extends RecyclerView.ItemDecoration {
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public CardSpacingItemDecorator(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        // Integer division drops the remainder, so an odd gap such as 15 gives 7 on each side and
        // 14 between items.
        int halfVerticalSpacing = verticalSpacing / 2;
        int top = (childAdapterPosition == 0) ? verticalSpacing : halfVerticalSpacing;
        // The last item gets a full gap below only when it is not also the first. Example with
        // verticalSpacing 20 and 3 items: tops are 20, 10, 10 and bottoms are 10, 10, 20, while a
        // single item gets top 20 and bottom 10.
        outRect.set(horizontalSpacing, top, horizontalSpacing, (childAdapterPosition != 0 && childAdapterPosition == itemCount - 1) ? verticalSpacing : halfVerticalSpacing);
    }
}
