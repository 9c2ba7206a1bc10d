/*
 * Flow layout that takes multi-finger touches away from its children and lets only one finger-up
 * through to them in each 400 ms window. After an ACTION_UP is passed through, later ones are
 * intercepted until a delayed task turns passing back on.
 */
package com.pelbeza.android.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.pelbeza.android.base_ui.view.FlowLayout;

public class SingleTouchFlowLayout extends FlowLayout {

    private boolean interceptEnabled = true;

    public SingleTouchFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = event.getAction();

        // Any event with more than one pointer is intercepted, so children never see multi-touch
        // gestures.
        if (event.getPointerCount() > 1) {
            return true;
        }

        // Example: an up at t=0 passes and starts the timer, an up at t=200 is intercepted, and
        // after t=400 the next up passes again.
        if (interceptEnabled && action == MotionEvent.ACTION_UP) {
            interceptEnabled = false;
            disableInterception();
        } else if (action == MotionEvent.ACTION_UP) {
            return true;
        }

        return super.onInterceptTouchEvent(event);
    }

    // schedules re-enabling after a short delay
    private void disableInterception() {
        // A Handler built with no arguments binds to the calling thread's looper, which is the
        // thread delivering these touch events.
        Handler handler = new Handler();
        handler.postDelayed(this::enableInterception, 400);
    }

    private void enableInterception() {
        interceptEnabled = true;
    }
}
