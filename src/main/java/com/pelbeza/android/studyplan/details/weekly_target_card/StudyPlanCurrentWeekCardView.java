/*
 * Renders the current week of a study plan: the week number, daily points done against the total,
 * the weekly goal count, one day view per day, and either a completed icon or a circular progress
 * dial. The class extends StudyPlanWeekCardView and overrides its populate and cache methods. The
 * constructor inflates the layout and binds the children. populate then rebuilds the day row from
 * scratch, fills the texts and ends with updateProgress. Each day view receives a running number
 * that rises only on scheduled days.
 */
package com.pelbeza.android.studyplan.details.weekly_target_card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbeza.android.base_ui.view.CircularProgressDialView;
import com.pelbeza.android.ui_model.studyplan.UiWeeklyTargetDayState;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StudyPlanDay;
import com.pelbeza.android.R;
import unnamed.UiStudyPlanWeek;
import unnamed.ViewExtensionsKt;
import unnamed.WeekStatsDayView;

public final class StudyPlanCurrentWeekCardView extends StudyPlanWeekCardView {
    public HashMap _$_findViewCache;
    /**
     * Dial for a daily goal that is not yet reached; updateProgress fills it.
     */
    public CircularProgressDialView circularProgressView;
    public ImageView completeProgressIcon;
    public LinearLayout daysContainer;
    public TextView pointsAmountsTotalView;
    public TextView pointsAmountsView;
    public TextView pointsDailyView;
    public TextView weekNumberView;

    /**
     * Clears this class's id cache if one was created.
     */
    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Stores each lookup by id. A stored null reads as a miss, so an absent id is searched again
     * on each call.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Looks up all seven children by id. A missing id or a view of the wrong type throws during
     * construction.
     */
    public final void bindViews() {
        View findViewById = findViewById(R.id.days_list);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.days_list)");
        this.daysContainer = (LinearLayout) findViewById;
        View findViewById2 = findViewById(R.id.points_amounts);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.points_amounts)");
        this.pointsAmountsView = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.points_amounts_total);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.points_amounts_total)");
        this.pointsAmountsTotalView = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.points_daily);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.points_daily)");
        this.pointsDailyView = (TextView) findViewById4;
        View findViewById5 = findViewById(R.id.circular_progress);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.circular_progress)");
        this.circularProgressView = (CircularProgressDialView) findViewById5;
        View findViewById6 = findViewById(R.id.week_number);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.week_number)");
        this.weekNumberView = (TextView) findViewById6;
        View findViewById7 = findViewById(R.id.progress_completed);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.progress_completed)");
        this.completeProgressIcon = (ImageView) findViewById7;
    }

    /**
     * Removes the old day views before adding new ones, so repeated calls do not stack days. The
     * daily done count is shown as plain text and the total gets a leading slash, so 4 and 10 show
     * as "4" and "/10". The weekly done and total counts fill the stars string. A null daily count
     * is shown as the text null.
     */
    @Override
    public void populate(UiStudyPlanWeek uiStudyPlanWeek) {
        Intrinsics.checkNotNullParameter(uiStudyPlanWeek, "uiWeek");
        LinearLayout linearLayout = this.daysContainer;
        if (linearLayout != null) {
            linearLayout.removeAllViews();
            addDayViews(uiStudyPlanWeek.getDaysStudied());
            TextView textView = this.weekNumberView;
            if (textView != null) {
                textView.setText(getContext().getString(R.string.study_plan_details_week_number, new Object[]{Integer.valueOf(uiStudyPlanWeek.getWeekNumber())}));
                TextView textView2 = this.pointsAmountsView;
                if (textView2 != null) {
                    textView2.setText(String.valueOf(uiStudyPlanWeek.getDailyPointsGoalDone()));
                    TextView textView3 = this.pointsAmountsTotalView;
                    if (textView3 != null) {
                        textView3.setText("/" + uiStudyPlanWeek.getDailyPointsGoalTotal());
                        TextView textView4 = this.pointsDailyView;
                        if (textView4 != null) {
                            textView4.setText(getContext().getString(R.string.study_plan_details_stars_today, new Object[]{Integer.valueOf(uiStudyPlanWeek.getWeeklyGoalDone()), Integer.valueOf(uiStudyPlanWeek.getWeeklyGoalTotal())}));
                            // Progress comes last and reads the same week object, after all the
                            // texts are set.
                            updateProgress(uiStudyPlanWeek);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("minutesAmountsToday");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("minutesAmountsWeekTotal");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("minutesAmountsPerWeek");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("weekNumber");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("daysContainer");
        throw null;
    }

    /**
     * A reached flag of exactly TRUE only reveals the completed icon and leaves the dial
     * untouched. False or null takes the dial path, which throws if either daily count is null.
     * The dial path hides the icon again, so a later not-reached week does not keep it visible.
     */
    public final void updateProgress(UiStudyPlanWeek uiStudyPlanWeek) {
        if (Intrinsics.areEqual(uiStudyPlanWeek.getDailyGoalReached(), Boolean.TRUE)) {
            ImageView imageView = this.completeProgressIcon;
            if (imageView != null) {
                ViewExtensionsKt.visible(imageView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("completeProgressIcon");
                throw null;
            }
        } else {
            ImageView completedIcon = this.completeProgressIcon;
            if (completedIcon != null) {
                completedIcon.setVisibility(View.GONE);
            }
            CircularProgressDialView circularProgressDialView = this.circularProgressView;
            if (circularProgressDialView != null) {
                Integer dailyPointsGoalDone = uiStudyPlanWeek.getDailyPointsGoalDone();
                Intrinsics.checkNotNull(dailyPointsGoalDone);
                int intValue = dailyPointsGoalDone.intValue();
                Integer dailyPointsGoalTotal = uiStudyPlanWeek.getDailyPointsGoalTotal();
                Intrinsics.checkNotNull(dailyPointsGoalTotal);
                // Only the done and total counts come from the week; the other arguments are
                // fixed.
                circularProgressDialView.populate(null, intValue, dailyPointsGoalTotal.intValue(), false, null);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("circularProgress");
            throw null;
        }
    }

    /**
     * Walks the days in order and gives each the number of scheduled days seen so far, counting
     * the current one. For the states scheduled, not scheduled and scheduled, the numbers are 1, 1
     * and 2. An unscheduled first day gets 0.
     */
    public final void addDayViews(List<StudyPlanDay> list) {
        Iterator<StudyPlanDay> it2 = list.iterator();
        int i = 0;
        while (it2.hasNext()) {
            StudyPlanDay next = it2.next();
            if (isDayScheduled(next)) {
                i++;
            }
            addDayView(i, next);
        }
    }

    /**
     * Any state other than NOT_SCHEDULED counts as scheduled.
     */
    public final boolean isDayScheduled(StudyPlanDay studyPlanDay) {
        return studyPlanDay.getState() != UiWeeklyTargetDayState.NOT_SCHEDULED;
    }

    /**
     * Creates a new day view for each call, gives it the shared match-parent params, adds it to
     * the row, then populates it with the running number. Because every call adds a view, the
     * removeAllViews in populate is what keeps the row to a single week.
     */
    public final void addDayView(int i, StudyPlanDay studyPlanDay) {
        WeekStatsDayView weekStatsDayView = new WeekStatsDayView(getContext());
        weekStatsDayView.setLayoutParams(WeeklyTargetCardViewKt.linearLayoutMatchParentParams());
        LinearLayout linearLayout = this.daysContainer;
        if (linearLayout != null) {
            linearLayout.addView(weekStatsDayView);
            weekStatsDayView.populate(i, studyPlanDay);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("daysContainer");
        throw null;
    }

    /**
     * Inflates and then binds; findViewById only finds the children after the layout has been
     * added to this view.
     */
    public StudyPlanCurrentWeekCardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.view_study_plan_current_week_card, this);
        bindViews();
    }

    /**
     * Bit 2 of the mask replaces the attributes with null and bit 4 sets the style to 0.
     */
    public StudyPlanCurrentWeekCardView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    /**
     * Mask 4 keeps the given attributes and defaults only the style.
     */
    public StudyPlanCurrentWeekCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Mask 6 defaults both the attributes and the style.
     */
    public StudyPlanCurrentWeekCardView(Context context) {
        this(context, null, 0, 6, null);
    }
}
