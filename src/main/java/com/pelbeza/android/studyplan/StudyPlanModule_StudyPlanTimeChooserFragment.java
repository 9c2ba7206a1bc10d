/*
 * Empty abstract class with no members; it cannot be instantiated.
 */
package com.pelbeza.android.studyplan;

public abstract class StudyPlanModule_StudyPlanTimeChooserFragment {}
