/*
 * Mutable record of one line in a flex layout: its index range, main and cross sizes, flex totals,
 * and a bounding box that expandBounds grows as views are placed. The bounds start inverted, with
 * left and top at Integer.MAX_VALUE and right and bottom at Integer.MIN_VALUE, so the first
 * expandBounds call replaces them with that view's edges.
 */
package unnamed;

import android.view.View;

import com.google.android.flexbox.FlexItem;

import java.util.ArrayList;
import java.util.List;

public class FlexLine {
    public int bottom = Integer.MIN_VALUE;
    public int crossOffset;
    public int crossSize;
    public int dividerLength;
    public int firstIndex;
    public int lastIndex;
    public int left = Integer.MAX_VALUE;
    public List<Integer> mIndicesAlignSelfStretch;
    public int mainSize;
    public int maxMainSize;
    public int right = Integer.MIN_VALUE;
    public int sumOfFlexBasis;
    public int top = Integer.MAX_VALUE;
    public float totalFlexGrow;
    public float totalFlexShrink;
    public int totalFlexBasis;

    public FlexLine() {
        this.mIndicesAlignSelfStretch = new ArrayList<>();
    }

    public int getMainSize() {
        return this.mainSize;
    }

    public int getCrossSize() {
        return this.crossSize;
    }

    /**
     * Cross size with crossOffset subtracted.
     */
    public int getCrossSizeWithoutOffset() {
        return this.crossSize - this.crossOffset;
    }

    /**
     * Grows the box to cover the view plus the layout-param values and the extra margins passed
     * in. For example, a view left of 40, a layout-param value of 8 and a leftMargin of 2 give a
     * left candidate of 30.
     */
    public void expandBounds(View view, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        FlexItem layoutParams = (FlexItem) view.getLayoutParams();
        this.left = Math.min(this.left, (view.getLeft() - layoutParams.v0()) - leftMargin);
        this.top = Math.min(this.top, (view.getTop() - layoutParams.H0()) - topMargin);
        this.right = Math.max(this.right, view.getRight() + layoutParams.i1() + rightMargin);
        this.bottom = Math.max(this.bottom, view.getBottom() + layoutParams.r0() + bottomMargin);
    }
}
