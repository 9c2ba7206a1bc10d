/*
 * Applies button drawable and tint settings to a CompoundButton: loadFromAttributes reads the
 * style attributes, the setters record a tint list or mode and reapply it, and applyButtonTint
 * wraps and mutates the current drawable before setting it back on the button. The has-flags, not
 * the values, decide whether a tint or mode was set, so a null tint list still counts. Each
 * applying call to applyTintOnce arms a skip for the next call.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class CompoundButtonTintHelper {
    /**
     * Toggled by applyTintOnce; true means the next call returns without applying.
     */
    public boolean skipNextTintApply;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    public final CompoundButton compoundButton;

    public CompoundButtonTintHelper(CompoundButton view) {
        compoundButton = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArrayWrapper typedArray = TypedArrayWrapper.obtainStyledAttributes(compoundButton.getContext(), attrs, styleable.CompoundButton, defStyleAttr, 0);
        ViewCompat.saveAttributeDataForStyleable(compoundButton, compoundButton.getContext(), styleable.CompoundButton,
                attrs, typedArray.getWrappedTypeArray(), defStyleAttr, 0);

        try {
            // Records whether buttonCompat supplied the drawable, so android:button is read only
            // as a fallback.
            boolean setCompat = false;
            if (typedArray.hasValue(styleable.CompoundButton_buttonCompat)) {
                final int resourceId = typedArray.getResourceId(styleable.CompoundButton_buttonCompat, 0);
                if (resourceId != 0) {
                    // A missing resource is swallowed so the android:button fallback below can
                    // still run.
                    try {
                        compoundButton.setButtonDrawable(AppCompatResources.getDrawable(compoundButton.getContext(), resourceId));
                        setCompat = true;
                    } catch (Resources.NotFoundException nfe) {
                    }
                }
            }

            if (!setCompat && typedArray.hasValue(styleable.CompoundButton_android_button)) {
                final int resourceId = typedArray.getResourceId(styleable.CompoundButton_android_button, 0);
                if (resourceId != 0) {
                    compoundButton.setButtonDrawable(AppCompatResources.getDrawable(compoundButton.getContext(), resourceId));
                }
            }

            if (typedArray.hasValue(styleable.CompoundButton_buttonTint)) {
                CompoundButtonCompat.setButtonTintList(compoundButton,
                        typedArray.getColorStateList(styleable.CompoundButton_buttonTint));
            }

            if (typedArray.hasValue(styleable.CompoundButton_buttonTintMode)) {
                CompoundButtonCompat.setButtonTintMode(compoundButton,
                        TintModeConverter.parseTintMode(typedArray.getInt(styleable.CompoundButton_buttonTintMode, -1), null));
            }
        } finally {
            // Recycling in finally returns the typed array even when a drawable lookup throws.
            typedArray.recycle();
        }
    }

    public void setButtonTintList(ColorStateList tint) {
        buttonTintList = tint;
        // Because the flag is set, even a null tint list is passed on to the drawable in
        // applyButtonTint.
        hasButtonTint = true;

        applyButtonTint();
    }

    public ColorStateList getButtonTintList() {
        return buttonTintList;
    }

    public void setButtonTintMode(PorterDuff.Mode tintMode) {
        buttonTintMode = tintMode;
        hasButtonTintMode = true;

        applyButtonTint();
    }

    public PorterDuff.Mode getButtonTintMode() {
        return buttonTintMode;
    }

    public void applyButtonTint() {
        Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(compoundButton);

        // With no drawable, or when neither tint nor mode was ever set, the drawable is left
        // unwrapped and untouched.
        if (buttonDrawable != null) {
            if (hasButtonTint || hasButtonTintMode) {
                // Mutating the wrapped drawable keeps the tint from reaching other users of the
                // same drawable state.
                buttonDrawable = DrawableCompat.wrap(buttonDrawable).mutate();

                if (hasButtonTint) {
                    DrawableCompat.setTintList(buttonDrawable, buttonTintList);
                }
                if (hasButtonTintMode) {
                    DrawableCompat.setTintMode(buttonDrawable, buttonTintMode);
                }

                // A stateful drawable gets the button's current state so the tint for that state
                // shows at once.
                if (buttonDrawable.isStateful()) {
                    buttonDrawable.setState(compoundButton.getDrawableState());
                }
                compoundButton.setButtonDrawable(buttonDrawable);
            }
        }
    }

    public int compensateCompoundPadding(int padding) {
        // Below API 17 the drawable's intrinsic width is added; from 17 on the padding comes back
        // unchanged. For example, padding 8 with a 32-wide drawable gives 40 on API 16.
        if (Build.VERSION.SDK_INT < 17) {
            Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(compoundButton);

            if (buttonDrawable != null) {
                padding += buttonDrawable.getIntrinsicWidth();
            }
        }

        return padding;
    }

    public void applyTintOnce() {
        // Calls alternate: the first applies and sets the flag, the second only clears it, the
        // third applies again.
        if (skipNextTintApply) {
            skipNextTintApply = false;
            return;
        }

        skipNextTintApply = true;
        applyButtonTint();
    }
}
