/*
 * Abstract ConstraintLayout base for week cards: it supplies the constructor chain and a lazily
 * created id-to-view cache, and leaves populate for subclasses to fill from a UiStudyPlanWeek. It
 * inflates nothing itself; a subclass such as the past-week card inflates its own layout after the
 * three-argument constructor returns.
 */
package com.pelbeza.android.studyplan.details.weekly_target_card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.UiStudyPlanWeek;

public abstract class StudyPlanWeekCardView extends ConstraintLayout {

    public HashMap _$_findViewCache;

    public StudyPlanWeekCardView(final Context context) {
        this(context, null, 0, 6, null);
    }

    public StudyPlanWeekCardView(final Context context, final AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public StudyPlanWeekCardView(final Context context, final AttributeSet attributeSet,
            final int n) {
        super(context, attributeSet, n);
    }

    public StudyPlanWeekCardView(final Context context, final AttributeSet attributeSet,
            final int n, final int mask, final DefaultConstructorMarker marker) {
        // Bit 2 of the mask swaps the attribute set for null and bit 4 swaps the style for 0; mask
        // 6 applies both.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : n);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int n) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // The int id is boxed to an Integer key, and a null result counts as a miss that triggers
        // a fresh lookup.
        View view = (View)this._$_findViewCache.get(n);
        if (view == null) {
            view = this.findViewById(n);
            this._$_findViewCache.put(n, view);
        }
        return view;
    }

    /**
     * Subclasses fill their views from the given week; the past-week card expects its views to be
     * bound already.
     */
    public abstract void populate(UiStudyPlanWeek p0);
}
