/*
 * Card that shows one past week of a study plan: the done and total goal figures as text, either a
 * completion icon or a circular progress dial, and a line chart of daily points against daily
 * totals. The constructor inflates the layout and binds the child views in initViews, so the
 * fields are set before populate runs. populate fills the text, then updateProgress picks icon or
 * dial, then setupChart turns each day into chart entries indexed by its position and passes them,
 * with the day names, to the StudyPlanChartKt helpers.
 */
package com.pelbeza.android.studyplan.details.weekly_target_card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbeza.android.base_ui.view.CircularProgressDialView;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.LineData;
import unnamed.StudyPlanChartKt;
import unnamed.UiStudyPlanWeek;
import unnamed.UiWeeklyTargetDay;
import unnamed.ViewExtensionsKt;

public final class StudyPlanPastWeekCardView extends StudyPlanWeekCardView {

    public HashMap _$_findViewCache;
    public TextView minutesAmountsPerWeek;
    public TextView minutesAmountsTotal;
    public CircularProgressDialView circularProgress;
    public LineChart chart;
    public ImageView completeIcon;

    public StudyPlanPastWeekCardView(Context context) {
        // Mask 6 sets both bits, so the attribute set becomes null and the style 0.
        this(context, null, 0, 6, null);
    }

    public StudyPlanPastWeekCardView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and only defaults the style to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public StudyPlanPastWeekCardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Inflation has to come first, because initViews looks the children up by id in the
        // inflated layout.
        inflate(context, R.layout.view_study_plan_past_week_card, this);
        initViews();
    }

    public StudyPlanPastWeekCardView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask replaces the attribute set with null and bit 4 replaces the style with
        // 0.
        this(context, (i2 & 2) != 0 ? (AttributeSet) null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A missing id yields null, which is stored but still reads as a miss, so it is looked up
        // again on every call.
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * X is the day's position in the list (0, 1, 2...) and Y its points total, so these entries
     * line up one to one with those from createPointsEntries on a shared x axis.
     */
    public final List<Entry> createPointsTotalEntries(List<UiWeeklyTargetDay> list) {
        List<Entry> arrayList = new ArrayList();
        int index = 0;
        for (UiWeeklyTargetDay day : list) {
            arrayList.add(new Entry(index, day.getPointsTotal()));
            index++;
        }
        return arrayList;
    }

    public final List<Entry> createPointsEntries(List<UiWeeklyTargetDay> list) {
        List<Entry> arrayList = new ArrayList();
        int index = 0;
        for (UiWeeklyTargetDay day : list) {
            // Points are raised to at least 0.2: a day with 0 points plots at 0.2, one with 1.5
            // plots at 1.5.
            arrayList.add(new Entry(index, Math.max(day.getPoints(), 0.2f)));
            index++;
        }
        return arrayList;
    }

    @Override
    public void populate(UiStudyPlanWeek uiWeek) {
        TextView minutesPerWeekView = this.minutesAmountsPerWeek;
        minutesPerWeekView.setText(String.valueOf(uiWeek.getWeeklyGoalDone()));
        TextView minutesTotalView = this.minutesAmountsTotal;
        // With 120 done and 300 total, the two views read "120" and "/300".
        minutesTotalView.setText("/" + uiWeek.getWeeklyGoalTotal());
        updateProgress(uiWeek);
        setupChart(uiWeek.getDaysStudied());
    }

    public final void initViews() {
        View findViewById = findViewById(R.id.points_amounts);
        this.minutesAmountsPerWeek = (TextView) findViewById;
        findViewById = findViewById(R.id.points_amounts_total);
        this.minutesAmountsTotal = (TextView) findViewById;
        findViewById = findViewById(R.id.circular_progress);
        this.circularProgress = (CircularProgressDialView) findViewById;
        findViewById = findViewById(R.id.chart);
        this.chart = (LineChart) findViewById;
        findViewById = findViewById(R.id.progress_completed);
        this.completeIcon = (ImageView) findViewById;
    }

    public final void updateProgress(UiStudyPlanWeek uiWeek) {
        // When the goal is reached only the icon is shown; the dial is neither repopulated nor
        // hidden here.
        if (uiWeek.getWeeklyGoalReached()) {
            ImageView imageView = this.completeIcon;
            ViewExtensionsKt.visible(imageView);
            return;
        }
        ImageView imageView = this.completeIcon;
        ViewExtensionsKt.gone(imageView);
        CircularProgressDialView circularProgressDialView = this.circularProgress;
        // The dial gets the done and total figures; the other arguments are passed as null and
        // false.
        circularProgressDialView.populate(null, uiWeek.getWeeklyGoalDone(), uiWeek.getWeeklyGoalTotal(), false, null);
    }

    public final void setupChart(List<UiWeeklyTargetDay> list) {
        LineData lineData;
        List createPointsEntries = createPointsEntries(list);
        List createPointsTotalEntries = createPointsTotalEntries(list);
        // Names are collected in the same order as the entries, so label i belongs to the entry at
        // x = i.
        Collection arrayList = new ArrayList();
        for (UiWeeklyTargetDay uiWeeklyTargetDay : list) {
            arrayList.add(uiWeeklyTargetDay.getName());
        }
        List<String> list2 = (List) arrayList;
        Context context = getContext();
        LineDataSet lineStudied = StudyPlanChartKt.getLineStudied(createPointsEntries, context);
        Context context2 = getContext();
        // The goal line is added first and the studied line second.
        lineData = new LineData(StudyPlanChartKt.getLineGoal(createPointsTotalEntries, context2), lineStudied);
        lineData.setHighlightEnabled(false);
        LineChart lineChart = this.chart;
        Context context3 = getContext();
        // The formatter receives the goal entries and the studied data set built above.
        StudyPlanChartKt.formatStudyPlanGraph(lineChart, context3, createPointsTotalEntries, lineStudied);
        lineChart = this.chart;
        Context context4 = getContext();
        StudyPlanChartKt.formatAxisX(lineChart, list2, context4);
        lineChart = this.chart;
        StudyPlanChartKt.formatAxisY(lineChart, list);
        Chart chart = this.chart;
        chart.setData(lineData);
        chart = this.chart;
        // Redraws the chart so the newly set data appears.
        chart.invalidate();
    }
}
