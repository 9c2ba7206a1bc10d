/*
 * A frame layout whose width is held to a limit during measuring. Each constructor ends in the
 * three-argument one, which calls initAttributes to read maxWidth from the maxWidth attribute, or
 * from the layout_max_width dimension when the attribute is absent. onMeasure then shrinks any
 * wider width spec before FrameLayout measures itself and its children.
 */
package com.pelbeza.android.base_ui.view.fixed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.pelbeza.android.R;

public  class FixFrameLayout
        extends FrameLayout {

    /**
     * Created on first use by _$_findCachedViewById and emptied by _$_clearFindViewByIdCache.
     */
    public HashMap _$_findViewCache;
    /**
     * Width limit in pixels; 0 or less turns the cap off.
     */
    public int maxWidth;

    public FixFrameLayout(Context ctx) {
        // Mask 6 makes attrs null and defStyle 0; mask 4 in the next constructor resets only
        // defStyle.
        this(ctx, null, 0, 6, null);
    }

    public FixFrameLayout(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0, 4, null);
    }

    public  FixFrameLayout(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        initAttributes(ctx, attrs);
    }

    // Replaces the arguments whose bits are set in mask with their defaults.
    public  FixFrameLayout(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        // The int id is autoboxed as the map key; a null lookup result is stored but misses again
        // the next time.
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    public final void initAttributes(Context ctx, AttributeSet attrs) {
        TypedArray typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.FixFrameLayout);
        // The attribute is converted to whole pixels, while the fallback dimension is truncated by
        // the int cast.
        this.maxWidth = typedArray.getDimensionPixelSize(R.styleable.FixFrameLayout_maxWidth, (int) getResources().getDimension(R.dimen.layout_max_width));
        typedArray.recycle();
    }

    // Caps the width spec at maxWidth when a positive limit is set.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int maxWidth = this.maxWidth;
        // With maxWidth 600, an EXACTLY 1080 spec becomes EXACTLY 600, and an AT_MOST 400 spec is
        // left as it is.
        if (1 <= maxWidth && size > maxWidth) {
            int mode = View.MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(this.maxWidth, mode);
        }
        // FrameLayout builds the children's specs from the capped spec, so the children are
        // measured within the limit as well.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
