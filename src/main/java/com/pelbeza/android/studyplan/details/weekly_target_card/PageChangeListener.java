/*
 * Forwards page selections from the weeks pager to a callback as a count of weeks back from the
 * newest week, which is the last page. Selecting the last page itself is not reported.
 */
package com.pelbeza.android.studyplan.details.weekly_target_card;

import androidx.viewpager.widget.ViewPager;

import kotlin.collections.CollectionsKt;
import unnamed.Consumer2;
import unnamed.UiActiveStudyPlan;
import kotlin.Unit;

public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final UiActiveStudyPlan studyPlan;
    public final Consumer2<? super Integer, Unit> onPageSelected;

    public PageChangeListener(UiActiveStudyPlan studyPlan,
            Consumer2<? super Integer, Unit> onPageSelected) {
        this.studyPlan = studyPlan;
        this.onPageSelected = onPageSelected;
    }

    @Override
    public void onPageSelected(int n) {
        if (n == CollectionsKt.getLastIndex(this.studyPlan.getWeeks())) {
            return;
        }
        // Reverses the page index against the last index: with 5 weeks (last index 4), page 1
        // reports 3 and page 0 reports 4.
        this.onPageSelected.invoke(-n + CollectionsKt.getLastIndex(this.studyPlan.getWeeks()));
    }
}
