/*
 * Makes a view VISIBLE when an animation ends, after the adapter's own end handling. It serves as
 * the end step of createFadeInAnimation.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.animation.Animation;

public final class ViewShowAnimationListener extends AnimationEndAdapter {
    private final View view;

    public ViewShowAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        this.view.setVisibility(View.VISIBLE);
    }

}
