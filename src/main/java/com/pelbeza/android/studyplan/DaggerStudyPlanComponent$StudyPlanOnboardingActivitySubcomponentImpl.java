/*
 * Builds and applies the injection graph for a StudyPlanOnboardingActivity. The constructor keeps
 * the parent DaggerStudyPlanComponent and runs initialize, which sets up a memoizing
 * LoadCourseUseCase provider. inject then writes the activity's fields through two member-injector
 * classes. Most dependencies are fetched from the parent's appComponent on every injection and
 * passed through Preconditions.checkNotNull. A null from any of those component methods therefore
 * aborts injection with a NullPointerException carrying the message shown.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase_Factory;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.studyplan.onboarding.StudyPlanOnboardingActivity;
import com.pelbeza.android.studyplan.onboarding.StudyPlanOnboardingActivity_MembersInjector;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class DaggerStudyPlanComponent$StudyPlanOnboardingActivitySubcomponentImpl implements StudyPlanModule_StudyPlanOnboardingActivity$StudyPlanOnboardingActivitySubcomponent
{
    /**
     * Parent component. Its appComponent supplies most bindings, and its own provider fields feed
     * LoadCourseUseCase_Factory.
     */
    final DaggerStudyPlanComponent component;
    /**
     * Assigned once in initialize. DoubleCheck makes the first get() create the LoadCourseUseCase,
     * and later calls on this subcomponent return that same instance.
     */
    private Provider<LoadCourseUseCase> loadCourseUseCaseProvider;
    
    DaggerStudyPlanComponent$StudyPlanOnboardingActivitySubcomponentImpl(final DaggerStudyPlanComponent component, final DaggerStudyPlanComponent$StudyPlanOnboardingActivitySubcomponentBuilder daggerStudyPlanComponent$StudyPlanOnboardingActivitySubcomponentBuilder) {
        super();
        this.component = component;
        // initialize has to run before any inject call, because getCloseSessionUseCase
        // dereferences loadCourseUseCaseProvider, which is null until then.
        this.initialize(daggerStudyPlanComponent$StudyPlanOnboardingActivitySubcomponentBuilder);
    }
    
    /**
     * Builds a new CloseSessionUseCase on every call from thirteen arguments: twelve appComponent
     * getters, each null-checked, plus the memoized LoadCourseUseCase. Arguments are positional,
     * so their order must match the constructor's parameter order.
     */
    private CloseSessionUseCase getCloseSessionUseCase() {
        return new CloseSessionUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), this.loadCourseUseCaseProvider.get(), Preconditions.checkNotNull(this.component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"));
    }
    
    private void initialize(final DaggerStudyPlanComponent$StudyPlanOnboardingActivitySubcomponentBuilder daggerStudyPlanComponent$StudyPlanOnboardingActivitySubcomponentBuilder) {
        // The parent's provider fields are read at this moment, so a value assigned to those
        // fields later is not seen by this factory.
        this.loadCourseUseCaseProvider = DoubleCheck.provider(LoadCourseUseCase_Factory.create(this.component.userRepository, this.component.courseRepository, this.component.postExecutionThread, this.component.componentAccessResolver));
    }
    
    /**
     * Sets the eight BaseActionBarActivity fields first and the StudyPlanOnboardingActivity field
     * last, then returns the same instance. If a getter returns null, the throw leaves the fields
     * set by earlier lines in place.
     */
    private StudyPlanOnboardingActivity injectMembers(final StudyPlanOnboardingActivity studyPlanOnboardingActivity) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(studyPlanOnboardingActivity, Preconditions.checkNotNull(this.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(studyPlanOnboardingActivity, Preconditions.checkNotNull(this.component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(studyPlanOnboardingActivity, Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        // A new CloseSessionUseCase per injection, so two activities injected here get separate
        // use cases that share one LoadCourseUseCase.
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(studyPlanOnboardingActivity, this.getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(studyPlanOnboardingActivity, Preconditions.checkNotNull(this.component.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(studyPlanOnboardingActivity, Preconditions.checkNotNull(this.component.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(studyPlanOnboardingActivity, Preconditions.checkNotNull(this.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(studyPlanOnboardingActivity, Preconditions.checkNotNull(this.component.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        StudyPlanOnboardingActivity_MembersInjector.injectStudyPlanDisclosureResolver(studyPlanOnboardingActivity, Preconditions.checkNotNull(this.component.appComponent.getStudyPlanDisclosureResolver(), "Cannot return null from a non-@Nullable component method"));
        return studyPlanOnboardingActivity;
    }
    
    /**
     * Interface entry point. The activity is changed in place, so the value returned by
     * injectMembers is not needed.
     */
    @Override
    public void inject(final StudyPlanOnboardingActivity studyPlanOnboardingActivity) {
        this.injectMembers(studyPlanOnboardingActivity);
    }
}
