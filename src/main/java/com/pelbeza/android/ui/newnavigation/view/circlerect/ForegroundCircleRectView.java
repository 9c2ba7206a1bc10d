/*
 * Adds a foreground drawable on top of the rounded-clip image view. The drawable comes from an XML
 * attribute or from setForegroundResource, and either way passes through setForeground, which
 * moves the callback and state from the old drawable to the new one. Measure and size changes
 * stretch the drawable to the full view. State changes and state jumps are forwarded to it. draw
 * paints it after everything the parent class draws. verifyDrawable accepts it, so its
 * invalidations and scheduled frames reach this view.
 */
package com.pelbeza.android.ui.newnavigation.view.circlerect;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.pelbeza.android.enc.R;

import java.util.HashMap;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ForegroundCircleRectView extends CircleRectView {
    private HashMap _$_findViewCache;
    private Drawable foregroundDrawable;

    public ForegroundCircleRectView(Context context) {
        // Mask 2 makes the attribute set null.
        this(context, null, 2, null);
    }

    // Default-arguments constructor: bit 2 of the mask drops the attribute set
    public ForegroundCircleRectView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public ForegroundCircleRectView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // This read has no default style, and it is separate from the one done by the parent
        // constructor.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ForegroundCircleRectView);
        Drawable drawable = typedArray.getDrawable(0);
        if (drawable != null) {
            // When the attribute is missing, no foreground is set and every foreground step below
            // is skipped.
            setForeground(drawable);
        }
        typedArray.recycle();
    }

    public final void setForegroundResource(int resId) {
        // ContextCompat resolves the resource against the view context's theme.
        setForeground(ContextCompat.getDrawable(getContext(), resId));
    }

    @Override
    public void setForeground(Drawable drawable) {
        // Setting the same instance again does nothing, not even a relayout.
        if (this.foregroundDrawable != drawable) {
            Drawable oldDrawable = this.foregroundDrawable;
            if (oldDrawable != null) {
                // Detaching the old drawable stops it from invalidating this view. Any frames it
                // still had scheduled are cancelled.
                oldDrawable.setCallback(null);
                unscheduleDrawable(oldDrawable);
            }
            this.foregroundDrawable = drawable;
            if (drawable != null) {
                // With this view as callback, the drawable can invalidate or animate it. That only
                // works because verifyDrawable accepts this drawable.
                drawable.setCallback(this);
                if (drawable.isStateful()) {
                    // Copies the current state, such as pressed, right away instead of waiting for
                    // the next state change.
                    drawable.setState(getDrawableState());
                }
            }
            // The relayout runs onMeasure, which gives the new drawable its bounds.
            requestLayout();
            invalidate();
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "who");
        // Without the identity check, invalidations and scheduled frames from the foreground would
        // not be accepted for this view.
        return super.verifyDrawable(drawable) || drawable == this.foregroundDrawable;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.foregroundDrawable;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public void drawableStateChanged() {
        // The field is checked for null before use, and only stateful drawables receive the new
        // state.
        super.drawableStateChanged();
        if (this.foregroundDrawable != null) {
            Drawable drawable = this.foregroundDrawable;
            if (drawable == null) {
                Intrinsics.throwNpe();
            }
            if (drawable.isStateful()) {
                drawable = this.foregroundDrawable;
                if (drawable == null) {
                    Intrinsics.throwNpe();
                }
                drawable.setState(getDrawableState());
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = this.foregroundDrawable;
        if (drawable != null) {
            // Bounds span the measured size, so the foreground covers the whole view.
            drawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Drawable drawable = this.foregroundDrawable;
        if (drawable != null) {
            // Also covers size changes that arrive without a new measure pass.
            drawable.setBounds(0, 0, w, h);
            invalidate();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // super.draw runs first, so the foreground paints over the image.
        super.draw(canvas);
        Drawable drawable = this.foregroundDrawable;
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // Same id cache as the parent's, kept in this class's own map.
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
