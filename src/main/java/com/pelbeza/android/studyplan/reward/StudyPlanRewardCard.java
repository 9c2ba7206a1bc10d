/*
 * Custom card view that inflates its own layout into itself and holds references to a title and a
 * subtitle text view. Each show method rewrites both views with the daily or the weekly goal
 * message. The one- and two-argument constructors go through the mask constructor to the
 * three-argument one, so inflation and view lookup happen exactly once per instance, whichever
 * constructor is used. A map created lazily caches other view lookups by id.
 */
package com.pelbeza.android.studyplan.reward;

import com.pelbeza.android.studyplan.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;


import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanRewardCard extends FrameLayout {
    private HashMap _$_findViewCache;
    private final TextView subtitle;
    private final TextView title;

    // The mask bits mark which of the trailing arguments fall back to their defaults
    public StudyPlanRewardCard(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 defaults attributeSet to null and bit 4 defaults defStyleAttr to 0. For example, mask 6 (2|4)
        // gives (context, null, 0) and mask 4 gives (context, attributeSet, 0). Context has no
        // default.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Searches this view's own subtree and caches the result. Unlike the fragment version, there
     * is no missing-root case because the card itself is the root.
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

    public StudyPlanRewardCard(Context context) {
        // Routed through the mask constructor rather than straight to the three-argument one.
        this(context, null, 0, 6, null);
    }

    public StudyPlanRewardCard(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public StudyPlanRewardCard(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // Java requires the superclass call first, so the context null check only runs after it.
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "ctx");
        // Inflates with this view as the parent, which attaches the layout's contents so that the
        // findViewById calls below can find them.
        View.inflate(context, R.layout.view_study_plan_reward_card, this);
        View titleView = findViewById(R.id.banner_title);
        // Throws if the inflated layout lacks this id. The cast that follows also requires the
        // view to be a TextView.
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.banner_title)");
        this.title = (TextView) titleView;
        View subtitleView = findViewById(R.id.banner_subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "findViewById(R.id.banner_subtitle)");
        this.subtitle = (TextView) subtitleView;
    }

    /**
     * The given name becomes the format argument of the congratulations string, and the subtitle
     * switches to the weekly text.
     */
    public final void showWeeklyReward(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.title.setText(getContext().getString(R.string.congratulations_username, name));
        this.subtitle.setText(R.string.study_plan_details_weekly_goal_achieved);
    }

    /**
     * Uses fixed texts only. Both show methods set both views, so each call fully replaces
     * whatever the previous call showed.
     */
    public final void showDailyReward() {
        this.title.setText(R.string.well_done);
        this.subtitle.setText(R.string.study_plan_details_daily_goal_achieved);
    }
}
