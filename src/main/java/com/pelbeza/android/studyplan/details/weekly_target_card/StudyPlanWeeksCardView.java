/*
 * Card that pages through the weeks of an active study plan, with tabs, a loading placeholder and
 * a next-exercise button. The constructor inflates the layout, binds the children and wires the
 * button to the optional NextExerciseListener. showLoading fades the content out and shows the
 * loading view, while populate builds the pager through setupViewPager, hides the loading view and
 * restores the content to full opacity. The pager opens on the last week, and a PageChangeListener
 * reports later selections to the caller's callback.
 */
package com.pelbeza.android.studyplan.details.weekly_target_card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.pelbeza.android.base_ui.view.ViewPagerWrapHeight;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

import kotlin.collections.CollectionsKt;
import unnamed.Consumer2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.fragment.app.FragmentManager;
import unnamed.UiActiveStudyPlan;
import kotlin.Unit;
import unnamed.ViewExtensionsKt;
import unnamed.WeeksPagerAdapter;

public final class StudyPlanWeeksCardView extends FrameLayout {

    public HashMap _$_findViewCache;
    public ViewPagerWrapHeight viewPager;
    public TabLayout tabLayout;
    public View loadingView;
    public View content;
    public Button nextExercise;
    public NextExerciseListener callback;

    public StudyPlanWeeksCardView(Context context) {
        this(context, null, 0, 6, null);
    }

    public StudyPlanWeeksCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public StudyPlanWeeksCardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        inflate(context, R.layout.view_study_plan_weeks_card, this);
        initViews();
        // Clicks go through notifyNextExerciseClicked, so a click before setCallback does nothing.
        Button button = this.nextExercise;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                notifyNextExerciseClicked();
            }
        });
    }

    public StudyPlanWeeksCardView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? (AttributeSet) null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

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

    public final void hidePager() {
        // Default-argument variant: mask 1 makes the duration fall back to its default
        ViewPagerWrapHeight viewPagerWrapHeight = this.viewPager;
        ViewExtensionsKt.fadeOut$default(viewPagerWrapHeight, 0L, 1, null);
        TabLayout tabLayout = this.tabLayout;
        ViewExtensionsKt.fadeOut$default(tabLayout, 0L, 1, null);
    }

    public final void showLoading() {
        View view = this.content;
        ViewExtensionsKt.fadeOut$default(view, 0L, 1, null);
        view = this.loadingView;
        view.setVisibility(View.VISIBLE);
    }

    public final void initViews() {
        View findViewById = findViewById(R.id.view_pager);
        this.viewPager = (ViewPagerWrapHeight) findViewById;
        findViewById = findViewById(R.id.next_exercise);
        this.nextExercise = (Button) findViewById;
        findViewById = findViewById(R.id.tab_layout);
        this.tabLayout = (TabLayout) findViewById;
        findViewById = findViewById(R.id.loading_view);
        this.loadingView = findViewById;
        findViewById = findViewById(R.id.content);
        this.content = findViewById;
    }

    /**
     * The callback may be unset or cleared with null, so it is checked on every click.
     */
    public final void notifyNextExerciseClicked() {
        NextExerciseListener nextExerciseListener = this.callback;
        if (nextExerciseListener != null) {
            nextExerciseListener.onNextExerciseClicked();
        }
    }

    public final void setupViewPager(UiActiveStudyPlan studyPlan,
            FragmentManager fragmentManager,
            Consumer2<? super Integer, Unit> onPageSelected) {
        ViewPagerWrapHeight viewPagerWrapHeight;
        WeeksPagerAdapter weeksPagerAdapter = new WeeksPagerAdapter(studyPlan.getWeeks(), fragmentManager);
        viewPagerWrapHeight = this.viewPager;
        viewPagerWrapHeight.setAdapter(weeksPagerAdapter);
        viewPagerWrapHeight = this.viewPager;
        // The limit equals the week count, so with 6 weeks up to 6 pages on each side stay created
        // and no week is destroyed while swiping.
        viewPagerWrapHeight.setOffscreenPageLimit(studyPlan.getWeeks().size());
        TabLayout tabLayout = this.tabLayout;
        viewPagerWrapHeight = this.viewPager;
        // Runs after the adapter is set, so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPagerWrapHeight);
        viewPagerWrapHeight = this.viewPager;
        // The newest week is selected before the listener is added, so this first selection never
        // reaches the callback.
        viewPagerWrapHeight.setCurrentItem(CollectionsKt.getLastIndex(studyPlan.getWeeks()));
        viewPagerWrapHeight = this.viewPager;
        viewPagerWrapHeight.addOnPageChangeListener(new PageChangeListener(studyPlan, onPageSelected));
    }

    public final void populate(UiActiveStudyPlan studyPlan,
            FragmentManager fragmentManager,
            Consumer2<? super Integer, Unit> onPageSelected) {
        setupViewPager(studyPlan, fragmentManager, onPageSelected);
        ViewExtensionsKt.gone(this.loadingView);
        // Cancels any animation still running on content, such as a fade started by showLoading,
        // so it cannot override the alpha and visibility set next.
        this.content.animate().cancel();
        this.content.setAlpha(1f);
        this.content.setVisibility(View.VISIBLE);
        TabLayout tabLayout = this.tabLayout;
        // More than 3 weeks uses mode 0 (scrollable tabs), otherwise mode 1 (fixed): 4 weeks
        // scroll, 3 weeks share the width.
        tabLayout.setTabMode(studyPlan.getWeeks().size() > 3 ? 0 : 1);
    }

    /**
     * Passing null stops the button from notifying anyone.
     */
    public final void setCallback(NextExerciseListener callback) {
        this.callback = callback;
    }

    public interface NextExerciseListener {
        void onNextExerciseClicked();
    }
}
