/*
 * Slides a toolbar title text view between the toolbar's top and half a toolbar height above it as
 * the app bar scrolls. Its left edge is kept on a padding chosen by withBackArrow, and it fades in
 * step with progress rather than against it.
 */
package com.pelbeza.android.userprofile.behaviour;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pelbeza.android.R;
import timber.log.Timber;

public class ToolbarTitleBehavior extends BaseProfileBehavior<TextView> {

    public final boolean withBackArrow;

    public ToolbarTitleBehavior(Context context, AttributeSet attrs) {
        this(context, attrs, false);
    }

    public ToolbarTitleBehavior(Context context, AttributeSet attrs, boolean withBackArrow) {
        super(context, attrs);
        this.withBackArrow = withBackArrow;
    }

    @Override
    public float getAlpha() {
        Timber.d(scrollProgress + " " + Math.min(1f, scrollProgress));
        // Unlike the base fade, opacity equals the clamped progress, so progress 0.85 gives 0.85
        // and progress 0 hides the title.
        return Math.max(0f, Math.min(1f, scrollProgress));
    }

    @Override
    public void updatePositions() {
        if (startPoint.y == 0) {
            startPoint.y = toolbar.getY();
        }
        if (endPoint.y == 0) {
            // With the toolbar at Y 0 and height 112, startY is 0 and endY is -56, so the title
            // sits at 0 when progress is 1 and at -56 when it is 0.
            endPoint.y = toolbar.getY() - toolbar.getHeight() / 2;
        }
        if (startPoint.x == 0) {
            startPoint.x = getPaddingOffset();
        }
        if (endPoint.x == 0) {
            endPoint.x = getPaddingOffset();
        }

        super.updatePositions();
    }


    @Override
    public float computeCenterY(TextView targetView) {
        return (startPoint.y - endPoint.y) * (1f - scrollProgress);

    }

    public final int getPaddingOffset() {
        final int padding = withBackArrow ? R.dimen.generic_spacing_xxlarge: R.dimen.generic_spacing_medium_large;
        int textWidth = targetView.getWidth();
        // Half the text width cancels the half width in position.x, so setX equals the padding
        // offset.
        return (int) (context.getResources().getDimensionPixelOffset(padding)) + textWidth/2;
    }

    public final void applyPosition() {
        targetView.setX((startPoint.x) - position.x);
        targetView.setY((startPoint.y) - position.y);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, TextView child, View dependency) {
        super.onDependentViewChanged(parent, child, dependency);
        applyPosition();
        applyAlpha();
        return true;
    }

}
