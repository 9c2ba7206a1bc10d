/*
 * Draws a level label as a circle made of two stacked TextViews with the same text. The background
 * view is always shown, and the selected overlay starts at zero scale. setCompleted animates the
 * overlay up to full size and restore shrinks it back to zero. setAlreadyDone restyles the
 * background, hides the overlay and sets a flag that turns every later setCompleted call into a
 * no-op.
 */
package com.pelbeza.android.studyplan.setup.levelselector;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.pelbeza.android.studyplan.R;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewExtensionsKt;

public final class CircleLevelTextView extends FrameLayout {
    public final TextView backgroundView;
    public final TextView selectedView;
    /**
     * Set by setAlreadyDone and never cleared, so a level marked as already done cannot be
     * animated to completed later.
     */
    public boolean alreadyDone;
    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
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

    public final void setCompleted() {
        if(!alreadyDone) {
            ViewExtensionsKt.visible(selectedView);
            // Grows the overlay from the zero scale set in the constructor to full size over 100
            // ms.
            selectedView.animate().scaleY(1).scaleX(1).setDuration(100).start();
        }
    }

    public final void setAlreadyDone() {
        alreadyDone = true;
        backgroundView.setBackgroundResource(R.drawable.background_circle_blue_light);
        backgroundView.setTextColor(Color.WHITE);
        // Hides the overlay entirely; a later restore still animates its scale, but nothing is
        // drawn while it is gone.
        ViewExtensionsKt.gone(selectedView);
    }

    public final void restore() {
        // Shrinks the overlay back to zero scale but leaves it visible, so setCompleted can grow
        // it again.
        selectedView.animate().scaleY(0).scaleX(0).setDuration(100).start();
    }

    public final void setText(String title) {
        this.backgroundView.setText(title);
        // Both views get the same text, so the overlay lines up exactly with the label underneath
        // when it grows in.
        this.selectedView.setText(title);
    }

    public CircleLevelTextView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        View.inflate(this.getContext(), R.layout.view_study_plan_circle_level, this);
        View view = this.findViewById(R.id.background);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.background)");
        this.backgroundView = (TextView)view;
        view = this.findViewById(R.id.selected);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.selected)");
        this.selectedView = (TextView)view;
        // The overlay starts at zero scale, not hidden, so setCompleted's scale animation is what
        // reveals it.
        this.selectedView.setScaleX(0f);
        this.selectedView.setScaleY(0f);
    }

    // Default-arguments constructor: bit 2 defaults attrs, bit 4 defaults defStyleAttr.
    public CircleLevelTextView(Context ctx, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, a mask of 6 ignores both passed values and calls the main constructor with
        // a null attrs and a defStyleAttr of 0.
        this(ctx, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CircleLevelTextView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public CircleLevelTextView(Context ctx) {
        this(ctx, (AttributeSet)null);
    }
}
