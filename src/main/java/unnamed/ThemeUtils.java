/*
 * Static helpers that read colors and color lists from the current theme, derive disabled colors
 * and log an error when a view lacks an AppCompat theme. Lookups reuse static scratch storage: a
 * one-element attribute array and a per-thread TypedValue.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public class ThemeUtils {
    public static final ThreadLocal<TypedValue> TL_TYPED_VALUE = new ThreadLocal<>();
    /**
     * A negative state id matches when the view lacks that state, so this set selects the
     * not-enabled state.
     */
    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    public static final int[] EMPTY_STATE_SET = new int[0];
    /**
     * Each lookup overwrites it with the requested attribute and passes it as the attribute list;
     * all callers share it.
     */
    public static final int[] TEMP_ARRAY = new int[1];

    /**
     * Only logs when the theme lacks windowActionBar, and the typed array is recycled whether or
     * not that happens.
     */
    public static void checkAppCompatTheme(View view, Context context) {
        TypedArray array = context.obtainStyledAttributes(StyleableAttributes.AppCompatTheme);
        try {
            if (!array.hasValue(StyleableAttributes.AppCompatTheme_windowActionBar)) {
                StringBuilder message = new StringBuilder();
                message.append("View ");
                message.append(view.getClass());
                message.append(" is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
                Log.e("ThemeUtils", message.toString());
            }
        } finally {
            array.recycle();
        }
    }

    public static int getAlphaColor(Context context, int attr, float alpha) {
        int color = ThemeUtils.getThemeColor(context, attr);
        // Scales the existing alpha rather than replacing it: alpha 255 with a factor of 0.5 gives
        // Math.round(127.5) = 128.
        return ColorUtilsCompat.setAlphaComponent(color, Math.round((((float) Color.alpha(color)) * alpha)));
    }

    public static ColorStateList getColorStateList(Context context, int attr) {
        ThemeUtils.TEMP_ARRAY[0] = attr;
        TypedArrayWrapper array = TypedArrayWrapper.obtainStyledAttributes(context, null, ThemeUtils.TEMP_ARRAY);
        try {
            return array.getColorStateList(0);
        } finally {
            array.recycle();
        }
    }

    public static int getThemeColor(Context context, int attr) {
        ThemeUtils.TEMP_ARRAY[0] = attr;
        TypedArrayWrapper array = TypedArrayWrapper.obtainStyledAttributes(context, null, ThemeUtils.TEMP_ARRAY);
        try {
            // Yields 0 when the attribute resolves to no color.
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }

    public static int getThemeDisabledColor(Context context, int attr) {
        ColorStateList colors = ThemeUtils.getColorStateList(context, attr);
        // A stateful list supplies its own disabled color, falling back to its default color; null
        // or stateless lists take the disabledAlpha route below.
        if ((colors != null) && (colors.isStateful())) {
            return colors.getColorForState(ThemeUtils.DISABLED_STATE_SET, colors.getDefaultColor());
        }
        TypedValue value = ThemeUtils.getTypedValue();
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
        // The theme's disabledAlpha float scales the attribute color's alpha through
        // getAlphaColor.
        return ThemeUtils.getAlphaColor(context, attr, value.getFloat());
    }

    /**
     * Creates one TypedValue per thread on first use and then reuses it, so a caller must finish
     * with it before the next lookup on the same thread.
     */
    public static TypedValue getTypedValue() {
        TypedValue value = ThemeUtils.TL_TYPED_VALUE.get();
        if (value == null) {
            value = new TypedValue();
            ThemeUtils.TL_TYPED_VALUE.set(value);
        }
        return value;
    }
}
