/*
 * Empty abstract class; it has no fields, methods or constructors of its own.
 */
package com.pelbeza.android.studyplan;

public abstract class StudyPlanModule_StudyPlanSummaryActivity {}
