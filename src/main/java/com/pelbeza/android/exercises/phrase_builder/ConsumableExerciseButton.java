/*
 * Shows one expression as a choice button that can be used up and given back. hideButton sets the
 * consumed flag, swaps in a consumed background and hides the text, and showButton restores both
 * and clears the flag. The ripple flag chosen in populate picks one of two card backgrounds each
 * time updateBackground runs. The button also holds an on-screen position, supplied from outside
 * and read back as floats.
 */
package com.pelbeza.android.exercises.phrase_builder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.pelbeza.android.exercises.view.buttons.NewExerciseButtonWithExpression;
import com.pelbeza.android.ui_model.exercises.UIExpression;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.pelbeza.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumableExerciseButton extends NewExerciseButtonWithExpression {
    /**
     * Created on first use by _$_findCachedViewById and maps each view id to the view found for
     * it.
     */
    public HashMap cachedViews;
    public boolean consumed;
    /**
     * Holds x at index 0 and y at index 1. Both setters store the caller's array itself rather
     * than a copy, so later writes to that array show up here.
     */
    public int[] absolutePosition = new int[2];
    public boolean ripple = true;

    public ConsumableExerciseButton(Context context) {
        // Mask 6 sets bits 2 and 4, so the five-argument constructor uses null attrs and a
        // defStyleAttr of 0.
        this(context, null, 0, 6, null);
    }

    public ConsumableExerciseButton(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attrs and only sets defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        // A lookup that found no view stores null, which reads the same as a miss, so findViewById
        // runs again on the next call for that id.
        View view = (View) this.cachedViews.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        view = findViewById(id);
        this.cachedViews.put(Integer.valueOf(id), view);
        return view;
    }

    public final void updateBackground() {
        // The ripple flag is read on every call, so a change to it only shows once this method
        // runs again.
        getCardView().setBackgroundResource(this.ripple ? R.drawable.background_white_rectangle_rounded_8dp : R.drawable.background_white_rectangle_rounded_8dp_no_ripple);
    }

    public final int[] getAbsolutePosition() {
        return this.absolutePosition;
    }

    public final float getAbsoluteX() {
        return (float) this.absolutePosition[0];
    }

    public final float getAbsoluteY() {
        return (float) this.absolutePosition[1];
    }

    public final boolean getConsumed() {
        return this.consumed;
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_exercise_button_48;
    }

    public final void hideButton() {
        this.consumed = true;
        getCardView().setBackgroundResource(R.drawable.background_exercise_choice_button_consumed);
        // The text is made fully transparent rather than removed, so the button keeps its size and
        // place in the layout.
        getTextView().setAlpha(0.0f);
    }

    public final void populate(UIExpression expression, boolean ripple, boolean showPhonetics) {
        Intrinsics.checkNotNullParameter(expression, "expression");
        super.populate(expression, showPhonetics);
        // Ripple is stored before updateBackground runs, so the chosen background matches the new
        // value and not one left from an earlier populate.
        this.ripple = ripple;
        updateBackground();
    }

    public final void setAbsolutePosition(int[] position) {
        Intrinsics.checkNotNullParameter(position, "<set-?>");
        this.absolutePosition = position;
    }

    public final void setConsumed(boolean consumed) {
        this.consumed = consumed;
    }

    public final void setLocationOnScreen(int[] originalPosition) {
        Intrinsics.checkNotNullParameter(originalPosition, "originalPosition");
        this.absolutePosition = originalPosition;
    }

    public final void showButton() {
        updateBackground();
        getTextView().setAlpha(1.0f);
        this.consumed = false;
    }

    public ConsumableExerciseButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // With clipping turned off, children can draw outside this button's bounds.
        setClipChildren(false);
        setClipToPadding(false);
    }

    // Bits in the mask mark which arguments fall back to their defaults.
    public ConsumableExerciseButton(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
