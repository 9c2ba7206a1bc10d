/*
 * Collects the StudyPlanSettingsActivity its subcomponent needs: seedInstance stores it and build
 * checks that it was stored before constructing
 * DaggerStudyPlanComponent$StudyPlanSettingsActivitySubcomponentImpl, which reads the field
 * straight from this builder.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.settings.StudyPlanSettingsActivity;

import dagger.internal.Preconditions;

final class DaggerStudyPlanComponent$StudyPlanSettingsActivitySubcomponentBuilder extends StudyPlanModule_StudyStudyPlanSettingsActivity$StudyPlanSettingsActivitySubcomponent$Builder
{
    /**
     * Package-private so the subcomponent's initialize can copy it.
     */
    StudyPlanSettingsActivity activity;
    final DaggerStudyPlanComponent component;
    
    DaggerStudyPlanComponent$StudyPlanSettingsActivitySubcomponentBuilder(final DaggerStudyPlanComponent component) {
        super();
        this.component = component;
    }
    
    @Override
    public StudyPlanModule_StudyStudyPlanSettingsActivity$StudyPlanSettingsActivitySubcomponent build() {
        // Because seedInstance rejects null, this check only fails when seedInstance was never
        // called.
        if (this.activity == null) {
            throw new IllegalStateException(StudyPlanSettingsActivity.class.getCanonicalName() + " must be set");
        }
        return new DaggerStudyPlanComponent$StudyPlanSettingsActivitySubcomponentImpl(this.component, this);
    }
    
    @Override
    public void seedInstance(final StudyPlanSettingsActivity studyPlanSettingsActivity) {
        this.activity = Preconditions.checkNotNull(studyPlanSettingsActivity);
    }
}
