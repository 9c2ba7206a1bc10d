/*
 * A closed set of course toolbar icon cases: five stateless objects and two data classes, one
 * holding an Int percentage and one holding a Language, so a `when` over it can be exhaustive.
 */
package com.pelbeza.android.common.course.enums

import com.pelbeza.android.domain_model.course.Language

sealed class CourseToolbarIcon {
    object None : CourseToolbarIcon()
    object Premium : CourseToolbarIcon()
    object StudyPlanAvailable : CourseToolbarIcon()
    object StudyPlanCompleted : CourseToolbarIcon()
    object StudyPlanGoalReached : CourseToolbarIcon()
    /**
     * The percentage is stored as given, with no range check here.
     */
    data class StudyPlanActive(val percentage: Int) : CourseToolbarIcon()
    data class StudyPlanAvailableButActiveInAnotherLanguage(val language: Language) : CourseToolbarIcon()
}
