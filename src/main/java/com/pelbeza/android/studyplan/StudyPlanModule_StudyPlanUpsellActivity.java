/*
 * Abstract class declaring no members, so it holds no state or behaviour.
 */
package com.pelbeza.android.studyplan;

public abstract class StudyPlanModule_StudyPlanUpsellActivity {}
