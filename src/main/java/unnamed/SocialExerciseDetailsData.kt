package unnamed

/**
 * Carries exercise details together with a flag saying whether translations are supported.
 */
data class SocialExerciseDetailsData(val socialExerciseDetails: SocialExerciseDetails,
                                     val supportsTranslations: Boolean)
