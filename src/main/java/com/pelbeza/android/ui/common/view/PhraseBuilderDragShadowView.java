/*
 * Builds a drag shadow sized like the dragged view, but with the touch point moved to a
 * caller-chosen offset.
 */
package com.pelbeza.android.ui.common.view;

import android.graphics.Point;
import android.view.View;

public class PhraseBuilderDragShadowView extends View.DragShadowBuilder {
	
	private final int shadowHeight;
    private final int shadowWidth;

    public PhraseBuilderDragShadowView(View v, int touchToDraggableWidth, int shadowYTranslation) {
        super(v);

        this.shadowWidth = Math.max(touchToDraggableWidth, 0);
        // Both offsets are clamped to zero. For example, width 40, translation -10 and view height
        // 60 give touch point (40, 50), while translation -80 gives y 0. The view height is read
        // once, here.
        this.shadowHeight = Math.max(shadowYTranslation + v.getHeight(), 0);
    }
    
    @Override
    public void onProvideShadowMetrics(Point shadowSize, Point shadowTouchPoint) {
        super.onProvideShadowMetrics(shadowSize, shadowTouchPoint);

        shadowTouchPoint.set(shadowWidth, shadowHeight);
    }
}
