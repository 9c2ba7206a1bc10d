/*
 * Plays a short pulse on a view: it scales up to 120% over 100 ms, then back to 100% over another
 * 100 ms, and only then runs the optional end callback.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ViewAnimator {

    public interface OnAnimationEndCallback {
        void onAnimationEnd();
    }

    public static void animate(View view) {
        animate(view, null);
    }

    public static void animate(final View view, final OnAnimationEndCallback onAnimationEndCallback) {
        // The shrink step starts from this step's end listener, so the two run strictly in
        // sequence.
        view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(100).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(new AnimatorCallbacks() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(new AnimatorCallbacks() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Clears the listener left on the view's shared animator so that later
                        // animations on the same view do not rerun this callback.
                        view.animate().setListener(null);
                        if (onAnimationEndCallback != null) {
                            onAnimationEndCallback.onAnimationEnd();
                        }
                    }
                }).start();
            }
        }).start();
    }
}
