/*
 * A flow layout that blocks multi-finger touches and lets only one tap release through per short
 * window. A release clears touchEnabled and schedules a delayed callback that sets it again.
 * Releases that arrive while the flag is false are intercepted, so children never receive them.
 */
package com.pelbeza.android.base_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;

import unnamed.AndroidHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleTouchFlowLayout extends FlowLayout {
    public HashMap _$_findViewCache;
    /**
     * True when the next release may reach children; written both from the touch path and from the
     * delayed callback.
     */
    public boolean touchEnabled = true;

    public SingleTouchFlowLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void reenableTouchAfterDelay() {
        final class ReenableTouch extends Lambda implements Function0 {
            ReenableTouch() {
                super(0);
            }

            @Override
            public Object invoke() {
                enableTouch();
                return Unit.INSTANCE;
            }

            public final void enableTouch() {
                SingleTouchFlowLayout.this.touchEnabled = true;
            }
        }
        // Passes 400 as the delay; the callback only sets the flag back to true.
        AndroidHelpersKt.doDelayed(400L, new ReenableTouch());
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View findViewById = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (findViewById == null) {
            findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        }
        return findViewById;
    }

    // Multi-touch is always intercepted; a second release before touch is re-enabled is swallowed.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        int action = motionEvent.getAction();
        if (motionEvent.getPointerCount() > 1) {
            return true;
        }
        // Action 1 is MotionEvent.ACTION_UP. The first release passes on normally so the child's
        // click fires, and then the window starts.
        if (this.touchEnabled && action == 1) {
            this.touchEnabled = false;
            reenableTouchAfterDelay();
            return super.onInterceptTouchEvent(motionEvent);
        } else if (action == 1) {
            return true;
        } else {
            return super.onInterceptTouchEvent(motionEvent);
        }
    }
}
