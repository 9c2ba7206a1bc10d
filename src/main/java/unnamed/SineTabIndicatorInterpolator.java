/*
 * Moves a tab indicator between two tabs by easing its left and right edges along different
 * curves, so one edge leads and the other follows. Both tab bounds are measured in the TabLayout,
 * each horizontal edge is interpolated with its own eased fraction, and the indicator's current
 * top and bottom are kept.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class SineTabIndicatorInterpolator extends TabIndicatorInterpolator {
    @Override
    public void interpolate( TabLayout tabLayout,  View startTitle,  View endTitle, float fraction,  Drawable indicator) {
        RectF startRect = TabIndicatorInterpolator.calculateTabViewBounds(tabLayout, startTitle);
        RectF endRect = TabIndicatorInterpolator.calculateTabViewBounds(tabLayout, endTitle);
        // True when the end tab lies right of the start tab; then the left edge uses easeIn and
        // the right edge easeOut. At fraction 0.5 that gives about 0.29 and 0.71, so the right
        // edge runs ahead and the left catches up.
        boolean animatingToTheLeft = startRect.left < endRect.left;
        float multiplierForStartLocation = animatingToTheLeft ? easeIn(fraction) : easeOut(fraction);
        float multiplierForEndLocation = animatingToTheLeft ? easeOut(fraction) : easeIn(fraction);
        indicator.setBounds(AnimationUtils.lerp((int) startRect.left, (int) endRect.left, multiplierForStartLocation), indicator.getBounds().top, AnimationUtils.lerp((int) startRect.right, (int) endRect.right, multiplierForEndLocation), indicator.getBounds().bottom);
    }

    /**
     * sin(pi*x/2) maps 0 to 0 and 1 to 1, rising fastest at the start.
     */
    public static float easeOut(float progress) {
        return (float) Math.sin((((double) progress) * 3.141592653589793d) / 2.0d);
    }

    /**
     * 1 - cos(pi*x/2) maps 0 to 0 and 1 to 1, rising slowest at the start.
     */
    public static float easeIn(float input) {
        return (float) (1.0d - Math.cos((((double) input) * 3.141592653589793d) / 2.0d));
    }
}
