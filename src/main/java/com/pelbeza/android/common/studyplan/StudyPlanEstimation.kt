/*
 * Pairs an integer id with a LocalDate eta as one immutable value.
 */
package com.pelbeza.android.common.studyplan

import org.threeten.bp.LocalDate

data class StudyPlanEstimation(val id: Int, val eta: LocalDate)
