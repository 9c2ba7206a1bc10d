/*
 * Describes how one calendar day cell is drawn: insets, fill, text and stroke colors, stroke width
 * and shape. create reads these from a style resource, and the constructor rejects negative
 * insets. applyTo then builds shape drawables from the stored values and sets them, inset, as a
 * TextView's background along with its text color.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.widget.TextView;

public final class CalendarItemStyle {
    public final Rect insets;
    public final ColorStateList textColor;
    public final ColorStateList fillColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;
    public final ShapeAppearanceModel shapeAppearanceModel;

    public CalendarItemStyle(ColorStateList fillColor, ColorStateList textColor, ColorStateList strokeColor,
                              int strokeWidth, ShapeAppearanceModel shapeAppearanceModel, Rect insets) {
        // Each inset side must pass a non-negative check before it is stored. The Rect is kept by
        // reference, not copied, so later changes to it by the caller show through here.
        Preconditions3.checkNonNegative(insets.left);
        Preconditions3.checkNonNegative(insets.top);
        Preconditions3.checkNonNegative(insets.right);
        Preconditions3.checkNonNegative(insets.bottom);
        this.insets = insets;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    public static CalendarItemStyle create(Context context, int itemStyle) {
        // A style resource id of 0 is refused before any attributes are read.
        Preconditions3.checkArgument(itemStyle != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray styledAttributes = context.obtainStyledAttributes(itemStyle, CalendarItemStyleable.MaterialCalendarItem);
        // create rect
        int insetLeft = styledAttributes.getDimensionPixelOffset(CalendarItemStyleable.MaterialCalendarItem_android_insetLeft, 0);
        int insetTop = styledAttributes.getDimensionPixelOffset(CalendarItemStyleable.MaterialCalendarItem_android_insetTop, 0);
        int insetRight = styledAttributes.getDimensionPixelOffset(CalendarItemStyleable.MaterialCalendarItem_android_insetRight, 0);
        int insetBottom = styledAttributes.getDimensionPixelOffset(CalendarItemStyleable.MaterialCalendarItem_android_insetBottom, 0);
        // Rect takes left, top, right and bottom, so here it holds four inset sizes rather than
        // corner coordinates; for example, insets of 4 and 2 give Rect(4, 2, 4, 2).
        Rect rect = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        ColorStateList fillColor = ColorResources.getColorStateList(context, styledAttributes, CalendarItemStyleable.MaterialCalendarItem_itemFillColor);
        ColorStateList textColor = ColorResources.getColorStateList(context, styledAttributes, CalendarItemStyleable.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColor = ColorResources.getColorStateList(context, styledAttributes, CalendarItemStyleable.MaterialCalendarItem_itemStrokeColor);
        // Unlike the offsets above, getDimensionPixelSize rounds, and any non-zero size becomes at
        // least one pixel; a missing attribute gives 0.
        int strokeWidth = styledAttributes.getDimensionPixelSize(CalendarItemStyleable.MaterialCalendarItem_itemStrokeWidth, 0);
        // The shape is built from a base appearance id and an overlay id, and each is 0 when the
        // style does not set it.
        ShapeAppearanceModel model = ShapeAppearanceModel.builder(context,
                styledAttributes.getResourceId(CalendarItemStyleable.MaterialCalendarItem_itemShapeAppearance, 0),
                styledAttributes.getResourceId(CalendarItemStyleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)).build();
        // recycle must come after the last read from the TypedArray, which must not be used
        // afterwards.
        styledAttributes.recycle();
        return new CalendarItemStyle(fillColor, textColor, strokeColor, strokeWidth, model, rect);
    }

    /**
     * Only the top and bottom insets have getters; left and right are used only inside applyTo.
     */
    public int getBottomInset() {
        return this.insets.bottom;
    }

    public int getTopInset() {
        return this.insets.top;
    }

    /**
     * Sets appearance changes, typically only visually relevant changes like color, to the given {@link TextView}.
     */
    public void applyTo(TextView textView) {
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable();
        // Both drawables share one shape model. shapeDrawable carries the fill and stroke and is
        // the ripple's content, while borderShape has no colors and serves only as the ripple
        // mask, which keeps the ripple within the shape.
        MaterialShapeDrawable borderShape = new MaterialShapeDrawable();
        shapeDrawable.setShapeAppearanceModel(this.shapeAppearanceModel);
        borderShape.setShapeAppearanceModel(this.shapeAppearanceModel);
        shapeDrawable.setFillColor(this.fillColor);
        shapeDrawable.setStroke(this.strokeWidth, this.strokeColor);
        textView.setTextColor(this.textColor);
        // On API 21 and above the background is a ripple tinted with the text color at alpha 30 of
        // 255; older versions get the plain shape with no ripple.
        Drawable drawableAppearance = Build.VERSION.SDK_INT >= 21 ? new RippleDrawable(this.textColor.withAlpha(30), shapeDrawable, borderShape) : shapeDrawable;
        // InsetDrawable draws the chosen background inset from the view's edges by the stored
        // left, top, right and bottom amounts.
        ViewCompat.setBackground(textView, new InsetDrawable(drawableAppearance, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom));
    }
}
