/*
 * Moves an avatar image from straddling the toolbar's bottom edge up to the toolbar's top as the
 * app bar collapses, and fades it out. A zero coordinate means not yet measured, so each start and
 * end value is taken from the toolbar once and then reused.
 */
package com.pelbeza.android.userprofile.behaviour;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pelbeza.android.R;

public class AvatarImageBehavior extends BaseProfileBehavior<ImageView> {

    public final boolean withBackArrow;

    public AvatarImageBehavior(Context context, AttributeSet attrs) {
        this(context, attrs, false);
    }

    public AvatarImageBehavior(Context context, AttributeSet attrs, boolean withBackArrow) {
        super(context, attrs);
        this.withBackArrow = withBackArrow;
    }

    @Override
    public void updatePositions() {
        // Expanded target: the top sits half the image height above the toolbar bottom, so a
        // toolbar at 0 with height 200 and a 100px image gives 150.
        if (startPoint.y == 0) {
            startPoint.y = toolbar.getY() + toolbar.getHeight() - targetView.getHeight() / 2;
        }
        if (endPoint.y == 0) {
            endPoint.y = toolbar.getY();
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
    public float computeCenterY(ImageView targetView) {
        // With no half-height term, applyPosition yields Y = startY - (startY - endY)(1 -
        // progress), which is startY at progress 1 and endY at progress 0; with 150 and 0,
        // progress 0.85 gives 127.5.
        return (startPoint.y - endPoint.y) * (1f - scrollProgress);
    }

    public final int getPaddingOffset() {
        final int padding = withBackArrow ? R.dimen.user_profile_burger_padding_with_back_arrow : R.dimen.user_profile_burger_padding;
        return (int) (context.getResources().getDimensionPixelOffset(padding));
    }


    @SuppressWarnings("NewApi")
    public final void applyElevation() {
        targetView.setElevation(context.getResources().getDimension(R.dimen.generic_elevation_medium));
    }

    public final void applyPosition() {
        // Both x points are equal, so position.x is just half the width and the image is centered
        // on the padding offset.
        targetView.setX((startPoint.x) - position.x);
        targetView.setY((startPoint.y) - position.y);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ImageView child, View dependency) {
        super.onDependentViewChanged(parent, child, dependency);
        applyElevation();
        applyPosition();
        applyAlpha();
        return true;
    }
}
