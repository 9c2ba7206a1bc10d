/*
 * Pairs social exercise details with whether translations are supported for them.
 */
package unnamed

import com.pelbeza.android.common.help_others.model.SocialExerciseDetails

data class SocialExerciseDetailsData(val socialExerciseDetails: SocialExerciseDetails,
                                     val supportsTranslations: Boolean)
