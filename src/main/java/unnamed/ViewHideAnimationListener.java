/*
 * Makes a view INVISIBLE when an animation ends, after the adapter's own end handling.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.animation.Animation;

public final class ViewHideAnimationListener extends AnimationEndAdapter {
    private final View view;

    public ViewHideAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        // INVISIBLE rather than GONE, so the view keeps its layout space.
        this.view.setVisibility(View.INVISIBLE);
    }
}
