/*
 * Claims every touch event as handled, so the view it is set on never reacts to touches.
 */
package com.pelbeza.android.base_ui.view

import android.view.MotionEvent
import android.view.View

object ConsumeTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent) = true
}
