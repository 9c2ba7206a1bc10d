/*
 * Renders one week as a row of day cells in two modes. The list form hides the subtitle and adds a
 * WeekStatsDayView for each study day. The study-plan form shows a goal subtitle taken from the
 * plan's last week and adds a WeekStatsDayView2 for each studied day of that week. Both forms
 * clear the container first and pass each item's position, starting at 0, as its index. Subclasses
 * can override inflateLayout to supply another layout, which must still contain the days
 * container.
 */
package com.pelbeza.android.base_ui.view.week_stats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;
import java.util.List;

import unnamed.CollectionUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.pelbeza.android.R;
import com.pelbeza.android.R;
import unnamed.LayoutParamsUtils;
import com.pelbeza.android.R;
import unnamed.UiActiveStudyPlan;
import unnamed.UiStudyDay;
import unnamed.UiWeeklyTargetDay;
import unnamed.ViewExtensionsKt;
import unnamed.WeekStatsDayView;
import unnamed.WeekStatsDayView2;

public class WeekStatsView extends ConstraintLayout {
    /**
     * Cast without a null check, so the layout must provide week_stats_days_container as a
     * LinearLayout, or populateWith throws.
     */
    public final LinearLayout daysContainer;
    /**
     * May be null when the inflated layout has no subtitle, which is why every use checks it
     * first.
     */
    public final TextView subtitle;
    public HashMap viewCache;

    public WeekStatsView(Context context) {
        this(context, null, 0, 6, null);
    }

    public WeekStatsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public WeekStatsView(final Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Runs during construction, so an override in a subclass runs before that subclass's own
        // fields are initialised.
        inflateLayout();
        View container = findViewById(R.id.week_stats_days_container);
        this.daysContainer = (LinearLayout) container;
        this.subtitle = (TextView) findViewById(R.id.week_stats_subtitle);
    }

    // Applies the default arguments whose bits are set in the mask
    public WeekStatsView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public void inflateLayout() {
        View.inflate(getContext(), R.layout.view_week_stats, this);
    }

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null)
            this.viewCache.clear();
    }

    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null)
            this.viewCache = new HashMap();
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final void populateWith(List<UiStudyDay> week) {
        TextView textView = this.subtitle;
        if (textView != null) {
            ViewExtensionsKt.gone(textView);
        }
        this.daysContainer.removeAllViews();
        Iterable days = week;
        // Positions count from 0. The negative check throws only if the counter wraps past
        // Integer.MAX_VALUE.
        int i = 0;
        for (Object next : days) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            addWeekView(i, (UiStudyDay) next);
            i = i2;
        }
    }

    public final void populateWith(UiActiveStudyPlan studyPlan) {
        TextView textView = this.subtitle;
        if (textView != null) {
            ViewExtensionsKt.visible(textView);
        }
        // Both numbers come from the last week and fill the template as done, then total; for
        // example, 3 and 5 give a three-of-five goal line.
        String string = getContext().getString(R.string.study_plan_details_stars_today, new Object[]{CollectionUtils.last(studyPlan.getWeeks()).getWeeklyGoalDone(), CollectionUtils.last(studyPlan.getWeeks()).getWeeklyGoalTotal()});
        TextView textView2 = this.subtitle;
        if (textView2 != null) {
            textView2.setText(string);
        }
        this.daysContainer.removeAllViews();
        // Only the last week's days are drawn; earlier weeks in the plan are not shown.
        Iterable days = CollectionUtils.last(studyPlan.getWeeks()).getDaysStudied();
        int i = 0;
        for (Object next : days) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            addStudyPlanDayView(i, (UiWeeklyTargetDay) next);
            i = i2;
        }
    }

    public final void addWeekView(int i, UiStudyDay uiStudyDay) {
        Context context = getContext();
        WeekStatsDayView weekStatsDayView = new WeekStatsDayView(context);
        // Each cell gets match-parent linear params, is appended after the previous cells, and is
        // then filled with its position and day.
        weekStatsDayView.setLayoutParams(LayoutParamsUtils.linearLayoutMatchParentParams());
        this.daysContainer.addView(weekStatsDayView);
        weekStatsDayView.populate(i, uiStudyDay);
    }

    public final void addStudyPlanDayView(int i, UiWeeklyTargetDay uiWeeklyTargetDay) {
        Context context = getContext();
        WeekStatsDayView2 weekStatsDayView2 = new WeekStatsDayView2(context);
        // Same steps as addWeekView, but with the study-plan cell type and a target-day item.
        weekStatsDayView2.setLayoutParams(LayoutParamsUtils.linearLayoutMatchParentParams());
        this.daysContainer.addView(weekStatsDayView2);
        weekStatsDayView2.populate(i, uiWeeklyTargetDay);
    }
}
