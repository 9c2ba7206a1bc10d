/*
 * Linear layout manager that sizes every item to an equal share of the content area. Each set of
 * layout params it generates along its orientation gets the padded width or height divided by the
 * item count, and scrolling is disabled in both directions.
 */
package com.pelbeza.android.base_ui.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanningLinearLayoutManager extends LinearLayoutManager {
    public SpanningLinearLayoutManager(Context context) {
        super(context);
    }

    public final int getContentHeight() {
        return (getHeight() - getPaddingBottom()) - getPaddingTop();
    }

    public final int getContentWidth() {
        return (getWidth() - getPaddingRight()) - getPaddingLeft();
    }

    // Gives every item an equal share of the available space along the layout orientation.
    public final RecyclerView.LayoutParams applyEqualItemSize(RecyclerView.LayoutParams layoutParams) {
        // 0 and 1 are LinearLayoutManager's horizontal and vertical orientations, and only the
        // dimension along the orientation changes. For example, a content width of 1000 px with 3
        // items gives 333.33, which rounds to 333 px per item.
        if (getOrientation() == 0) {
            layoutParams.width = (int) Math.round(((double) getContentWidth()) / ((double) getItemCount()));
        } else if (getOrientation() == 1) {
            layoutParams.height = (int) Math.round(((double) getContentHeight()) / ((double) getItemCount()));
        }
        return layoutParams;
    }

    public boolean canScrollHorizontally() {
        return false;
    }

    public boolean canScrollVertically() {
        return false;
    }

    /**
     * Defers to LinearLayoutManager, so any RecyclerView.LayoutParams pass the check and keep
     * their size. Equal sizing is applied only when params are generated in the methods below.
     */
    public boolean checkLayoutParams(RecyclerView.LayoutParams layoutParams) {
        return super.checkLayoutParams(layoutParams);
    }

    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return applyEqualItemSize(super.generateDefaultLayoutParams());
    }

    public RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attributeSet) {
        return applyEqualItemSize(super.generateLayoutParams(context, attributeSet));
    }

    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return applyEqualItemSize(super.generateLayoutParams(layoutParams));
    }

    public SpanningLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SpanningLinearLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }
}
