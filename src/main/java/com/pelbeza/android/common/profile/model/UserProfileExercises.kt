package com.pelbeza.android.common.profile.model

import com.pelbeza.android.common.help_others.model.SocialSummary

/**
 * The exercises (or corrections) shown on a user's profile tab.
 */
data class UserProfileExercises(val exercisesList: List<SocialSummary>) {
    companion object {
        @JvmStatic
        fun newExercises(exercises: List<SocialSummary>) = UserProfileExercises(exercises)

        @JvmStatic
        fun newCorrections(corrections: List<SocialSummary>) = UserProfileExercises(corrections)
    }
}
