/*
 * Fades a view according to how far the header's bottom edge reaches relative to the view's own
 * height.
 */
package com.pelbeza.android.ui.userprofile.behaviour;

import android.content.Context;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ViewUtils;

public class FadingBehavior extends BaseProfileBehavior<View> {
    public FadingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        super.onDependentViewChanged(parent, child, dependency);
        applyAlpha();

        return true;
    }


    @Override
    protected void applyAlpha() {
        // For example, a header bottom at 150 with a view height of 300 gives 0.5. A header bottom
        // at or below the view's height gives 0 or less.
        float alpha = 1 - getHeaderHeight() / dependentView.getHeight();
        ViewUtils.setAlpha(dependentView, alpha);
    }
}
