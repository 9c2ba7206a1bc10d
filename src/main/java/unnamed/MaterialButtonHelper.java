/*
 * Builds a button's background drawable from styled attributes and keeps it in sync with later
 * setter calls. From API 21 the background is a RippleDrawable. Its content is an inset-wrapped
 * two-layer list (a transparent stroke layer, then the filled button shape), plus a shape mask.
 * Before API 21, the same two layers and a tinted legacy mask form one list, which is itself
 * inset-wrapped. Drawables are found again by layer index, so each setter stores its value and
 * then pushes it into whichever layers exist. loadFromAttributes is meant to run first: until a
 * background is built, the lookups return null and setters only store values.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;

public class MaterialButtonHelper {
    /**
     * Decided once per process; it sets both the shape of the background and how its layers are
     * located.
     */
    public static final boolean IS_LOLLIPOP_OR_LATER;
    public int cornerRadius;
    public final MaterialButton button;
    public int strokeWidth;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public Drawable rippleMask;
    /**
     * Holds the RippleDrawable on API 21+ and the un-inset layer list before that. It stays null
     * while no internal background has been built, and every layer lookup checks for that.
     */
    public LayerDrawable layerDrawable;
    public boolean checked = false;
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public ShapeAppearanceModel shapeAppearance;
    /**
     * Set once an android:background attribute has taken over. After that, inset changes no longer
     * rebuild the internal background.
     */
    public boolean backgroundOverwritten = false;
    /**
     * Lets setCornerRadius tell an explicit radius of 0 apart from the never-set default.
     */
    public boolean cornerRadiusSet = false;
    public boolean checkable;
    public int elevation;

    static {
        IS_LOLLIPOP_OR_LATER = Build.VERSION.SDK_INT >= 21;
    }

    public MaterialButtonHelper(MaterialButton b, ShapeAppearanceModel m) {
        this.button = b;
        this.shapeAppearance = m;
    }

    public void loadFromAttributes(TypedArray a) {

        this.insetLeft = a.getDimensionPixelOffset(Styleables.MaterialButton_android_insetLeft, 0);
        this.insetRight =
                a.getDimensionPixelOffset(Styleables.MaterialButton_android_insetRight, 0);
        this.insetTop =
                a.getDimensionPixelOffset(Styleables.MaterialButton_android_insetTop, 0);
        this.insetBottom =
                a.getDimensionPixelOffset(Styleables.MaterialButton_android_insetBottom, 0);
        // A corner radius from the attributes replaces the corner size of the given shape
        // appearance. Without one, the shape stays as passed in.
        if (a.hasValue(Styleables.MaterialButton_cornerRadius)) {
            this.cornerRadius = a.getDimensionPixelSize(Styleables.MaterialButton_cornerRadius, -1);
            setShapeAppearance(this.shapeAppearance.withCornerSize(this.cornerRadius));
            this.cornerRadiusSet = true;
        }
        this.strokeWidth = a.getDimensionPixelSize(Styleables.MaterialButton_strokeWidth, 0);
        // -1 is the value when the attribute is absent, and SRC_IN is passed as the fallback mode.
        this.backgroundTintMode =
                ViewInsetsUtils.parseTintMode(
                        a.getInt(Styleables.MaterialButton_backgroundTintMode, -1),
                        PorterDuff.Mode.SRC_IN);
        this.backgroundTint =
                MaterialResources.getColorStateList(
                        this.button.getContext(), a, Styleables.MaterialButton_backgroundTint);
        this.strokeColor =
                MaterialResources.getColorStateList(
                        this.button.getContext(), a, Styleables.MaterialButton_strokeColor);
        this.rippleColor =
                MaterialResources.getColorStateList(
                        this.button.getContext(), a, Styleables.MaterialButton_rippleColor);
        this.checkable = a.getBoolean(Styleables.MaterialButton_android_checkable, false);
        this.elevation = a.getDimensionPixelSize(Styleables.MaterialButton_elevation, 0);
        // Padding is read before the background is set, because setting a background can change a
        // view's padding. The insets are then added to it, so top padding 8 with insetTop 6
        // becomes 14.
        int paddingStart = ViewCompat.getPaddingStart(this.button);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        // A custom background is only tinted and marks the helper as overwritten. Otherwise the
        // layered shape background is built.
        if (a.hasValue(Styleables.MaterialButton_android_background)) {
            applyBackgroundTint();
        } else {
            updateInternalBackground();
        }
        ViewCompat.setPaddingRelative(this.button,
                paddingStart + this.insetLeft,
                paddingTop + this.insetTop,
                paddingEnd + this.insetRight,
                paddingBottom + this.insetBottom);
    }

    public void setBackgroundColor(int t) {
        if (getMaterialShapeDrawable() != null) {
            getMaterialShapeDrawable().setTint(t);
        }
    }


    public void applyBackgroundTint() {
        this.backgroundOverwritten = true;
        this.button.setSupportBackgroundTintList(this.backgroundTint);
        this.button.setSupportBackgroundTintMode(this.backgroundTintMode);
    }


    /**
     * The flag is only stored; nothing here redraws.
     */
    public void setCheckable(boolean c) {
        this.checkable = c;
    }


    public int getCornerRadius() {
        return this.cornerRadius;
    }


    public void setCornerRadius(int r) {
        // The first call always applies, even for the current value. Later calls with an unchanged
        // radius do nothing.
        if (!this.cornerRadiusSet || this.cornerRadius != r) {
            this.cornerRadius = r;
            this.cornerRadiusSet = true;
            setShapeAppearance(this.shapeAppearance.withCornerSize(r));
        }
    }


    public int getInsetBottom() {
        return this.insetBottom;
    }


    /**
     * Top and bottom insets both go through updateInsets, which keeps whichever one isn't being
     * set.
     */
    public void setInsetBottom(int b) {
        updateInsets(this.insetTop, b);
    }


    public int getInsetTop() {
        return this.insetTop;
    }


    public void setInsetTop(int t) {
        updateInsets(t, this.insetBottom);
    }


    public ColorStateList getRippleColor() {
        return this.rippleColor;
    }


    public void setRippleColor(ColorStateList r) {
        // The colour is compared by reference. On API 21+ only a RippleDrawable background is
        // updated; before that, only a legacy mask layer is re-tinted.
        if (this.rippleColor != r) {
            this.rippleColor = r;
            if (IS_LOLLIPOP_OR_LATER && (this.button.getBackground() instanceof RippleDrawable)) {
                ((RippleDrawable) this.button.getBackground()).setColor(RippleUtils.sanitizeRippleColor(r));
            } else if (!IS_LOLLIPOP_OR_LATER && (this.rippleMask instanceof LegacyShapeDrawable)) {
                DrawableCompat.setTintList(this.rippleMask, RippleUtils.sanitizeRippleColor(r));
            }
        }
    }


    public ShapeAppearanceModel getShapeAppearance() {
        return this.shapeAppearance;
    }


    public void setShapeAppearance(ShapeAppearanceModel m) {
        this.shapeAppearance = m;
        applyShapeAppearance(m);
    }

    /**
     * Pushes the shape to the fill layer, the surface stroke layer and the layer returned by
     * getStrokeDrawable, skipping any that are absent.
     */
    public final void applyShapeAppearance(ShapeAppearanceModel m) {
        if (getMaterialShapeDrawable() != null) {
            getMaterialShapeDrawable().setShapeAppearanceModel(m);
        }
        if (getSurfaceShapeDrawable() != null) {
            getSurfaceShapeDrawable().setShapeAppearanceModel(m);
        }
        if (getStrokeDrawable() != null) {
            getStrokeDrawable().setShapeAppearanceModel(m);
        }
    }


    /**
     * Parameters are height, then width. For example, h 48 and w 200 with top and bottom insets of
     * 6 and side insets of 0 give mask bounds (0, 6, 200, 42).
     */
    public void updateMaskBounds(int h, int w) {
        if (this.rippleMask != null) {
            this.rippleMask.setBounds(this.insetLeft, this.insetTop, w - this.insetRight, h - this.insetBottom);
        }
    }


    public void setBackgroundTintList(ColorStateList c) {
        if (this.backgroundTint != c) {
            this.backgroundTint = c;
            if (getMaterialShapeDrawable() != null) {
                DrawableCompat.setTintList(getMaterialShapeDrawable(), this.backgroundTint);
            }
        }
    }


    public ColorStateList getBackgroundTintList() {
        return this.backgroundTint;
    }


    public void setBackgroundTintMode(PorterDuff.Mode m) {
        if (this.backgroundTintMode != m) {
            this.backgroundTintMode = m;
            // A null mode is stored but not applied, so the drawable keeps its current mode.
            if (getMaterialShapeDrawable() != null && this.backgroundTintMode != null) {
                DrawableCompat.setTintMode(getMaterialShapeDrawable(), this.backgroundTintMode);
            }
        }
    }


    public PorterDuff.Mode getBackgroundTintMode() {
        return this.backgroundTintMode;
    }


    public ColorStateList getStrokeColor() {
        return this.strokeColor;
    }


    public void setStrokeColor(ColorStateList c) {
        if (this.strokeColor != c) {
            this.strokeColor = c;
            updateShapeDrawables();
        }
    }


    public int getStrokeWidth() {
        return this.strokeWidth;
    }


    public void setStrokeWidth(int w) {
        if (this.strokeWidth != w) {
            this.strokeWidth = w;
            updateShapeDrawables();
        }
    }


    /**
     * The fill layer gets the configured stroke. The surface layer gets the same width, in the
     * surface colour when checked and transparent (0) otherwise. The surface layer is only updated
     * when a fill layer exists.
     */
    public final void updateShapeDrawables() {
        MaterialShapeDrawable sh = getMaterialShapeDrawable();
        MaterialShapeDrawable su = getSurfaceShapeDrawable();
        if (sh != null) {
            sh.setStroke(this.strokeWidth, this.strokeColor);
            if (su != null) {
                su.setStrokeWithColor(this.strokeWidth, this.checked ? MaterialColors.getColor(this.button, ThemeAttrs.colorSurface) : 0);
            }
        }
    }


    /**
     * Only the top and bottom padding move, each by the change in its inset, so top padding 14
     * with old insetTop 6 and new insetTop 10 becomes 18. The background is rebuilt because the
     * inset wrapper takes its insets when it is created.
     */
    public final void updateInsets(int s, int e) {
        int paddingStart = ViewCompat.getPaddingStart(this.button);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = e;
        this.insetTop = s;
        if (!this.backgroundOverwritten) {
            updateInternalBackground();
        }
        ViewCompat.setPaddingRelative(this.button,
                paddingStart,
                paddingTop + s - oldInsetTop,
                paddingEnd,
                paddingBottom + e - oldInsetBottom);
    }

    public final void updateInternalBackground() {
        // The new background must be installed first, because getMaterialShapeDrawable finds the
        // fill through layerDrawable, which createBackground sets.
        this.button.setInternalBackground(createBackground());
        MaterialShapeDrawable materialShapeDrawable = getMaterialShapeDrawable();
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setElevation(this.elevation);
        }
    }

    public final InsetDrawable wrapWithInset(Drawable backgroundDrawable) {
        return new InsetDrawable(backgroundDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
    }

    public final Drawable createBackground() {
        // Layer order matters: the stroke-only drawable is layer 0 and the filled shape is layer
        // 1, matching the indices used by getShapeDrawable.
        MaterialShapeDrawable buttonShapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        buttonShapeDrawable.initializeElevationOverlay(this.button.getContext());
        DrawableCompat.setTintList(buttonShapeDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(buttonShapeDrawable, mode);
        }
        buttonShapeDrawable.setStroke(this.strokeWidth, this.strokeColor);
        MaterialShapeDrawable strokeShapeDrawable2 = new MaterialShapeDrawable(this.shapeAppearance);
        // A fill tint of 0 keeps this layer transparent, so only its stroke is drawn.
        strokeShapeDrawable2.setTint(0);
        strokeShapeDrawable2.setStrokeWithColor(this.strokeWidth, this.checked ? MaterialColors.getColor(this.button, ThemeAttrs.colorSurface) : 0);
        if (IS_LOLLIPOP_OR_LATER) {
            this.rippleMask = new MaterialShapeDrawable(this.shapeAppearance);
            // The mask is tinted fully opaque, since a ripple mask is used for its alpha.
            DrawableCompat.setTint(this.rippleMask, -1);
            this.layerDrawable =
                    new RippleDrawable(
                            RippleUtils.sanitizeRippleColor(this.rippleColor),
                            wrapWithInset(new LayerDrawable(new Drawable[]{strokeShapeDrawable2, buttonShapeDrawable})),
                            this.rippleMask);
            return this.layerDrawable;
        }
        // Before API 21 the ripple is drawn by the legacy mask layer itself, tinted with the
        // ripple colour, and the whole list is inset-wrapped. layerDrawable keeps the inner list,
        // not the returned wrapper.
        this.rippleMask = new LegacyShapeDrawable(this.shapeAppearance);
        DrawableCompat.setTintList(this.rippleMask, RippleUtils.sanitizeRippleColor(this.rippleColor));
        this.layerDrawable =
                new LayerDrawable(new Drawable[]{strokeShapeDrawable2, buttonShapeDrawable, this.rippleMask});
        return wrapWithInset(this.layerDrawable);
    }


    /**
     * Returns null with fewer than two layers. Index 2 is the legacy mask layer, and on API 21+
     * index 1 is the RippleDrawable's layer after its content.
     */
    public ShapeAppearanceConsumer getStrokeDrawable() {
        ShapeAppearanceConsumer strokeDrawable;
        if (this.layerDrawable == null || this.layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        if (this.layerDrawable.getNumberOfLayers() > 2) {
            strokeDrawable = (ShapeAppearanceConsumer) this.layerDrawable.getDrawable(2);
        } else {
            strokeDrawable = (ShapeAppearanceConsumer) this.layerDrawable.getDrawable(1);
        }
        return strokeDrawable;
    }


    public MaterialShapeDrawable getMaterialShapeDrawable() {
        return getShapeDrawable(false);
    }

    public final MaterialShapeDrawable getSurfaceShapeDrawable() {
        return getShapeDrawable(true);
    }

    // Layer 0 holds the surface stroke drawable, layer 1 the button shape; on ripple backgrounds they sit inside the inset wrapper.
    public final MaterialShapeDrawable getShapeDrawable(boolean getSurfaceStrokeDrawable) {
        // Null whenever no internal background has been built, for example after
        // android:background took over, so callers must check the result.
        if (this.layerDrawable == null || this.layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        if (IS_LOLLIPOP_OR_LATER) {
            return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable()).getDrawable(!getSurfaceStrokeDrawable ? 1 : 0);
        }
        return (MaterialShapeDrawable) this.layerDrawable.getDrawable(!getSurfaceStrokeDrawable ? 1 : 0);
    }


    public boolean isBackgroundOverwritten() {
        return this.backgroundOverwritten;
    }


    public boolean isCheckable() {
        return this.checkable;
    }


    /**
     * Only the surface stroke colour depends on checked, so the drawables are refreshed rather
     * than rebuilt.
     */
    public void setChecked(boolean c) {
        this.checked = c;
        updateShapeDrawables();
    }
}
