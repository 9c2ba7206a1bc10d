/*
 * Collects the StudyPlanTimeChooserFragment before building its subcomponent. seedInstance stores
 * a non-null fragment. build refuses to proceed without one and then passes this builder and the
 * parent component to DaggerStudyPlanComponent$StudyPlanTimeChooserFragmentSubcomponentImpl.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.setup.timechooser.StudyPlanTimeChooserFragment;

import dagger.internal.Preconditions;

final class DaggerStudyPlanComponent$StudyPlanTimeChooserFragmentSubcomponentBuilder extends StudyPlanModule_StudyPlanTimeChooserFragment$StudyPlanTimeChooserFragmentSubcomponent$Builder
{
    /**
     * Private, unlike the activity fields of the other builders, and set only through
     * seedInstance.
     */
    private StudyPlanTimeChooserFragment fragment;
    final DaggerStudyPlanComponent component;
    
    DaggerStudyPlanComponent$StudyPlanTimeChooserFragmentSubcomponentBuilder(final DaggerStudyPlanComponent component) {
        super();
        this.component = component;
    }
    
    @Override
    public StudyPlanModule_StudyPlanTimeChooserFragment$StudyPlanTimeChooserFragmentSubcomponent build() {
        // Throws IllegalStateException naming the fragment class when seedInstance was never
        // called, since seedInstance itself never stores null.
        if (this.fragment == null) {
            throw new IllegalStateException(StudyPlanTimeChooserFragment.class.getCanonicalName() + " must be set");
        }
        return new DaggerStudyPlanComponent$StudyPlanTimeChooserFragmentSubcomponentImpl(this.component, this);
    }
    
    @Override
    public void seedInstance(final StudyPlanTimeChooserFragment studyPlanTimeChooserFragment) {
        this.fragment = Preconditions.checkNotNull(studyPlanTimeChooserFragment);
    }
}
