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

/**
 * Moves the target's first child with overscroll, reports its translationY to the listener and
 * springs it back when scrolling stops.
 */
public final class OverscrollBehaviour extends CoordinatorLayout.Behavior<View> {
    public Function1<? super Float, Unit> overScrollListener;
    public float scrollOffset = 0.0f;

    public OverscrollBehaviour(Context context) {
        this(context, null, 2, null);
    }

    public OverscrollBehaviour(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Bit 2 of the mask marks attributeSet as defaulted
    public /* synthetic */ OverscrollBehaviour(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker marker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, View view, View view2, float f, float f2, boolean z) {
        // Only a downward fling of at least 6000 px/s is handled; the fling is never consumed.
        if (f2 < 6000.0f) {
            return false;
        }
        // The target view must be a ViewGroup or this cast throws.
        View firstChild = CollectionsKt.first(ViewUtilsKt.getChildren((ViewGroup) view2));
        // Only when no overscroll has built up: the first child jumps to -300.
        if (this.scrollOffset == 0.0f) {
            firstChild.setTranslationY(this.scrollOffset - 300.0f);
            Function1<? super Float, Unit> consumer2 = this.overScrollListener;
            if (consumer2 != null) {
                Unit ignored = consumer2.invoke(Float.valueOf(firstChild.getTranslationY()));
            }
        }
        return false;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i2, int i3, int i4) {
        // Accumulates 85% of the unconsumed scroll even when no translation is applied, e.g.
        // dyUnconsumed 20 subtracts 17.
        this.scrollOffset -= ((float) i4) * 0.85f;
        // Translation is applied only when scrolling down consumed or left over distance.
        if (i2 > 0 || i4 > 0) {
            View firstChild = CollectionsKt.first(ViewUtilsKt.getChildren((ViewGroup) view2));
            firstChild.setTranslationY(this.scrollOffset);
            Function1<? super Float, Unit> consumer2 = this.overScrollListener;
            if (consumer2 != null) {
                Unit ignored = consumer2.invoke(Float.valueOf(firstChild.getTranslationY()));
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, View view3, int i) {
        // Each new gesture starts from zero offset; every axis and nested scroll is accepted.
        this.scrollOffset = 0.0f;
        return true;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2) {
        View firstChild = CollectionsKt.first(ViewUtilsKt.getChildren((ViewGroup) view2));
        // The listener gets every animation frame so it can follow the child back to 0.
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(firstChild);
        animator.translationY(0.0f);
        animator.setUpdateListener(new ViewPropertyAnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(View view) {
                Function1<? super Float, Unit> consumer2 = OverscrollBehaviour.this.overScrollListener;
                if (consumer2 != null) {
                    Unit ignored = consumer2.invoke(Float.valueOf(firstChild.getTranslationY()));
                }
            }
        });
        animator.start();
    }

    public final void setOverScrollListener(Function1<? super Float, Unit> consumer2) {
        this.overScrollListener = consumer2;
    }
}
