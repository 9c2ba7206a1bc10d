/*
 * Holds a flat set of Float values: one bias plus one value per named onboarding attribute, such
 * as language, practice minutes, reason, study-plan days and target level.
 */
package com.pelbeza.android.common.studyplan

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so the
 * snake_case property names stay intact in release builds.
 */
@Keep
data class OnboardingDiscountAIModel(val bias: Float, val lang_learnt_de: Float, val lang_learnt_en: Float, val lang_learnt_es: Float, val lang_learnt_fr: Float, val lang_learnt_it: Float, val lang_learnt_pt: Float, val practice_minutes_15_20: Float, val practice_minutes_25_30: Float, val practice_minutes_5_10: Float, val pt_abandoned: Float, val pt_beginner_selected: Float, val pt_complete_a1: Float, val pt_complete_a2_plus: Float, val reason_education: Float, val reason_family: Float, val reason_fun: Float, val reason_travel: Float, val reason_work: Float, val sp_days_3_minus: Float, val sp_days_4_plus: Float, val sp_target_level_a1_b1: Float, val sp_target_level_b2: Float)
