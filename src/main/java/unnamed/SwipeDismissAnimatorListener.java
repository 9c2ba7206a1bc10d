/*
 * Adapts ValueAnimator updates to a SwipeDismissTouchListener. On every animation frame, it passes
 * the layout params captured at construction, plus the running animator, to the listener's a
 * method.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.appboy.ui.inappmessage.listeners.SwipeDismissTouchListener;

public final class SwipeDismissAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.LayoutParams layoutParams;
    public final SwipeDismissTouchListener touchListener;

    public SwipeDismissAnimatorListener(SwipeDismissTouchListener touchListener, ViewGroup.LayoutParams layoutParams) {
        this.touchListener = touchListener;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.touchListener.a(this.layoutParams, valueAnimator);
    }
}
