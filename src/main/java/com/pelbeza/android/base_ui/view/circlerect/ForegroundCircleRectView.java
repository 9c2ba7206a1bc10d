/*
 * Paints a foreground drawable over the rounded-corner image view. setForeground wires the
 * drawable in: it detaches the old one, sets this view as the callback, copies the current state
 * and requests a layout and a redraw. onMeasure and onSizeChanged fit the drawable to the view,
 * and the two state overrides keep it in step with the view's state. verifyDrawable accepts the
 * drawable so its invalidations reach this view, and draw paints it last.
 */
package com.pelbeza.android.base_ui.view.circlerect;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DrawableLoader;
import com.pelbeza.android.R;

public final class ForegroundCircleRectView
        extends CircleRectView {

    /**
     * A separate field from the superclass field of the same name; the overridden cache methods
     * here use only this one.
     */
    public HashMap _$_findViewCache;
    /**
     * Set only through setForeground; while it is null nothing is drawn on top.
     */
    public Drawable foreground;

    public ForegroundCircleRectView(Context context) {
        // Mask 2 makes attrs null.
        this(context, null, 2, null);
    }

    public ForegroundCircleRectView(Context context, AttributeSet attrs) {
        // Mask 4 reaches CircleRectView with defStyleAttr 0, so the radius attribute is read
        // before the foreground attribute.
        super(context, attrs, 0, 4, null);
        // Read without a default style, unlike the radius attribute in the superclass.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ForegroundCircleRectView);
        Drawable localForeground = typedArray.getDrawable(R.styleable.ForegroundCircleRectView_android_foreground);
        // A missing attribute leaves foreground null and does not call setForeground.
        if (localForeground != null) {
            setForeground(localForeground);
        }
        typedArray.recycle();
    }

    // Replaces the arguments whose bits are set in mask with their defaults.
    public ForegroundCircleRectView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawn after super.draw so the foreground lies on top of the image.
        super.draw(canvas);
        Drawable drawable = this.foreground;
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable drawable = this.foreground;
        // Only stateful drawables take the view's state, such as a selector that reacts to pressed
        // or focused.
        if (drawable != null && drawable.isStateful()) {
            drawable = this.foreground;
            drawable.setState(getDrawableState());
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.foreground;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = this.foreground;
        if (drawable != null) {
            // Bounds are set on every measure pass because onSizeChanged fires only when the size
            // actually changes; a measured 300x200 gives bounds (0, 0, 300, 200).
            drawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
            invalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Drawable drawable = this.foreground;
        if (drawable != null) {
            drawable.setBounds(0, 0, w, h);
            invalidate();
        }
    }

    @Override
    public void setForeground(Drawable drawable) {
        Drawable previous = this.foreground;
        // Passing the drawable already set does nothing, so no layout or redraw is requested.
        if (previous != drawable) {
            if (previous != null) {
                // The old drawable is detached so that its later invalidations and scheduled
                // frames no longer reach this view.
                previous.setCallback(null);
                unscheduleDrawable(previous);
            }
            this.foreground = drawable;
            if (drawable != null) {
                Drawable localForeground = drawable;
                // With this view as its callback, the drawable's invalidate and schedule calls
                // arrive here and are checked through verifyDrawable.
                localForeground.setCallback(this);
                if (localForeground.isStateful()) {
                    localForeground.setState(getDrawableState());
                }
            }
            // The layout request leads to onMeasure, which gives the new drawable its bounds.
            requestLayout();
            invalidate();
        }
    }

    public final void setForegroundResource(int resId) {
        // The drawable loaded for resId goes through setForeground, so the same detach and attach
        // steps run.
        setForeground(DrawableLoader.getDrawable(getContext(), resId));
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // The view only acts on invalidations from drawables this returns true for, so the
        // foreground has to be included.
        return super.verifyDrawable(who) || who == this.foreground;
    }
}
