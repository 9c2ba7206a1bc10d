/*
 * Bundles the settings chosen for a study plan into one immutable value.
 */
package com.pelbeza.android.common.studyplan

import com.pelbeza.android.domain_model.course.Language

import org.threeten.bp.DayOfWeek

import org.threeten.bp.LocalTime

/**
 * learningDays flags each DayOfWeek on or off. Nothing here requires all seven days to be present,
 * or minutesPerDay to be positive.
 */
data class StudyPlanConfigurationData(val language: Language,
                                      val motivation: StudyPlanMotivation,
                                      val goal: StudyPlanLevel,
                                      val learningTime: LocalTime,
                                      val minutesPerDay: Int,
                                      val isNotificationEnabled: Boolean,
                                      val learningDays: Map<DayOfWeek, Boolean>)
