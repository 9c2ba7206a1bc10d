/*
 * Gives layout code one set of start, end, size and offset measurements that works along either
 * axis of a RecyclerView.LayoutManager. createOrientationHelper picks a horizontal implementation,
 * which maps start and end to left and right and sizes to width, or a vertical one, which maps
 * them to top, bottom and height. The methods ending in InOther measure the cross axis. Callers
 * can record the usable space with saveTotalSpace and later ask getTotalSpaceChange how much it
 * grew or shrank.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OrientationHelper {
    public final RecyclerView.LayoutManager layoutManager;
    /**
     * Integer.MIN_VALUE means no size has been saved yet, and getTotalSpaceChange treats that as
     * no change.
     */
    public int lastTotalSpace = Integer.MIN_VALUE;
    /**
     * Scratch rectangle shared by getDecoratedStart and getDecoratedEnd; each call overwrites it,
     * and the needed edge is read out before returning.
     */
    public final Rect tempRect = new Rect();

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedEndWithMargin(View view);

    public abstract int getDecoratedMeasurementInOtherWithMargin(View view);

    public abstract int getDecoratedMeasurementWithMargin(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedStartWithMargin(View view);

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getLayoutMode();

    public abstract int getLayoutModeInOther();

    public abstract int getLayoutTotalSpace();

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();

    public abstract void offsetChildren(int i);

    public static OrientationHelper createOrientationHelper(RecyclerView.LayoutManager layoutManager, int orientation) {
        // 0 selects the horizontal helper and 1 the vertical one; any other value throws
        // IllegalArgumentException.
        if (orientation == 0) {
            return createHorizontalHelper(layoutManager);
        }
        if (orientation == 1) {
            return createVerticalHelper(layoutManager);
        }
        throw new IllegalArgumentException("invalid orientation");
    }

    public static OrientationHelper createHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        // The anonymous class reads the layout manager through this captured local, which is the
        // same object stored in the layoutManager field.
        final RecyclerView.LayoutManager manager = layoutManager;
        return new OrientationHelper(layoutManager) {
            @Override
            public int getEndAfterPadding() {
                // The coordinate where content ends; for example, a width of 1080 with right
                // padding 40 gives 1040.
                return manager.getWidth() - manager.getPaddingRight();
            }

            @Override
            public int getEndPadding() {
                return manager.getPaddingRight();
            }

            @Override
            public int getDecoratedEnd(View view) {
                // The true flag includes item decoration insets, and the box reflects any
                // transform on the view; the right edge is read from tempRect straight after the
                // call fills it.
                manager.getTransformedBoundingBox(view, true, this.tempRect);
                return this.tempRect.right;
            }

            @Override
            public int getDecoratedStart(View view) {
                manager.getTransformedBoundingBox(view, true, this.tempRect);
                return this.tempRect.left;
            }

            @Override
            public int getDecoratedEndWithMargin(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return manager.getDecoratedRight(view) + params.rightMargin;
            }

            @Override
            public int getDecoratedMeasurementWithMargin(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // The full width a child takes along this axis: decorated measured width plus both
                // margins, for example 200 + 8 + 8 = 216.
                return (manager.getDecoratedMeasuredWidth(view) + params.leftMargin) + params.rightMargin;
            }

            @Override
            public int getDecoratedMeasurementInOtherWithMargin(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return (manager.getDecoratedMeasuredHeight(view) + params.topMargin) + params.bottomMargin;
            }

            @Override
            public int getDecoratedStartWithMargin(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // The margin is subtracted because the start with margin lies left of the
                // decorated edge.
                return manager.getDecoratedLeft(view) - params.leftMargin;
            }

            @Override
            public int getStartAfterPadding() {
                return manager.getPaddingLeft();
            }

            @Override
            public int getTotalSpace() {
                // The usable width inside the padding, for example 1080 - 40 - 40 = 1000;
                // saveTotalSpace and getTotalSpaceChange work on this value.
                return (manager.getWidth() - manager.getPaddingLeft()) - manager.getPaddingRight();
            }

            @Override
            public void offsetChildren(int amount) {
                manager.offsetChildrenHorizontal(amount);
            }

            @Override
            public int getLayoutTotalSpace() {
                // The whole width, padding included, unlike getTotalSpace.
                return manager.getWidth();
            }

            @Override
            public int getLayoutMode() {
                // Measure spec mode of the main axis; getLayoutModeInOther returns the cross-axis
                // mode.
                return manager.getWidthMode();
            }

            @Override
            public int getLayoutModeInOther() {
                return manager.getHeightMode();
            }
        };
    }

    public static OrientationHelper createVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        final RecyclerView.LayoutManager manager = layoutManager;
        // Mirrors the horizontal helper, using height, top and bottom in place of width, left and
        // right, with offsetChildren moving children vertically.
        return new OrientationHelper(layoutManager) {
            @Override
            public int getEndAfterPadding() {
                return manager.getHeight() - manager.getPaddingBottom();
            }

            @Override
            public int getEndPadding() {
                return manager.getPaddingBottom();
            }

            @Override
            public int getDecoratedEnd(View view) {
                manager.getTransformedBoundingBox(view, true, this.tempRect);
                return this.tempRect.bottom;
            }

            @Override
            public int getDecoratedStart(View view) {
                manager.getTransformedBoundingBox(view, true, this.tempRect);
                return this.tempRect.top;
            }

            @Override
            public int getDecoratedEndWithMargin(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return manager.getDecoratedBottom(view) + params.bottomMargin;
            }

            @Override
            public int getDecoratedMeasurementWithMargin(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return (manager.getDecoratedMeasuredHeight(view) + params.topMargin) + params.bottomMargin;
            }

            @Override
            public int getDecoratedMeasurementInOtherWithMargin(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return (manager.getDecoratedMeasuredWidth(view) + params.leftMargin) + params.rightMargin;
            }

            @Override
            public int getDecoratedStartWithMargin(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return manager.getDecoratedTop(view) - params.topMargin;
            }

            @Override
            public int getStartAfterPadding() {
                return manager.getPaddingTop();
            }

            @Override
            public int getTotalSpace() {
                // For example, a height of 1920 with top and bottom padding of 24 each gives 1872.
                return (manager.getHeight() - manager.getPaddingTop()) - manager.getPaddingBottom();
            }

            @Override
            public void offsetChildren(int amount) {
                manager.offsetChildrenVertical(amount);
            }

            @Override
            public int getLayoutTotalSpace() {
                return manager.getHeight();
            }

            @Override
            public int getLayoutMode() {
                return manager.getHeightMode();
            }

            @Override
            public int getLayoutModeInOther() {
                return manager.getWidthMode();
            }
        };
    }

    public OrientationHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void saveTotalSpace() {
        // Stores the current usable space as the baseline for getTotalSpaceChange.
        this.lastTotalSpace = getTotalSpace();
    }

    public int getTotalSpaceChange() {
        // Returns 0 until saveTotalSpace has run; after that, a saved value of 1000 and a current
        // one of 800 give -200.
        return Integer.MIN_VALUE == this.lastTotalSpace ? 0 : getTotalSpace() - this.lastTotalSpace;
    }
}
