/*
 * Base for behaviours that move views inside a CoordinatorLayout as an AppBarLayout scrolls. Each
 * change binds the header, anchor, app bar and secondary views once. It then derives a collapse
 * progress from the app bar's y position and turns that progress into an offset between startPoint
 * and endPoint. Subclasses set those points and apply the position and alpha.
 */
package com.pelbeza.android.ui.userprofile.behaviour;

import android.content.Context;
import android.graphics.PointF;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import unnamed.CoordinatorBehavior;

public abstract class BaseProfileBehavior<V extends View> extends CoordinatorBehavior<V> {
    protected final float parallaxFactor;
    protected final Context mContext;
    protected float maxOffset;
    protected float collapseProgress;
    protected PointF startPoint;
    protected PointF endPoint;
    protected PointF offset;
    protected View headerView;
    protected View anchorView;
    protected V dependentView;
    protected AppBarLayout appBarLayout;
    protected View secondaryView;

    public BaseProfileBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        parallaxFactor = 0.3f;
        mContext = context;
        startPoint = new PointF();
        endPoint = new PointF();
        offset = new PointF();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        // Only an AppBarLayout triggers onDependentViewChanged.
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        // Views must be bound before computeAnchorPoints reads headerView, appBarLayout and
        // dependentView.
        bindViews(parent, child);
        computeAnchorPoints();
        return false;
    }

    protected void applyAlpha() {
        dependentView.setAlpha(getTargetAlpha());
    }

    protected void bindViews(CoordinatorLayout parent, V child) {
        if (anchorView == null)
            anchorView = parent.findViewById(2131232209);
        if (headerView == null)
            headerView = parent.findViewById(2131232261);
        if (appBarLayout == null)
            appBarLayout = (AppBarLayout)parent.findViewById(2131230806);
        if (secondaryView == null) {
            secondaryView = parent.findViewById(2131232216);
        }
        dependentView = child;

    }

    /**
     * Compute layout parameters based on header collapse progress
     */
    protected void computeAnchorPoints() {
        if (maxOffset == 0) {
            maxOffset = getHeaderHeight();
        }
        collapseProgress = calculateCollapseProgress();
        offset = calculateOffset(dependentView);
    }

    private float calculateCollapseProgress() {
        // With the app bar at y 0 the result is 1. With y equal to minus the header height it is 1
        // - 0.3 = 0.7. The result is clamped to the range 0 to 1.
        return Math.min(1.0f, Math.max(0, appBarLayout.getY() / getHeaderHeight() * parallaxFactor + 1));
    }


    protected float getTargetAlpha() {
        // The value falls twice as fast as the progress. Progress 0.4 gives 0.2, and any progress
        // of 0.5 or more gives 0.
        return 1 - Math.min(1.0f, collapseProgress * 2);
    }

    private PointF calculateOffset(V view) {
        float offsetX = calculateOffsetX(view);
        float offsetY = calculateOffsetY(view);
        return new PointF(offsetX, offsetY);
    }

    private float calculateOffsetX(V view) {
        // At progress 1 only half the width remains, which centres the view on startPoint.x. As
        // progress falls, the view shifts by up to the distance between the start and end points.
        // The half width uses integer division, so a width of 101 gives 50.
        return (startPoint.x - endPoint.x) * (1 - collapseProgress) + view.getWidth() / 2;
    }

    protected float calculateOffsetY(V view) {
        return (startPoint.y - endPoint.y) * (1 - collapseProgress) + view.getHeight() / 2;
    }

    /**
     * Simple helper to get the header's height AND y position.
     */
    protected float getHeaderHeight() {
        // Returns the header's bottom edge in parent coordinates.
        return headerView.getY() + headerView.getHeight();
    }

}
