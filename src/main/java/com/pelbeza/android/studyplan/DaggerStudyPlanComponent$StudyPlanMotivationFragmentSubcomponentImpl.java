/*
 * Injects a study-plan motivation fragment with a single analytics sender, fetched from the
 * parent's appComponent on each inject() call.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.studyplan.setup.motivation.StudyPlanMotivationFragment;
import com.pelbeza.android.studyplan.setup.motivation.StudyPlanMotivationFragment_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerStudyPlanComponent$StudyPlanMotivationFragmentSubcomponentImpl
        implements StudyPlanModule_StudyPlanMotivationFragment$StudyPlanMotivationFragmentSubcomponent {
    /**
     * Sole state. The analytics sender is read through it each time a fragment is injected.
     */
    final DaggerStudyPlanComponent studyPlanComponent;

    DaggerStudyPlanComponent$StudyPlanMotivationFragmentSubcomponentImpl(DaggerStudyPlanComponent studyPlanComponent, DaggerStudyPlanComponent$StudyPlanMotivationFragmentSubcomponentBuilder builder) {
        this.studyPlanComponent = studyPlanComponent;
    }

    @Override
    public void inject(StudyPlanMotivationFragment fragment) {
        injectStudyPlanMotivationFragment(fragment);
    }

    /**
     * If the appComponent getter returns null, this throws NullPointerException before any field
     * is set. Otherwise it returns the same instance.
     */
    private StudyPlanMotivationFragment injectStudyPlanMotivationFragment(StudyPlanMotivationFragment instance) {
        StudyPlanMotivationFragment_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
}
