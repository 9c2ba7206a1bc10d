/*
 * Moves a toolbar title from the anchor's top towards a point half the anchor's height above it as
 * the app bar moves. Unlike the base fade, its alpha follows the collapse progress directly.
 */
package com.pelbeza.android.ui.userprofile.behaviour;

import android.content.Context;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import unnamed.Logger;

public class ToolbarTitleBehavior extends BaseProfileBehavior<TextView> {
    private final boolean compact;

    public ToolbarTitleBehavior(Context context, AttributeSet attrs) {
        this(context, attrs, false);
    }

    public ToolbarTitleBehavior(Context context, AttributeSet attrs, boolean compact) {
        super(context, attrs);
        this.compact = compact;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, TextView child, View dependency) {
        super.onDependentViewChanged(parent, child, dependency);
        updatePosition();
        applyAlpha();
        return true;
    }

    @Override
    protected void computeAnchorPoints() {
        // Start and end differ by half the anchor height, which sets the full vertical travel.
        if (startPoint.y == 0)
            startPoint.y = anchorView.getY();
        if (endPoint.y == 0)
            endPoint.y = anchorView.getY() - anchorView.getHeight() / 2;
        if (startPoint.x == 0)
            startPoint.x = getTitleOffsetX();
        if (endPoint.x == 0)
            endPoint.x = getTitleOffsetX();
        super.computeAnchorPoints();
    }


    @Override
    protected float getTargetAlpha() {
        Logger.i(collapseProgress + " " + Math.min(1.0f, collapseProgress));
        // Opaque at progress 1 and fading as the progress drops. The value is logged on every
        // call.
        return Math.max(0, Math.min(1.0f, collapseProgress));
    }

    private int getTitleOffsetX() {
        int dimenRes = compact ? 2131099938 : 2131099930;
        // The left edge lands at the dimension offset, because calculateOffsetX subtracts this
        // half width again.
        return mContext.getResources().getDimensionPixelOffset(dimenRes) + dependentView.getWidth() / 2;
    }

    private void updatePosition() {
        dependentView.setX(startPoint.x - offset.x);
        dependentView.setY(startPoint.y - offset.y);
    }

    @Override
    protected float calculateOffsetY(TextView child) {
        // No half-height term, so the title's top sits at startPoint.y at progress 1.
        return (startPoint.y - endPoint.y) * (1 - collapseProgress);
    }

}
