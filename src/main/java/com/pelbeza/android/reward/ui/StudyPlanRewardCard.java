/*
 * Shows a reward banner with a title and subtitle taken from the inflated card layout. The
 * constructor inflates the layout into the card and then captures both text views, so the show
 * methods only change their text. showDailyReward sets fixed title and subtitle strings, while
 * showWeeklyReward puts the given name into the title.
 */
package com.pelbeza.android.reward.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.R;

public final class StudyPlanRewardCard extends FrameLayout {
    public final TextView bannerSubtitle;
    public final TextView bannerTitle;
    public HashMap _$_findViewCache;


    public StudyPlanRewardCard(Context context) {
        // Mask 6 makes the attribute set null and the style attribute 0.
        this(context, null, 0, 6, null);
    }


    public StudyPlanRewardCard(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }


    public StudyPlanRewardCard(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Inflation must come first, because the lookups below search this card's children; a
        // missing view makes the null check throw.
        inflate(context, R.layout.view_study_plan_reward_card, this);
        View titleView = findViewById(R.id.banner_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.banner_title)");
        this.bannerTitle = (TextView) titleView;
        View subtitleView = findViewById(R.id.banner_subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "findViewById(R.id.banner_subtitle)");
        this.bannerSubtitle = (TextView) subtitleView;
    }

    // Applies default arguments: bit 2 drops the attribute set, bit 4 the style attribute.
    public StudyPlanRewardCard(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Caches lookups by id; a null result is stored but reads back as null, so it is searched
     * again on the next call.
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

    public final void showDailyReward() {
        this.bannerTitle.setText(R.string.well_done);
        this.bannerSubtitle.setText(R.string.study_plan_details_daily_goal_achieved);
    }

    public final void showWeeklyReward(String name) {
        // A null name throws before any text changes.
        Intrinsics.checkNotNullParameter(name, "name");
        this.bannerTitle.setText(getContext().getString(R.string.congratulations_username, name));
        this.bannerSubtitle.setText(R.string.study_plan_details_weekly_goal_achieved);
    }
}
