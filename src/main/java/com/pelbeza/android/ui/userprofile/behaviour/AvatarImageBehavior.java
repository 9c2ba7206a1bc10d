/*
 * Positions, raises and fades an avatar image as the app bar moves. The base class binds the views
 * and computes collapse progress and offset; this class then fills in its anchor points. After
 * that it sets elevation, moves the image to startPoint minus offset, and applies the base alpha.
 * The compact flag selects a different horizontal offset dimension.
 */
package com.pelbeza.android.ui.userprofile.behaviour;

import android.content.Context;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class AvatarImageBehavior extends BaseProfileBehavior<ImageView> {
    private final boolean compact;

    public AvatarImageBehavior(Context context, AttributeSet attrs) {
        this(context, attrs, false);
    }

    public AvatarImageBehavior(Context context, AttributeSet attrs, boolean compact) {
        super(context, attrs);
        this.compact = compact;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ImageView child, View dependency) {
        // Must run first: it binds dependentView and refreshes collapseProgress and offset, which
        // updatePosition reads.
        super.onDependentViewChanged(parent, child, dependency);
        applyElevation();
        updatePosition();
        applyAlpha();

        // Returning true tells CoordinatorLayout that the child's position changed.
        return true;
    }

    @Override
    protected void computeAnchorPoints() {
        // The offset is computed before the points below are filled. On the first call it
        // therefore uses zero start and end points. A zero value counts as unset, so each point is
        // fixed once it becomes nonzero.
        super.computeAnchorPoints();
        if (startPoint.y == 0)
            startPoint.y = anchorView.getY() + anchorView.getHeight();
        if (endPoint.y == 0)
            endPoint.y = anchorView.getY() + dependentView.getHeight() / 2;
        if (startPoint.x == 0)
            startPoint.x = getAvatarOffset();
        if (endPoint.x == 0)
            endPoint.x = getAvatarOffset();
    }

    private int getAvatarOffset() {
        int dimenRes = compact ? 2131100259 : 2131100258;
        return mContext.getResources().getDimensionPixelOffset(dimenRes);
    }

    private void applyElevation() {
        dependentView.setElevation(mContext.getResources().getDimension(2131099915));
    }

    private void updatePosition() {
        dependentView.setX(startPoint.x - offset.x);
        dependentView.setY(startPoint.y - offset.y);
    }

}
