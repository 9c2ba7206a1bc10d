/*
 * Callback for touch events on a media button; the result says whether the event was consumed.
 */
package com.pelbeza.android.audio;

import android.view.MotionEvent;
import android.view.View;

public interface MediaButtonTouchListener {
    boolean onButtonTouched(View view, MotionEvent motionEvent);
}
