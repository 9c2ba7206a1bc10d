package com.pelbeza.android.parallax;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Context of a screen with parallax pages. The pages take their motion from ParallaxContainer, so
 * the layouts need nothing from it beyond the base context.
 */
public class ParallaxContextWrapper extends ContextWrapper {

    public ParallaxContextWrapper(Context base) {
        super(base);
    }
}
