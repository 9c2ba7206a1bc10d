/*
 * Gives each RecyclerView item the same left and right margin and splits the vertical spacing
 * between neighbours, with a separate bottom gap for the last item.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int horizontalMargin;
    public final int verticalSpacing;
    public final int bottomSpacing;

    public SpacingItemDecoration(int horizontalMargin, int verticalSpacing, int bottomSpacing) {
        this.horizontalMargin = horizontalMargin;
        this.verticalSpacing = verticalSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    /**
     * No extra spacing below the last item.
     */
    public SpacingItemDecoration(int horizontalMargin, int verticalSpacing) {
        this(horizontalMargin, verticalSpacing, 0);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int itemPosition = parent.getChildAdapterPosition(view);
        // Holds the last adapter index, not the count; with 5 items it is 4.
        int itemCount = state.getItemCount() - 1;
        // The first item gets the full spacing on top, the others half of it
        int top = this.verticalSpacing;
        int bottom = top / 2;
        // With spacing 16 and bottomSpacing 24: the first item gets top 16 and bottom 8, middle
        // items 8 and 8, the last 8 and 24. A single item counts as first, so it gets 16 and 8; a
        // view with position -1 is treated as a middle item.
        if (itemPosition != 0) {
            if (itemPosition == itemCount) {
                top = bottom;
                bottom = this.bottomSpacing;
            } else {
                top = bottom;
            }
        }
        outRect.set(this.horizontalMargin, top, this.horizontalMargin, bottom);
    }
}
