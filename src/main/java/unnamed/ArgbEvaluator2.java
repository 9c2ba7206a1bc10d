/*
 * Blends two packed ARGB colors for property animations. The color channels are converted to
 * linear light with a 2.2 power, interpolated there and converted back, while alpha is
 * interpolated directly. One shared instance serves all callers.
 */
package unnamed;

import android.animation.TypeEvaluator;

// Interpolates ARGB colors in linear color space.
public class ArgbEvaluator2 implements TypeEvaluator<Integer> {
    public static final ArgbEvaluator2 sInstance = new ArgbEvaluator2();

    public static ArgbEvaluator2 getInstance() {
        return sInstance;
    }

    /**
     * f is the animation fraction. Example: f=0.5 from opaque black to opaque white gives linear
     * 0.5, and 0.5^(1/2.2) ≈ 0.7297, which times 255 rounds to 186, so the result is 0xFFBABABA.
     */
    public Integer evaluate(float f, Integer startValue, Integer endValue) {
        float startA = ((float) ((startValue >> 24) & 255)) / 255.0f;
        float startR = (float) Math.pow((double) (((float) ((startValue >> 16) & 255)) / 255.0f), 2.2d);
        float startG = (float) Math.pow((double) (((float) ((startValue >> 8) & 255)) / 255.0f), 2.2d);
        float startB = (float) Math.pow((double) (((float) (startValue & 255)) / 255.0f), 2.2d);
        float endR = (float) Math.pow((double) (((float) ((endValue >> 16) & 255)) / 255.0f), 2.2d);
        float endG = (float) Math.pow((double) (((float) ((endValue >> 8) & 255)) / 255.0f), 2.2d);
        float endB = (float) Math.pow((double) (((float) (endValue & 255)) / 255.0f), 2.2d);
        // Despite its name, this holds the alpha change scaled by f, which is added to startA
        // below.
        float endA = ((((float) ((endValue >> 24) & 255)) / 255.0f) - startA) * f;
        float startR2 = startR + ((endR - startR) * f);
        float startG2 = startG + ((endG - startG) * f);
        float endB2 = startB + (f * (endB - startB));
        int a = Math.round((startA + endA) * 255.0f);
        int r = Math.round(((float) Math.pow((double) startR2, 0.45454545454545453d)) * 255.0f);
        int g = Math.round(((float) Math.pow((double) startG2, 0.45454545454545453d)) * 255.0f);
        int round = Math.round(((float) Math.pow((double) endB2, 0.45454545454545453d)) * 255.0f);
        return Integer.valueOf((a << 24) | (r << 16) | (g << 8) | round);
    }
}
