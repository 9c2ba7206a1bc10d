/*
 * Shared base for CoordinatorLayout behaviors that reposition a profile header child whenever the
 * AppBarLayout it depends on moves. Each change first binds the toolbar, description view and app
 * bar by id, then turns the app bar's Y into scrollProgress and a center offset stored in
 * position. Subclasses override updatePositions to fill startPoint and endPoint before calling up,
 * and read position and the alpha afterwards. That order matters, because a subclass's
 * updatePositions reads toolbar and targetView, which bindViews sets first.
 */
package com.pelbeza.android.userprofile.behaviour;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import com.pelbeza.android.R;

public abstract class BaseProfileBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public final Context context;
    public AppBarLayout appBarLayout;
    public PointF startPoint;
    public PointF endPoint;

    public PointF position;
    public View descriptionView;
    public float startOffset;

    public float scrollProgress;
    public View toolbar;
    public View topPart;
    public V targetView;

    public BaseProfileBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        startPoint = new PointF();
        endPoint = new PointF();
        position = new PointF();
    }

    // Progress clamped to [0, 1], derived from the app bar offset relative to the description bottom
    public final float getAppBarProgress() {
        // With the app bar at Y -200 and a description bottom of 400, progress is 1 + (-0.5 * 0.3)
        // = 0.85; at Y 0 it is 1, and the clamp keeps larger scrolls from going below 0.
        return Math.min(1f, Math.max(0f, 1f + appBarLayout.getY() / getDescriptionBottom()*0.3f));
    }

    public float getAlpha() {
        // Alpha is 1 at progress 0 (collapsed) and falls linearly to 0 at progress 0.5, staying 0
        // up to progress 1 (expanded). For example, progress 0.25 gives 0.5.
        return 1f - Math.min(1f, scrollProgress * 2f);
    }

    public float getDescriptionBottom() {
        return descriptionView.getY() + descriptionView.getHeight();
    }

    public final PointF computeCenterPoint(V targetView) {
        float x = computeCenterX(targetView);
        float y = computeCenterY(targetView);
        return new PointF(x, y);
    }

    public final float computeCenterX(V targetView) {
        float startX = startPoint.x;
        float endX = endPoint.x;

        // The half width makes position.x the distance from the left edge to the center; when
        // startX equals endX the first term drops to zero.
        return (startX - endX) * (1f - scrollProgress) + targetView.getWidth()/2;
    }

    public float computeCenterY(V targetView) {
        float startY = startPoint.y;
        float endY = endPoint.y;

        return (startY - endY) * (1f - scrollProgress) + targetView.getHeight()/2;
    }

    public void updatePositions() {
        // Zero marks startOffset as not yet captured, so it keeps the description bottom from the
        // first call.
        if (startOffset == 0) {
            startOffset = getDescriptionBottom();
        }
        scrollProgress = getAppBarProgress();
        position = computeCenterPoint(targetView);
    }

    public void bindViews(CoordinatorLayout parent, V child) {
        if (toolbar == null) {
            toolbar = parent.findViewById(R.id.toolbar);
        }
        if (descriptionView == null) {
            descriptionView = parent.findViewById(R.id.user_language_description);
        }
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) parent.findViewById(R.id.appbarLayout);
        }
        if (topPart == null) {
            topPart = parent.findViewById(R.id.top_part);
        }
        targetView = child;
    }

    public void applyAlpha() {
        targetView.setAlpha(getAlpha());
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        // Only an AppBarLayout causes onDependentViewChanged to run for this child.
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        bindViews(parent, child);
        updatePositions();
        // Returning false reports that this step alone did not move the child; subclasses return
        // true after applying position or alpha.
        return false;
    }

}
