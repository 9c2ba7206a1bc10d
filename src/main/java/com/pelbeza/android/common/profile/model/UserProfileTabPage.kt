/*
 * Lists the kinds of profile tab, each holding its content in an Lce.
 */
package com.pelbeza.android.common.profile.model

import com.pelbeza.android.common.Lce

/**
 * Because the class is sealed, a when over the tab kinds can be exhaustive without an else branch.
 */
sealed class UserProfileTabPage {
    data class ProgressTab(val stats: Lce<List<Stat>>): UserProfileTabPage()
    data class ExerciseTab(val exercises: Lce<UserProfileExercises>): UserProfileTabPage()
    /**
     * This tab has the same payload type as ExerciseTab, so only the subclass tells the two apart.
     */
    data class CorrectionTab(val exercises: Lce<UserProfileExercises>): UserProfileTabPage()
}
