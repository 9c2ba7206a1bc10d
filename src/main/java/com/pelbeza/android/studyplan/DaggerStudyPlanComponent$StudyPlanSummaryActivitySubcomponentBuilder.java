/*
 * Holds the StudyPlanSummaryActivity until build, which refuses to create
 * DaggerStudyPlanComponent$StudyPlanSummaryActivitySubcomponentImpl without it. The subcomponent
 * then copies the field directly from this builder.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.summary.StudyPlanSummaryActivity;

import dagger.internal.Preconditions;

final class DaggerStudyPlanComponent$StudyPlanSummaryActivitySubcomponentBuilder extends StudyPlanModule_StudyPlanSummaryActivity$StudyPlanSummaryActivitySubcomponent$Builder
{
    /**
     * Package-private so the subcomponent's initialize can read it.
     */
    StudyPlanSummaryActivity activity;
    final DaggerStudyPlanComponent component;
    
    DaggerStudyPlanComponent$StudyPlanSummaryActivitySubcomponentBuilder(final DaggerStudyPlanComponent component) {
        super();
        this.component = component;
    }
    
    @Override
    public StudyPlanModule_StudyPlanSummaryActivity$StudyPlanSummaryActivitySubcomponent build() {
        // seedInstance never stores null, so reaching this throw means seedInstance was skipped.
        if (this.activity == null) {
            throw new IllegalStateException(StudyPlanSummaryActivity.class.getCanonicalName() + " must be set");
        }
        return new DaggerStudyPlanComponent$StudyPlanSummaryActivitySubcomponentImpl(this.component, this);
    }
    
    @Override
    public void seedInstance(final StudyPlanSummaryActivity studyPlanSummaryActivity) {
        this.activity = Preconditions.checkNotNull(studyPlanSummaryActivity);
    }
}
