/*
 * Shows a week of study progress as a title, an optional subtitle and a row of per-day views in
 * one container. The constructor inflates the layout and captures the container, title and
 * subtitle. Each populateWith overload clears the row and rebuilds it. A list of UiStudyDay yields
 * WeekStatsDayView children under the this-week title with the subtitle hidden. A
 * UiActiveStudyPlan yields WeeklyTargetDayView children under the weekly-target title, with a
 * subtitle showing minutes against the goal.
 */
package com.pelbeza.android.ui.progress_stats;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.studyplan.UiActiveStudyPlan;
import com.pelbeza.android.androidcommon.ui.studyplan.UiWeeklyTargetDay;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import com.pelbeza.android.common.progress.model.UiStudyDay;
import com.pelbeza.android.studyplan.details.weekly_target_card.WeeklyTargetCardViewKt;
import com.pelbeza.android.studyplan.details.weekly_target_card.WeeklyTargetDayView;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public  class WeekStatsView extends ConstraintLayout {
    private HashMap _$_findViewCache;
    private final LinearLayout daysContainer;
    /**
     * Title and subtitle are looked up without a check and may be null if the layout lacks them,
     * so every write to them is null-guarded.
     */
    private final TextView titleView;
    private final TextView subtitleView;

    /**
     * Called from the constructor before the views are looked up. An override must inflate a
     * layout containing week_stats_days_container, and it runs before a subclass's own field
     * initialisers.
     */
    protected void inflateLayout() {
        inflate(getContext(), R.layout.view_week_stats, this);
    }

    public final void populateWith(List<UiStudyDay> week) {
        Intrinsics.checkNotNullParameter(week, "week");
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(R.string.week_stats_this_week);
        }
        textView = this.subtitleView;
        if (textView != null) {
            ViewUtilsKt.gone(textView);
        }
        // Clearing first makes repeated calls replace the row rather than append to it; an empty
        // list leaves the row empty.
        this.daysContainer.removeAllViews();
        int index = 0;
        for (UiStudyDay day : week) {
            // The running index is passed on so each day's tick animation is delayed by its
            // position in the week.
            addStudyDayView(index, day);
            index++;
        }
    }

    public final void populateWith(UiActiveStudyPlan studyPlan) {
        Intrinsics.checkNotNullParameter(studyPlan, "studyPlan");
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(R.string.week_stats_weekly_target);
        }
        textView = this.subtitleView;
        if (textView != null) {
            ViewUtilsKt.visible(textView);
        }
        // The string resource receives done minutes and then total minutes as its two format
        // arguments.
        String subtitle = getContext().getString(R.string.week_stats_minutes_of_goal, studyPlan.getDailyMinutesGoalDone(), studyPlan.getDailyMinutesGoalTotal());
        textView = this.subtitleView;
        if (textView != null) {
            textView.setText(subtitle);
        }
        // Same rebuild as the list overload, one WeeklyTargetDayView per studied-day entry,
        // indexed from 0.
        this.daysContainer.removeAllViews();
        int index = 0;
        for (UiWeeklyTargetDay day : studyPlan.getDaysStudied()) {
            addWeeklyTargetDayView(index, day);
            index++;
        }
    }

    private final void addStudyDayView(int index, UiStudyDay day) {
        WeekStatsDayView dayView = new WeekStatsDayView(getContext());
        dayView.setLayoutParams(WeeklyTargetCardViewKt.linearLayoutMatchParentParams());
        this.daysContainer.addView(dayView);
        dayView.populate(index, day);
    }

    private final void addWeeklyTargetDayView(int index, UiWeeklyTargetDay day) {
        WeeklyTargetDayView dayView = new WeeklyTargetDayView(getContext());
        dayView.setLayoutParams(WeeklyTargetCardViewKt.linearLayoutMatchParentParams());
        this.daysContainer.addView(dayView);
        dayView.populate(index, day);
    }

    /**
     * Defaults mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
     */
    public WeekStatsView(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Mask 4 defaults only defStyleAttr to 0 and keeps the given attrs.
     */
    public WeekStatsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public WeekStatsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        inflateLayout();
        // Unlike the title and subtitle lookups below, the container lookup is checked and throws
        // if the id is missing, because populateWith uses the container without a null guard.
        View findViewById = findViewById(R.id.week_stats_days_container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.week_stats_days_container)");
        this.daysContainer = (LinearLayout) findViewById;
        this.titleView = (TextView) findViewById(R.id.week_stats_title);
        this.subtitleView = (TextView) findViewById(R.id.week_stats_subtitle);
    }

    // Bits of defaultsMask select defaults: 2 for attrs (null), 4 for the style attribute (0).
    public  WeekStatsView( Context context,  AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Same cache as in WeekStatsDayView: ids are found once and kept in a lazily created map, but
     * a null result reads back as null and is searched again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view != null) {
            return view;
        }
        view = findViewById(id);
        this._$_findViewCache.put(id, view);
        return view;
    }
}
