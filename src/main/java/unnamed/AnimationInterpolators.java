/*
 * Holds interpolator instances created once when the class loads and shared by all callers, plus
 * helpers that interpolate linearly between two values.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class AnimationInterpolators {
    public static final TimeInterpolator linearInterpolator;
    public static final TimeInterpolator defaultInterpolator;
    public static final TimeInterpolator fastOutLinearInInterpolator;
    public static final TimeInterpolator linearOutSlowInInterpolator;
    public static final TimeInterpolator decelerateInterpolator;

    static {
        // set up the interpolators
        linearInterpolator = new LinearInterpolator();
        defaultInterpolator = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
        fastOutLinearInInterpolator = new androidx.interpolator.view.animation.FastOutLinearInInterpolator();
        linearOutSlowInInterpolator = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();
        decelerateInterpolator = new DecelerateInterpolator();
    }

    /**
     * Moves fraction of the way from start to end; for example lerp(10, 20, 0.25) = 10 + 0.25 * 10
     * = 12.5, and fractions outside 0..1 extrapolate.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return startValue + (fraction * (endValue - startValue));
    }

    public static int lerpInt(int startValue, int endValue, float fraction) {
        // Only the offset is rounded, with Math.round, so lerpInt(0, 5, 0.5) = 0 + round(2.5) = 3.
        return startValue + Math.round(fraction * (endValue - startValue));
    }
}
