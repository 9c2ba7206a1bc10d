/*
 * Tints surface-coloured backgrounds with a theme overlay colour whose strength grows
 * logarithmically with elevation. The theme flag, overlay colour, surface colour and screen
 * density are read once at construction. compositeIfSurface applies the overlay only when the flag
 * is on and the background matches the surface colour.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

public class ElevationOverlayProvider {
    public final int elevationColor;
    public final boolean elevationEnabled;
    public final float density;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        this.elevationEnabled = ThemeHelper.getBoolean(context, ThemeAttr.elevationOverlayEnabled, false);
        this.elevationColor = ThemeColors.getColor(context, ThemeAttr.elevationOverlayColor, 0);
        this.surfaceColor = ThemeColors.getColor(context, ThemeAttr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public float calculateOverlayAlpha(float elevation) {
        if (this.density <= 0.0f || elevation <= 0.0f) {
            return 0.0f;
        }
        // Elevation is divided by density before the log. With density 2 and elevation 2, ln(1 +
        // 1) is about 0.693, so the alpha is (3.12 + 2) / 100, about 0.051. The result is capped
        // at 1.
        return Math.min((((float) Math.log1p(elevation / this.density)) * 4.5f + 2.0f) / 100.0f, 1.0f);
    }

    public int compositeOverlay(int backgroundColor, float elevation) {
        float overlayAlpha = calculateOverlayAlpha(elevation);
        int backgroundAlpha = Color.alpha(backgroundColor);
        // Blends an opaque copy of the background toward the overlay colour, then restores the
        // background's own alpha.
        return ColorHelper.setAlpha(ThemeColors.blend(ColorHelper.setAlpha(backgroundColor, 255), this.elevationColor, overlayAlpha), backgroundAlpha);
    }

    public int compositeIfSurface(int backgroundColor, float elevation) {
        return (!this.elevationEnabled || !isSurfaceColor(backgroundColor)) ? backgroundColor : compositeOverlay(backgroundColor, elevation);
    }

    public boolean isEnabled() {
        return this.elevationEnabled;
    }

    public final boolean isSurfaceColor(int backgroundColor) {
        // Ignores the background's alpha but compares against surfaceColor as read.
        return ColorHelper.setAlpha(backgroundColor, 255) == this.surfaceColor;
    }
}
