/*
 * Moves a title text view between the same two toolbar-relative heights as the avatar, keeps its
 * left edge on a padding resource, and fades it with the base alpha. Start and end points are
 * measured once, with zero meaning not yet set.
 */
package com.pelbeza.android.userprofile.behaviour;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pelbeza.android.R;

public class TitleViewBehavior extends BaseProfileBehavior<TextView> {

    public final boolean withBackArrow;

    public TitleViewBehavior(Context context, AttributeSet attrs) {
        this(context, attrs, false);
    }

    public TitleViewBehavior(Context context, AttributeSet attrs, boolean withBackArrow) {
        super(context, attrs);
        this.withBackArrow = withBackArrow;
    }

    @Override
    public void updatePositions() {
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
    public float computeCenterY(TextView targetView) {
        // applyPosition subtracts this from startY, so the top sits at startY at progress 1 and at
        // endY, the toolbar top, at progress 0.
        return (startPoint.y - endPoint.y) * (1f - scrollProgress);

    }

    public final int getPaddingOffset() {
        final int padding = withBackArrow ? R.dimen.user_profile_toolbar_username_padding_with_back_arrow : R.dimen.user_profile_toolbar_username_padding;
        int textWidth = targetView.getWidth();
        // Adding half the text width cancels the half width that computeCenterX puts into
        // position.x, so setX lands on the padding itself: padding 48 and width 200 give 148 - 100
        // = 48.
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
