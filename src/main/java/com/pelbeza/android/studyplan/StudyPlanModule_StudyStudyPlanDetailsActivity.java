/*
 * Empty abstract class with no members, declaring nothing itself.
 */
package com.pelbeza.android.studyplan;

public abstract class StudyPlanModule_StudyStudyPlanDetailsActivity {
}
