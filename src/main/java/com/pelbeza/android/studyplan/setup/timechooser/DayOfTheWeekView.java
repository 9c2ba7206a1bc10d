/*
 * A tappable day label that works as a checkable toggle: each tap flips the checked flag, notifies
 * an optional listener and restyles the label. Checked days get the checked background with white
 * text, and unchecked days get the unchecked background with dark grey text. Construction starts
 * with the unchecked background, registers the view as its own click listener and centres the
 * text.
 */
package com.pelbeza.android.studyplan.setup.timechooser;

import android.view.Gravity;
import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.pelbeza.android.studyplan.R;

import java.util.HashMap;

import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DayOfTheWeekView extends AppCompatTextView implements View.OnClickListener, Checkable {
    private HashMap _$_findViewCache;
    /**
     * False by default, which matches the unchecked background set in the constructor.
     */
    private boolean checked;
    /**
     * Optional callback with no arguments: it learns only that the state changed and must call
     * isChecked to get the new value.
     */
    private Function0<Unit> onStateChangeListener;

    public final Function0<Unit> getOnStateChangeListener() {
        return this.onStateChangeListener;
    }

    public final void setOnStateChangeListener(Function0<Unit> callback) {
        this.onStateChangeListener = callback;
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void toggle() {
        setChecked(!this.checked);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // The listener is told on every call, even when the value does not change, and before the
        // look is updated, so it cannot rely on the background or text colour yet.
        if (this.onStateChangeListener != null) {
            this.onStateChangeListener.invoke();
        }
        updateCheckedAppearance();
    }

    @Override
    public void onClick(View view) {
        // Clicks reach here because the constructor registers this view as its own click listener.
        toggle();
    }

    private final void updateCheckedAppearance() {
        int textColorRes;
        setBackgroundResource(this.checked ? R.drawable.background_day_checked : R.drawable.background_day_unchecked);
        if (this.checked) {
            textColorRes = R.color.white;
        } else {
            textColorRes = R.color.pelbeza_grey_dark;
        }
        setTextColor(ContextCompat.getColor(getContext(), textColorRes));
    }

    public DayOfTheWeekView(Context context) {
        // Mask 6 sets both bits, so this becomes (context, null, android.R.attr.textViewStyle).
        this(context, null, 0, 6, null);
    }

    // Bits of the mask pick the default attribute set (2) and default style (4).
    public DayOfTheWeekView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }

    public DayOfTheWeekView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributes but replaces the style with
        // android.R.attr.textViewStyle.
        this(context, attributeSet, 0, 4, null);
    }

    public DayOfTheWeekView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "ctx");
        // Only the background is set here, so the text colour comes from the style until the first
        // setChecked call.
        setBackgroundResource(R.drawable.background_day_unchecked);
        setOnClickListener(this);
        // The label is centred both ways.
        setGravity(Gravity.CENTER);
    }

    /**
     * Looks up child views by id and caches them. A missing id stores null, which the next call
     * treats as a miss and looks up again.
     */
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

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }
}
