/*
 * Builds a PorterDuff filter from the tint list's colour for the drawable's current state. The
 * colour defaults to 0 when no state matches, and the method returns null when the tint list or
 * the mode is missing.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class TintFilters {
    public static PorterDuffColorFilter createTintFilter(Drawable drawable, ColorStateList drawableStateList, PorterDuff.Mode tintMode) {
        if (drawableStateList != null && tintMode != null) {
            return new PorterDuffColorFilter(drawableStateList.getColorForState(drawable.getState(), 0), tintMode);
        }
        return null;
    }
}
