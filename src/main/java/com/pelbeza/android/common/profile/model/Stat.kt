/*
 * Sealed set of profile statistic entries with six variants, so an exhaustive `when` over Stat
 * must handle each one; every variant carries only its own values.
 */
package com.pelbeza.android.common.profile.model

import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.progress.model.UiStudyDay
import com.pelbeza.android.common.studyplan.StudyPlan.ActiveStudyPlan
import com.pelbeza.android.common.studyplan.StudyPlanLevel
import com.pelbeza.android.common.studyplan.StudyPlanProgressFluency

@Suppress("SpellCheckingInspection")
sealed class Stat {
    data class MainLanguageFluency(
            val language: Language,
            val percentage: Int,
            val wordsLearned: Int,
            val certificate: Int?
    ) : Stat()

    /**
     * Has the same fields as MainLanguageFluency, so only the type tells the two apart.
     */
    data class OtherLanguageFluency(
            val language: Language,
            val percentage: Int,
            val wordsLearned: Int,
            val certificate: Int?
            ) : Stat()

    /**
     * Main-language variant that reports fluency against a study plan goal instead of a plain
     * percentage.
     */
    data class MainLanguageWithStudyPlanFluency(
            val language: Language,
            val studyPlanFluency: StudyPlanProgressFluency,
            val goal: StudyPlanLevel,
            val wordsLearned: Int,
            val certificate: Int?
    ) : Stat()

    /**
     * activeDaysCount is stored separately from days, so nothing here derives it from the list.
     */
    data class DailyStreak(
            val days: List<UiStudyDay>,
            val activeDaysCount: Int
    ) : Stat()

    data class StudyPlanStreak(val studyPlan: ActiveStudyPlan) : Stat()

    data class Reputation(
            val corrections: Int,
            val thumbsUp: Int,
            val bestCorrections: Int
    ) : Stat()
}
