package com.pelbeza.android.common.studyplan.api

import unnamed.fef

/**
 * Property names differ from the annotation strings, so renaming a property leaves those strings
 * unchanged.
 */
data class ApiStudyPlanData(
        @fef("motivation")
        val motivation: String,
        @fef("language")
        val language: String,
        @fef("learning_time")
        val learningTime: String,
        @fef("goal_level")
        val goal: String,
        @fef("learning_days")
        val learningDays: Map<String, Boolean>,
        @fef("minutes_day")
        val minutesPerDay: Int,
        @fef("notifications")
        val notificationEnabled: Boolean)
