/*
 * Page indicator with a fixed worm animation and blue selected and unselected colours, which
 * ignores touch input.
 */
package com.pelbeza.android.exercises.gaps_table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;

import unnamed.Colors;

public class PassivePageIndicator extends PageIndicatorView {
    public PassivePageIndicator(Context context) {
        this(context, null);
    }

    public PassivePageIndicator(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PassivePageIndicator(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setInteractiveAnimation(true);
        setAnimationType(AnimationType.WORM);
        setSelectedColor(Colors.pelbeza_blue);
        setUnselectedColor(Colors.pelbeza_blue_xlite);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning false leaves every touch unconsumed, so this indicator never handles taps
        // itself.
        return false;
    }
}
