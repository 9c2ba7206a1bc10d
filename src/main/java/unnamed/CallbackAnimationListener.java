/*
 * Runs a supplied callback when an animation ends and ignores the animation itself.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.view.animation.Animation;

public final class CallbackAnimationListener extends AnimationEndAdapter {
    private final Callback3 callback;

    public CallbackAnimationListener(Callback3 callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A null animation is rejected before the callback runs.
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.callback.call();
    }
}
