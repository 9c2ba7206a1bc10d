package unnamed;

import android.animation.TypeEvaluator;

/**
 * Interpolates between integer values that represent ARGB colors. The color
 * channels are interpolated in linear space (gamma 2.2), the alpha channel directly.
 */
public class ArgbEvaluator implements TypeEvaluator {

    /**
     * Stateless, so one shared instance can serve every animation.
     */
    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    /**
     * Returns the shared instance of this evaluator.
     */
    public static ArgbEvaluator getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the color between the two endpoint colors at the given fraction.
     *
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue The start value; should be of type <code>Integer</code>
     * @param endValue   The end value; should be of type <code>Integer</code>
     * @return The interpolated color as an <code>Integer</code>
     */
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = (Integer) startValue;
        float startA = ((startInt >> 24) & 0xff) / 255.0f;
        // Color channels are raised to 2.2 to approximate linear light. Alpha stays linear.
        float startR = (float) Math.pow(((startInt >> 16) & 0xff) / 255.0f, 2.2d);
        float startG = (float) Math.pow(((startInt >> 8) & 0xff) / 255.0f, 2.2d);
        float startB = (float) Math.pow((startInt & 0xff) / 255.0f, 2.2d);

        int endInt = (Integer) endValue;
        float endA = ((endInt >> 24) & 0xff) / 255.0f;
        float endR = (float) Math.pow(((endInt >> 16) & 0xff) / 255.0f, 2.2d);
        float endG = (float) Math.pow(((endInt >> 8) & 0xff) / 255.0f, 2.2d);
        float endB = (float) Math.pow((endInt & 0xff) / 255.0f, 2.2d);

        // interpolate in linear space, then convert back to sRGB
        float r = (float) Math.pow(startR + (fraction * (endR - startR)), 0.45454545454545453d);
        float g = (float) Math.pow(startG + (fraction * (endG - startG)), 0.45454545454545453d);
        float b = (float) Math.pow(startB + (fraction * (endB - startB)), 0.45454545454545453d);

        int a = Math.round((startA + (fraction * (endA - startA))) * 255.0f);
        r *= 255.0f;
        g *= 255.0f;
        b *= 255.0f;

        // An alpha of 128 or more sets bit 31, so opaque colors come out as negative ints.
        return (Math.round(a) << 24) | (Math.round(r) << 16) | (Math.round(g) << 8) | Math.round(b);
    }
}
