/*
 * A drag shadow builder that keeps the default shadow size and image of the view but replaces the
 * default centred touch point with the given coordinates, so the shadow is held at the spot where
 * the drag began.
 */
package com.pelbeza.android.old_ui.view;

import android.graphics.Point;
import android.view.View;

class TouchAnchorShadowBuilder extends View.DragShadowBuilder {

    int touchX;
    int touchY;

    public TouchAnchorShadowBuilder(View v, int touchX, int touchY) {
        super(v);

        this.touchX = touchX;
        this.touchY = touchY;
    }

    @Override
    public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        super.onProvideShadowMetrics(outShadowSize, outShadowTouchPoint);

        outShadowTouchPoint.set(touchX, touchY);
    }
}
