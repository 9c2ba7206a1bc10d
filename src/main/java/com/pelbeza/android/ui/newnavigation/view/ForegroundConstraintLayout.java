/*
 * Draws a foreground drawable on top of a constraint layout's children. The drawable comes from
 * the ForegroundView styled attribute or from setForeground. The overrides keep its bounds, state,
 * hotspot and animation callbacks in step with this view, and draw paints it after super.draw so
 * it covers the children.
 */
package com.pelbeza.android.ui.newnavigation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import com.pelbeza.android.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ForegroundConstraintLayout extends ConstraintLayout {
    public HashMap _$_findViewCache;
    /**
     * The current foreground, or null; only setForeground changes it, so the callback and
     * willNotDraw stay consistent with it.
     */
    public Drawable foreground;

    public ForegroundConstraintLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public ForegroundConstraintLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ForegroundConstraintLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "ctx");
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attributeSet, R.styleable.ForegroundView);
        // Index 0 is the first attribute in R.styleable.ForegroundView. Without it, no foreground
        // is set.
        Drawable drawable = typedArray.getDrawable(0);
        if (drawable != null) {
            this.setForeground(drawable);
        }
        // The TypedArray must not be read after it is recycled.
        typedArray.recycle();
        // The outline used for elevation shadows is the view's full rectangle.
        this.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    // Applies the Kotlin default arguments selected by the mask.
    public /* synthetic */ ForegroundConstraintLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // super.draw paints the background and children first, so the foreground lands over them.
        super.draw(canvas);
        Drawable drawable = this.foreground;
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        Drawable drawable = this.foreground;
        if (drawable != null) {
            // Lets a touch-driven foreground such as a ripple start from the touch point.
            drawable.setHotspot(x, y);
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable drawable = this.foreground;
        if (drawable != null && (drawable = this.foreground).isStateful()) {
            // Pushes pressed, focused and similar states so a state-list foreground can show them.
            drawable.setState(this.getDrawableState());
        }
    }

    @Override
    public Drawable getForeground() {
        return this.foreground;
    }

    @Override
    public boolean hasOverlappingRendering() {
        // False lets alpha apply to each child directly, without an offscreen layer.
        return false;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.foreground;
        if (drawable != null) {
            // Ends any running state transition at once, the same way the framework does for the
            // background.
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Drawable drawable = this.foreground;
        if (drawable != null) {
            // Bounds cover the whole view in local coordinates; for example, a 300 by 120 px
            // layout gives (0, 0, 300, 120).
            drawable.setBounds(0, 0, w, h);
        }
    }

    @Override
    public final void setForeground(Drawable drawable) {
        // Setting the same drawable again does nothing.
        if (this.foreground != drawable) {
            Drawable drawable2 = this.foreground;
            if (drawable2 != null) {
                // Detaches the old drawable so its invalidations and scheduled frames no longer
                // reach this view.
                drawable2.setCallback(null);
                this.unscheduleDrawable(drawable2);
            }
            this.foreground = drawable;
            if (drawable != null) {
                // Local bounds, kept in step with the size by onSizeChanged.
                drawable.setBounds(0, 0, this.getWidth(), this.getHeight());
                // Clearing willNotDraw makes the draw override run for this layout.
                this.setWillNotDraw(false);
                drawable = this.foreground;
                // With this view as the callback, the drawable's invalidations redraw the layout;
                // verifyDrawable must accept the drawable for that to work.
                drawable.setCallback(this);
                drawable = this.foreground;
                if (drawable.isStateful()) {
                    drawable = this.foreground;
                    drawable.setState(this.getDrawableState());
                }
            } else {
                // With no foreground left, drawing can be skipped again.
                this.setWillNotDraw(true);
            }
            this.invalidate();
        }
    }

    @Override
    public boolean verifyDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "who");
        // Treats the foreground as this view's own drawable, so its invalidations and scheduled
        // animations are honoured.
        if (!super.verifyDrawable(drawable) && drawable != this.foreground) {
            return false;
        }
        return true;
    }

}
