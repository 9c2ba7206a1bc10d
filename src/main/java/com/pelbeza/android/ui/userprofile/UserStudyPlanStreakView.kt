/*
 * Shows a study plan streak as a WeekStatsView: it supplies its own layout through the
 * inflateLayout override and fills itself from a stat's study plan.
 */
package com.pelbeza.android.ui.userprofile

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.pelbeza.android.R
import com.pelbeza.android.common.profile.model.Stat
import com.pelbeza.android.studyplan.mapper.mapToUi
import com.pelbeza.android.ui.progress_stats.WeekStatsView

class UserStudyPlanStreakView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WeekStatsView(context, attrs, defStyleAttr) {

    override fun inflateLayout() {
        View.inflate(context, R.layout.view_study_plan_streak, this)
    }

    /**
     * Maps the stat's study plan to its UI form and hands it to the inherited populateWith.
     */
    fun bindTo(dailyStreak: Stat.StudyPlanStreak) {
        populateWith(dailyStreak.studyPlan.mapToUi())
    }
}
