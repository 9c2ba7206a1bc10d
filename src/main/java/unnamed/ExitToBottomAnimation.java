/*
 * Exposes ViewAnimationUtils2.animateExitToBottom as a shared two-argument function object; the
 * generic invoke casts its arguments to a View and a Number duration.
 */
package unnamed;

import android.view.View;

public final class ExitToBottomAnimation extends uz8 implements dz8 {
    public static final ExitToBottomAnimation INSTANCE = new ExitToBottomAnimation();

    public ExitToBottomAnimation() {
        super(2, ViewAnimationUtils2.class, "animateExitToBottom", "animateExitToBottom(Landroid/view/View;J)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((View) p1, ((Number) p2).longValue());
        return dw8.a;
    }

    public final void invoke(View p1, long p2) {
        ViewAnimationUtils2.animateExitToBottom(p1, p2);
    }
}
