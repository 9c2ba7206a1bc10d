/*
 * Image view that clips its picture to a rounded rectangle. The constructor reads one dimension
 * attribute and stores it as both the circle radius and the corner radius. onSizeChanged records
 * the view's full bounds. On each draw, onDraw rebuilds the clip path from those bounds and the
 * corner radius, then lets the image view draw inside the clip. A corner radius set later through
 * setCornerRadius is picked up by the next draw.
 */
package com.pelbeza.android.ui.newnavigation.view.circlerect;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.pelbeza.android.enc.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class CircleRectView extends AppCompatImageView {
    private HashMap _$_findViewCache;
    /**
     * Reused on every draw and reset before each use, so no shape from an earlier frame or size
     * stays in it.
     */
    private final Path clipPath = new Path();
    private RectF bounds;
    private int circleRadius;
    private float cornerRadius;

    public final int getCircleRadius() {
        return this.circleRadius;
    }

    public final void setCircleRadius(int radius) {
        this.circleRadius = radius;
    }

    public final float getCornerRadius() {
        return this.cornerRadius;
    }

    public final void setCornerRadius(float radius) {
        this.cornerRadius = radius;
    }

    public CircleRectView(Context context) {
        // Mask 6 has both bits set, so the attribute set becomes null and the style attribute
        // becomes 0.
        this(context, null, 0, 6, null);
    }

    public CircleRectView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and forces the style attribute to 0.
        this(context, attributeSet, 0, 4, null);
    }

    // Default-arguments constructor: bit 2 of the mask drops the attribute set, bit 4 the style attribute
    public CircleRectView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CircleRectView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Context viewContext = getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "context");
        Theme theme = viewContext.getTheme();
        int[] attrs = R.styleable.CircleRectView;
        // Values come from the XML attributes, then the default style attribute, then the theme; 0
        // means no fallback style resource.
        TypedArray typedArray = theme.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0);
        // When the attribute is absent, both radii stay 0 and the clip is a plain rectangle.
        if (typedArray.hasValue(0)) {
            int radius = typedArray.getDimensionPixelSize(0, 0);
            setCircleRadius(radius);
            setCornerRadius((float) radius);
        }
        // The TypedArray must not be read after recycle, so every read comes first.
        typedArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bounds cover the whole view, for example 0,0,200,100 for a 200 by 100 view; onDraw
        // clips to this rectangle.
        this.bounds = new RectF(0.0f, 0.0f, (float) w, (float) h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // With no drawable there is nothing to clip, and super.onDraw is skipped as well.
        if (getDrawable() == null) {
            return;
        }
        // A zero width or height gives nothing to draw, so the clip is not built.
        if (getWidth() != 0 && getHeight() != 0) {
            this.clipPath.reset();
            // The same radius is used on both axes. A 100 by 100 view with a radius of 50 clips to
            // a full circle.
            this.clipPath.addRoundRect(this.bounds, getCornerRadius(), getCornerRadius(), Path.Direction.CW);
            canvas.clipPath(this.clipPath);
            super.onDraw(canvas);
        }
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * The map is created on first lookup. A null result from findViewById is stored, but a stored
     * null reads back as a miss, so that id is searched again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
