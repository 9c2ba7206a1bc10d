/*
 * Reads and writes a view's transition alpha where the platform has it, falling back to plain
 * alpha once it is found missing; the save and clear hooks do nothing here.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewAlphaCompat extends ViewUtilsImpl {
    /**
     * Shared by all instances: the first NoSuchMethodError turns it false for good, so every later
     * call goes straight to plain alpha.
     */
    public static boolean transitionAlphaSupported = true;

    @Override // unnamed.ViewUtilsImpl
    @SuppressLint({"NewApi"})
    public float getAlpha(View view) {
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError unused) {
                // Falls through to getAlpha below, so this call still returns a value.
                transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    @Override // unnamed.ViewUtilsImpl
    @SuppressLint({"NewApi"})
    public void setAlpha(View view, float f) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(f);
                return;
            } catch (NoSuchMethodError unused) {
                // Falls through so the value is still applied, through setAlpha instead.
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(f);
    }

    @Override // unnamed.ViewUtilsImpl
    public void saveNonTransitionAlpha(View view) {
    }

    @Override // unnamed.ViewUtilsImpl
    public void clearNonTransitionAlpha(View view) {
    }
}
