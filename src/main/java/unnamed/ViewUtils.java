/*
 * Static facade for view transition helpers. A static initializer picks one ViewUtilsImpl by SDK
 * level (29, 23, 22, 21, 19 or older), and most methods forward to it. Window ids and overlays are
 * chosen per call instead, using the API 18 classes on level 18 and above. TRANSITION_ALPHA
 * exposes the transition alpha as an animatable Property.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

public class ViewUtils {
    /**
     * Set once in the static block, and every forwarding method relies on it being non-null.
     */
    public static ViewUtilsImpl IMPL;
    public static final Property<View, Float> TRANSITION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {
        @Override
        public Float get(View view) {
            // Boxes the float from IMPL so the Property can be animated as a Float.
            return getTransitionAlpha(view);
        }

        @Override
        public void set(View view, Float alpha) {
            // Unboxes the value, so a null Float throws here.
            setTransitionAlpha(view, alpha);
        }
    };

    public static WindowIdImpl getWindowId(View view) {
        // SDK 17 and below fall back to wrapping the view's window token.
        if (Build.VERSION.SDK_INT >= 18) {
            return new WindowIdApi18(view);
        }
        return new WindowIdApi14(view.getWindowToken());
    }

    public static void transformMatrixToGlobal(View view, Matrix matrix) {
        IMPL.transformMatrixToGlobal(view, matrix);
    }

    public static void transformMatrixToLocal(View view, Matrix matrix) {
        IMPL.transformMatrixToLocal(view, matrix);
    }

    public static void setTransitionAlpha(View view, float alpha) {
        IMPL.setTransitionAlpha(view, alpha);
    }

    public static float getTransitionAlpha(View view) {
        return IMPL.getTransitionAlpha(view);
    }

    public static void saveNonTransformAlpha(View view) {
        IMPL.saveNonTransformAlpha(view);
    }

    public static void clearNonTransformAlpha(View view) {
        IMPL.clearNonTransformAlpha(view);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        IMPL.setTransitionVisibility(view, visibility);
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        IMPL.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static ViewOverlayImpl getOverlay(View view) {
        if (Build.VERSION.SDK_INT >= 18) {
            return new ViewOverlayApi18(view);
        }
        return ViewOverlayFallback.create(view);
    }

    static {
        int i = Build.VERSION.SDK_INT;
        // Levels are checked from newest down, so the first match is the most specific one. For
        // example, SDK 24 fails the 29 check and gets ViewUtilsApi23.
        if (i >= 29) {
            IMPL = new ViewUtilsApi29();
        } else if (i >= 23) {
            IMPL = new ViewUtilsApi23();
        } else if (i >= 22) {
            IMPL = new ViewUtilsApi22();
        } else if (i >= 21) {
            IMPL = new ViewUtilsApi21();
        } else if (i >= 19) {
            IMPL = new ViewAlphaCompat();
        } else {
            IMPL = new ViewUtilsImpl();
        }
        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public Rect get(View view) {
                return ViewCompat.getClipBounds(view);
            }

            @Override
            public void set(View view, Rect rect) {
                ViewCompat.setClipBounds(view, rect);
            }
        };
    }
}
