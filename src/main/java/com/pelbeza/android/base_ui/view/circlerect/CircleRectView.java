/*
 * Draws an image clipped to a rectangle with rounded corners. The corner radius comes from the
 * circleRadius style attribute at construction or from setCornerRadius. onSizeChanged stores the
 * view's bounds as a rectangle. onDraw builds a rounded path from the bounds and the radius, then
 * clips the canvas to it before the image is painted. The shorter constructors fill in defaults
 * through the mask constructor and end in the three-argument one.
 */
package com.pelbeza.android.base_ui.view.circlerect;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.pelbeza.android.R;

public  class CircleRectView
        extends AppCompatImageView {

    /**
     * Created on first use by _$_findCachedViewById and emptied by _$_clearFindViewByIdCache; it
     * maps boxed view ids to the views found for them.
     */
    public HashMap _$_findViewCache;
    public final Path clipPath = new Path();
    /**
     * Only the constructor copies this value into cornerRadius. setCircleRadius changes this field
     * alone, so it does not change what onDraw clips.
     */
    public int circleRadius;
    public float cornerRadius;
    /**
     * Null until the first onSizeChanged; onDraw passes it straight to addRoundRect.
     */
    public RectF viewBounds;

    public CircleRectView(Context ctx) {
        // Mask 6 has bits 2 and 4 set, so attrs becomes null and defStyleAttr becomes 0.
        this(ctx, null, 0, 6, null);
    }

    public CircleRectView(Context ctx, AttributeSet attrs) {
        // Mask 4 keeps attrs and sets defStyleAttr to 0.
        this(ctx, attrs, 0, 4, null);
    }

    public  CircleRectView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        Context context = getContext();
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleRectView, defStyleAttr, 0);
        // Without the attribute both radii stay 0 and the clip is a plain rectangle; a value of
        // 24px sets circleRadius to 24 and cornerRadius to 24.0.
        if (typedArray.hasValue(R.styleable.CircleRectView_circleRadius)) {
            this.circleRadius = typedArray.getDimensionPixelSize(R.styleable.CircleRectView_circleRadius, 0);
            setCornerRadius((float) this.circleRadius);
        }
        typedArray.recycle();
    }

    // Replaces the arguments whose bits are set in mask with their defaults.
    public  CircleRectView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A null lookup result is stored but still misses here next time, so findViewById runs
        // again for that id.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final int getCircleRadius() {
        return this.circleRadius;
    }

    public final float getCornerRadius() {
        return this.cornerRadius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // With no drawable or a zero width or height, both the clipping and the super draw are
        // skipped, so nothing is painted.
        if (getDrawable() != null && getWidth() != 0 && getHeight() != 0) {
            // The reset keeps the path to a single rounded rectangle per frame instead of adding
            // one on every draw.
            this.clipPath.reset();
            this.clipPath.addRoundRect(this.viewBounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
            // The clip has to be in place before super.onDraw so that image pixels outside the
            // rounded shape are dropped. For example, bounds of 200x100 with radius 24 round each
            // corner by 24px.
            canvas.clipPath(this.clipPath);
            super.onDraw(canvas);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewBounds = new RectF(0.0f, 0.0f, (float) w, (float) h);
    }

    public final void setCircleRadius(int circleRadius) {
        this.circleRadius = circleRadius;
    }

    public final void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
