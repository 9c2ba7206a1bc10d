/*
 * Shifts the first child of a nested-scrolling view vertically while a scroll passes through a
 * CoordinatorLayout, and reports its translationY to overScrollListener. onStartNestedScroll
 * resets the shared scrollOffset, onNestedScroll accumulates and applies it, a fast fling can jump
 * the child up, and onStopNestedScroll animates it back to zero. Every callback casts target to
 * ViewGroup and takes its first child, so a target with no children makes first() throw.
 */
package com.pelbeza.android.course_overview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import androidx.core.view.ViewCompat;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

public final class OverscrollBehaviour extends CoordinatorLayout.Behavior<View> {
    /**
     * Receives the child's current translationY; while it is null, updates are simply not
     * reported.
     */
    public Function1<? super Float, Unit> overScrollListener;
    /**
     * Offset in pixels accumulated since the last start of a nested scroll.
     */
    public float scrollOffset = 0.0f;

    public OverscrollBehaviour(Context context) {
        // Passes mask 2 so the synthetic constructor substitutes a null attributeSet.
        this(context, null, 2, null);
    }

    public OverscrollBehaviour(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Bit 2 of the mask marks attributeSet as defaulted
    public /* synthetic */ OverscrollBehaviour(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY, boolean consumed) {
        // Flings with velocityY below 6000, including every negative one, are ignored; returning
        // false never consumes the fling.
        if (velocityY < 6000.0f) {
            return false;
        }
        View firstChild = CollectionsKt.first(ViewUtilsKt.getChildren((ViewGroup) target));
        // The child jumps to -300 only while no offset has built up, for example straight after a
        // start.
        if (this.scrollOffset == 0.0f) {
            firstChild.setTranslationY(this.scrollOffset - 300.0f);
            Function1<? super Float, Unit> listener = this.overScrollListener;
            if (listener != null) {
                listener.invoke(Float.valueOf(firstChild.getTranslationY()));
            }
        }
        return false;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Accumulates on every call at 85 percent of the unconsumed delta: a dyUnconsumed of 20
        // moves the offset to -17, and -20 raises it to 17.
        this.scrollOffset -= ((float) dyUnconsumed) * 0.85f;
        // The offset is written to the child only when some delta is positive, though it is
        // accumulated either way.
        if (dyConsumed > 0 || dyUnconsumed > 0) {
            View firstChild = CollectionsKt.first(ViewUtilsKt.getChildren((ViewGroup) target));
            firstChild.setTranslationY(this.scrollOffset);
            Function1<? super Float, Unit> listener = this.overScrollListener;
            if (listener != null) {
                listener.invoke(Float.valueOf(firstChild.getTranslationY()));
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes) {
        // Resets the offset and accepts every axis, so this behaviour takes part in each nested
        // scroll.
        this.scrollOffset = 0.0f;
        return true;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target) {
        View firstChild = CollectionsKt.first(ViewUtilsKt.getChildren((ViewGroup) target));
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(firstChild);
        // Animates the child back to rest, reporting each frame's translationY so the listener
        // follows the return.
        animator.translationY(0.0f);
        animator.setUpdateListener(new ViewPropertyAnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(View view) {
                Function1<? super Float, Unit> listener = OverscrollBehaviour.this.overScrollListener;
                if (listener != null) {
                    listener.invoke(Float.valueOf(firstChild.getTranslationY()));
                }
            }
        });
        animator.start();
    }

    public final void setOverScrollListener(Function1<? super Float, Unit> overScrollListener) {
        this.overScrollListener = overScrollListener;
    }
}
