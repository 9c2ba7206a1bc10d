/*
 * Reuses WeekStatsView with its own layout and fills it from a daily streak's study plan, mapped
 * to a UI model and passed to populateWith.
 */
package com.pelbeza.android.userprofile.views

import android.content.Context
import android.util.AttributeSet
import com.pelbeza.android.base_ui.view.week_stats.WeekStatsView
import unnamed.LanguageStat
import unnamed.LayoutRes3
import unnamed.mapToUi

class UserStudyPlanStreakView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : WeekStatsView(ctx, attrs, defStyle) {

    fun bindTo(dailyStreak: LanguageStat.DailyStreak) = dailyStreak.studyPlan.mapToUi().run(::populateWith)

    /**
     * The empty let discards the inflated view so the override returns Unit.
     */
    override fun inflateLayout() = inflate(context, LayoutRes3.view_user_study_plan_streak_stats, this).let {}

}
