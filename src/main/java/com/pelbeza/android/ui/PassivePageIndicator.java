/*
 * Page indicator that only shows position: it is set up with a worm animation and two colours from
 * resources, and it rejects every touch.
 */
package com.pelbeza.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.pelbeza.android.R;
import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;

public class PassivePageIndicator extends PageIndicatorView {

    public PassivePageIndicator(Context context) {
        // The shorter constructors chain down to the three-argument one, so the animation and
        // colour setup runs however the view is created.
        this(context, null);
    }

    public PassivePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassivePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInteractiveAnimation(true);

        setAnimationType(AnimationType.WORM);
        setSelectedColor(context.getResources().getColor(R.color.language_flag_progress));
        setUnselectedColor(context.getResources().getColor(R.color.page_indicator_unselected));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false declines every touch, so tapping the dots never changes the selected
        // page and the event goes on to views below.
        return false;
    }
}
