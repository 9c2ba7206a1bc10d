/*
 * Wraps a UserStudyPlanStreakView and passes each study plan streak stat to its bindTo; the cast
 * throws during construction for any other view.
 */
package com.pelbeza.android.ui.userprofile.userstats

import android.view.View

import com.pelbeza.android.common.profile.model.Stat
import com.pelbeza.android.ui.userprofile.UserStudyPlanStreakView

class StudyPlanStreakViewHolder(val view: View) : StatViewHolder(view) {

    private val studyPlanStreakView = view as UserStudyPlanStreakView

    fun bind(stat: Stat.StudyPlanStreak) {
        studyPlanStreakView.bindTo(stat)
    }
}
