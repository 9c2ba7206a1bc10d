package unnamed;

import android.view.View;

public class ViewOffsetHelper {
    public final View view;

    public int layoutTop;
    public int layoutLeft;
    public int topAndBottomOffset;
    public int leftAndRightOffset;

    public boolean verticalOffsetEnabled = true;
    public boolean horizontalOffsetEnabled = true;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /**
     * Shifts by the difference between the wanted offset and the current displacement from the
     * captured layout position. Example: layoutTop 100, top 110, offset 30 shifts by 20.
     */
    public void applyOffsets() {
        // Now offset us correctly to be in the correct position
        androidx.core.view.ViewCompat.offsetTopAndBottom(view, (topAndBottomOffset - (view.getTop() - layoutTop)));
        androidx.core.view.ViewCompat.offsetLeftAndRight(view, (leftAndRightOffset - (view.getLeft() - layoutLeft)));
    }

    /**
     * Must be called after layout; offsets are measured from these positions.
     */
    public void captureOffsets() {
        layoutTop = view.getTop();
        layoutLeft = view.getLeft();
    }

    /**
     * Set the top and bottom offset for this {@link ViewOffsetHelper}'s view.
     *
     * @param offset the offset in px.
     * @return true if the offset has changed
     */
    public boolean setTopAndBottomOffset(int offset) {
        // While this direction is disabled, the call is ignored and returns false.
        if (verticalOffsetEnabled && topAndBottomOffset != offset) {
            topAndBottomOffset = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

    /**
     * Set the left and right offset for this {@link ViewOffsetHelper}'s view.
     *
     * @param offset the offset in px.
     * @return true if the offset has changed
     */
    public boolean setLeftAndRightOffset(int offset) {
        if (horizontalOffsetEnabled && leftAndRightOffset != offset) {
            leftAndRightOffset = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

    public int getTopAndBottomOffset() {
        return topAndBottomOffset;
    }


    public int getLayoutTop() {
        return layoutTop;
    }

}
