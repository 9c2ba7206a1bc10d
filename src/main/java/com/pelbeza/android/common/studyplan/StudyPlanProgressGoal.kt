/*
 * Complete once minutesDone reaches minutesTotal; overshooting still counts as complete.
 */
package com.pelbeza.android.common.studyplan

fun StudyPlanProgressGoal.isComplete(): Boolean = minutesDone >= minutesTotal
