/*
 * Moves and fades a title TextView as the app bar moves. It sets its own start and end points,
 * then reuses the base offset with a vertical term that has no half-height. The compact flag
 * selects the horizontal dimension.
 */
package com.pelbeza.android.ui.userprofile.behaviour;

import android.content.Context;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class TitleViewBehavior extends BaseProfileBehavior<TextView> {
    private final boolean compact;

    public TitleViewBehavior(Context context, AttributeSet attrs) {
        this(context, attrs, false);
    }

    public TitleViewBehavior(Context context, AttributeSet attrs, boolean compact) {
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
        if (startPoint.y == 0)
            startPoint.y = anchorView.getY() + anchorView.getHeight() - dependentView.getHeight() / 2;
        if (endPoint.y == 0)
            endPoint.y = anchorView.getY();
        if (startPoint.x == 0)
            startPoint.x = getTitleOffsetX();
        if (endPoint.x == 0)
            endPoint.x = getTitleOffsetX();
        super.computeAnchorPoints();
    }

    private int getTitleOffsetX() {
        int dimenRes = compact ? 2131100264 : 2131100263;
        // Half the title width is added here, and calculateOffsetX subtracts it again. The title's
        // left edge therefore lands at the dimension offset. For example, with a dimension of 16
        // and a width of 100, startPoint.x is 66 and setX gets 66 - 50 = 16.
        return mContext.getResources().getDimensionPixelOffset(dimenRes) + dependentView.getWidth() / 2;
    }

    private void updatePosition() {
        dependentView.setX(startPoint.x - offset.x);
        dependentView.setY(startPoint.y - offset.y);
    }

    @Override
    protected float calculateOffsetY(TextView child) {
        // Without the half-height term, progress 1 puts the title's top at startPoint.y. That is
        // the anchor's bottom minus half the title height.
        return (startPoint.y - endPoint.y) * (1 - collapseProgress);
    }

}
