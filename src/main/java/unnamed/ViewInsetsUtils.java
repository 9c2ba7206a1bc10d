/*
 * View helpers for window insets, unit conversion, tint-mode parsing and showing the keyboard.
 * Insets handling snapshots a view's padding when the listener is registered. On every insets
 * dispatch it hands a fresh copy of that snapshot to an OnApplyInsetsListener.
 * applyWindowInsetPadding builds such a listener from three styled boolean attributes, adding
 * system-window insets to the bottom and side padding before passing on to an optional delegate.
 * Insets are requested at once if the view is attached, or on its first attach otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

public class ViewInsetsUtils {

    public interface OnApplyInsetsListener {
        WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, Padding initialPadding);
    }

    /**
     * Despite their names, paddingLeft and paddingRight hold start and end values, because applyTo
     * writes them with setPaddingRelative.
     */
    public static class Padding {
        public int paddingBottom;
        public int paddingLeft;
        public int paddingRight;
        public int paddingTop;

        public Padding(int start, int top, int end, int bottom) {
            this.paddingLeft = start;
            this.paddingTop = top;
            this.paddingRight = end;
            this.paddingBottom = bottom;
        }

        /**
         * Copying lets each dispatch start from the original padding. Without it, insets would
         * pile up across dispatches.
         */
        public Padding(Padding other) {
            this.paddingLeft = other.paddingLeft;
            this.paddingTop = other.paddingTop;
            this.paddingRight = other.paddingRight;
            this.paddingBottom = other.paddingBottom;
        }

        public void applyTo(View view) {
            ViewCompat.setPaddingRelative(view, this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
        }
    }

    public static void applyWindowInsetPadding(final View view, AttributeSet set, int defStyleAttr, int defStyleRes, final OnApplyInsetsListener listener) {
        TypedArray obtainStyledAttributes = view.getContext().obtainStyledAttributes(set, StyleableResources.Insets, defStyleAttr, defStyleRes);
        final boolean bottomInsets = obtainStyledAttributes.getBoolean(StyleableResources.Insets_paddingBottomSystemWindowInsets, false);
        final boolean leftInsets = obtainStyledAttributes.getBoolean(StyleableResources.Insets_paddingLeftSystemWindowInsets, false);
        final boolean rightInsets = obtainStyledAttributes.getBoolean(StyleableResources.Insets_paddingRightSystemWindowInsets, false);
        // The attributes are read into locals before the TypedArray is recycled, since it must not
        // be used afterward.
        obtainStyledAttributes.recycle();
        setOnApplyWindowInsetsListener(view, new OnApplyInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, Padding initialPadding) {
                // Only bottom, left and right are adjusted. Top padding is never changed here. For
                // example, a start padding of 8 with a left inset of 24 in LTR gives 32.
                if (bottomInsets) {
                    initialPadding.paddingBottom += insets.getSystemWindowInsetBottom();
                }
                boolean isRtl = ViewInsetsUtils.isRtl(v);
                if (leftInsets) {
                    // In RTL, the physical left edge is the end, so the left inset goes into the
                    // end slot, paddingRight. The right inset goes into the start slot.
                    if (isRtl) {
                        initialPadding.paddingRight += insets.getSystemWindowInsetLeft();
                    } else {
                        initialPadding.paddingLeft += insets.getSystemWindowInsetLeft();
                    }
                }
                if (rightInsets) {
                    if (isRtl) {
                        initialPadding.paddingLeft += insets.getSystemWindowInsetRight();
                    } else {
                        initialPadding.paddingRight += insets.getSystemWindowInsetRight();
                    }
                }
                initialPadding.applyTo(v);
                OnApplyInsetsListener delegate = listener;
                // The delegate receives the already adjusted padding and decides which insets to
                // return. Without a delegate, the insets pass through unconsumed.
                return delegate != null ? delegate.onApplyWindowInsets(v, insets, initialPadding) : insets;
            }
        });
    }

    public static void setOnApplyWindowInsetsListener(final View view, final OnApplyInsetsListener listener) {
        // The padding is captured once, at registration. Later padding changes made elsewhere are
        // overwritten on the next dispatch.
        final Padding initialPadding = new Padding(ViewCompat.getPaddingStart(view), view.getPaddingTop(), ViewCompat.getPaddingEnd(view), view.getPaddingBottom());
        ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat originalInsets) {
                return listener.onApplyWindowInsets(v, originalInsets, new Padding(initialPadding));
            }
        });
        requestApplyInsetsWhenAttached(view);
    }

    public static float dpToPx(Context context, int dpValue) {
        // Unit 1 is TypedValue's dip unit, so the result scales dpValue by the display density.
        return TypedValue.applyDimension(1, dpValue, context.getResources().getDisplayMetrics());
    }

    public static float getAccumulatedTranslationY(View v) {
        float f = 0.0f;
        // Walks up through View parents only, summing each parent's elevation. It stops at the
        // first parent that is not a View.
        for (ViewParent parent = v.getParent(); parent instanceof View; parent = parent.getParent()) {
            f += ViewCompat.getElevation((View) parent);
        }
        return f;
    }

    public static boolean isRtl(View v) {
        return ViewCompat.getLayoutDirection(v) == 1;
    }

    /**
     * Maps the six listed integer codes to PorterDuff modes and returns defaultMode for every
     * other value.
     */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        if (value == 3) {
            return PorterDuff.Mode.SRC_OVER;
        }
        if (value == 5) {
            return PorterDuff.Mode.SRC_IN;
        }
        if (value == 9) {
            return PorterDuff.Mode.SRC_ATOP;
        }
        switch (value) {
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    public static void requestApplyInsetsWhenAttached(final View view) {
        // Insets are only dispatched to attached views. A detached view gets a one-shot listener
        // that removes itself and then requests insets.
        if (ViewCompat.isAttachedToWindow(view)) {
            ViewCompat.requestApplyInsets(view);
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewDetachedFromWindow(View v) {
                }

                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    ViewCompat.requestApplyInsets(v);
                }
            });
        }
    }

    public static void showKeyboard(final View view) {
        view.requestFocus();
        // Showing the keyboard is posted so it runs after the focus request has been handled on
        // the view's message queue.
        view.post(new Runnable() {
            @Override
            public void run() {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
            }
        });
    }
}
