package com.pelbeza.android.common.profile.model

/**
 * The kinds of community exercise list on a profile; the profile's tab positions follow this order.
 */
enum class UserProfileExercisesType {
    EXERCISE,
    CORRECTION
}
