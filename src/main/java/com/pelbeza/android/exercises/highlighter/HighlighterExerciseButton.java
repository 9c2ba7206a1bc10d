/*
 * Exercise button whose consumed flag sets its look. When consumed it shows a blue-stroked
 * background with zero card elevation; when not, a plain white background with a small elevation.
 * selectButton and unselectButton change the flag, elevation and background together, and populate
 * reapplies the background after the base class fills in the expression.
 */
package com.pelbeza.android.exercises.highlighter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.pelbeza.android.exercises.view.buttons.NewExerciseButtonWithExpression;
import com.pelbeza.android.ui_model.exercises.UIExpression;

import java.util.HashMap;

import com.pelbeza.android.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HighlighterExerciseButton extends NewExerciseButtonWithExpression {
    public HashMap _$_findViewCache;
    public boolean consumed;

    public HighlighterExerciseButton(Context context) {
        this(context, null, 0, 6, null);
    }

    public HighlighterExerciseButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public HighlighterExerciseButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Turning off clipping lets child views draw outside this button's bounds and padding.
        setClipChildren(false);
        setClipToPadding(false);
    }

    // Defaults the attribute set and style when the matching mask bits are set
    public HighlighterExerciseButton(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // Lazy id-to-view cache: a miss calls findViewById and stores the result for later
        // lookups.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final boolean getConsumed() {
        return this.consumed;
    }

    public final void setConsumed(boolean consumed) {
        // Setting the flag alone does not restyle the button; updateBackground or populate must
        // run afterwards.
        this.consumed = consumed;
    }

    @Override
    public void populate(UIExpression expression, boolean flag) {
        super.populate(expression, flag);
        // Runs after super.populate so that the background matches the current consumed state once
        // the expression is shown.
        updateBackground();
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_exercise_button_48;
    }

    public final void updateBackground() {
        getTextView().setBackgroundResource(this.consumed ? R.drawable.background_white_rectangle_stroke_blue_rounded_8dp : R.drawable.background_white_rectangle_rounded_8dp_no_ripple);
    }

    public final void selectButton() {
        this.consumed = true;
        getCardView().setElevation(0.0f);
        updateBackground();
    }

    public final void unselectButton() {
        this.consumed = false;
        View cardView = getCardView();
        Context context = getContext();
        // The elevation comes from a dimension resource in whole pixels and is converted to float.
        cardView.setElevation((float) context.getResources().getDimensionPixelSize(R.dimen.generic_elevation_tiny));
        updateBackground();
    }
}
