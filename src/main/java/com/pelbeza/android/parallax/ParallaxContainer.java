package com.pelbeza.android.parallax;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the onboarding's parallax pages. The landing screen keeps it hidden and shows a
 * static image instead, so it holds no pages of its own.
 */
public class ParallaxContainer extends FrameLayout {

    public ParallaxContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
