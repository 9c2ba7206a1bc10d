/*
 * Wires a StudyPlanSettingsActivity. Construction copies the seeded activity from the builder and
 * creates memoizing providers for LoadCourseUseCase and GetStudyPlanUseCase. inject then fills the
 * BaseActionBarActivity fields and a StudyPlanSettingsPresenter. That presenter is built from a
 * new subscription container, the seeded activity, a fresh DeleteStudyPlanUseCase and the shared
 * GetStudyPlanUseCase. Values from the parent's appComponent are fetched and null-checked again on
 * each injection.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase_Factory;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.studyplan.domain.DeleteStudyPlanUseCase;
import com.pelbeza.android.studyplan.settings.StudyPlanSettingsActivity;
import com.pelbeza.android.studyplan.settings.StudyPlanSettingsActivity_MembersInjector;
import com.pelbeza.android.studyplan.settings.StudyPlanSettingsPresenter;
import com.pelbeza.android.studyplandisclosure.GetStudyPlanUseCase;
import com.pelbeza.android.studyplandisclosure.GetStudyPlanUseCase_Factory;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class DaggerStudyPlanComponent$StudyPlanSettingsActivitySubcomponentImpl implements StudyPlanModule_StudyStudyPlanSettingsActivity$StudyPlanSettingsActivitySubcomponent
{
    /**
     * Copied from the builder in initialize and given to each presenter. It is the seeded
     * instance, which is not necessarily the same object later passed to inject.
     */
    private StudyPlanSettingsActivity activity;
    final DaggerStudyPlanComponent component;
    /**
     * Memoized by DoubleCheck: one GetStudyPlanUseCase per subcomponent, reused by every presenter
     * it creates.
     */
    private Provider<GetStudyPlanUseCase> getStudyPlanUseCaseProvider;
    /**
     * Memoized the same way and consumed only by getCloseSessionUseCase.
     */
    private Provider<LoadCourseUseCase> loadCourseUseCaseProvider;
    
    DaggerStudyPlanComponent$StudyPlanSettingsActivitySubcomponentImpl(final DaggerStudyPlanComponent component, final DaggerStudyPlanComponent$StudyPlanSettingsActivitySubcomponentBuilder daggerStudyPlanComponent$StudyPlanSettingsActivitySubcomponentBuilder) {
        super();
        this.component = component;
        // The providers and the activity field stay null until initialize runs, so it must finish
        // before inject is called.
        this.initialize(daggerStudyPlanComponent$StudyPlanSettingsActivitySubcomponentBuilder);
    }
    
    /**
     * New CloseSessionUseCase on each call. Twelve of its arguments come from null-checked
     * appComponent getters, and the ninth is the memoized LoadCourseUseCase.
     */
    private CloseSessionUseCase getCloseSessionUseCase() {
        return new CloseSessionUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), this.loadCourseUseCaseProvider.get(), Preconditions.checkNotNull(this.component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"));
    }
    
    /**
     * Fresh per presenter, built from the post-execution thread and the study plan repository,
     * both null-checked at each call.
     */
    private DeleteStudyPlanUseCase createDeleteStudyPlanUseCase() {
        return new DeleteStudyPlanUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getStudyPlanRepository(), "Cannot return null from a non-@Nullable component method"));
    }
    
    /**
     * Each presenter gets a fresh PelbezaCompositeSubscription, so no subscription container is
     * shared between screens. The seeded activity is passed as the second argument. It must
     * already be copied from the builder, or null reaches the presenter.
     */
    private StudyPlanSettingsPresenter createStudyPlanSettingsPresenter() {
        return new StudyPlanSettingsPresenter(new PelbezaCompositeSubscription(), this.activity, this.createDeleteStudyPlanUseCase(), this.getStudyPlanUseCaseProvider.get());
    }
    
    private void initialize(final DaggerStudyPlanComponent$StudyPlanSettingsActivitySubcomponentBuilder daggerStudyPlanComponent$StudyPlanSettingsActivitySubcomponentBuilder) {
        // None of these three assignments reads another, so their relative order is free. All of
        // them must precede injection.
        this.loadCourseUseCaseProvider = DoubleCheck.provider(LoadCourseUseCase_Factory.create(this.component.userRepository, this.component.courseRepository, this.component.postExecutionThread, this.component.componentAccessResolver));
        // build has already rejected a missing activity, so this copy is non-null.
        this.activity = daggerStudyPlanComponent$StudyPlanSettingsActivitySubcomponentBuilder.activity;
        // Takes the parent's postExecutionThread and studyPlanRepository provider fields as they
        // are now.
        this.getStudyPlanUseCaseProvider = DoubleCheck.provider(GetStudyPlanUseCase_Factory.create(this.component.postExecutionThread, this.component.studyPlanRepository));
    }
    
    /**
     * Fills the base fields first, then the presenter; a throwing getter stops injection partway
     * with the earlier fields already set.
     */
    private StudyPlanSettingsActivity injectMembers(final StudyPlanSettingsActivity studyPlanSettingsActivity) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(studyPlanSettingsActivity, Preconditions.checkNotNull(this.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(studyPlanSettingsActivity, Preconditions.checkNotNull(this.component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(studyPlanSettingsActivity, Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(studyPlanSettingsActivity, this.getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(studyPlanSettingsActivity, Preconditions.checkNotNull(this.component.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(studyPlanSettingsActivity, Preconditions.checkNotNull(this.component.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(studyPlanSettingsActivity, Preconditions.checkNotNull(this.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(studyPlanSettingsActivity, Preconditions.checkNotNull(this.component.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        // Each injection creates a new presenter and a new DeleteStudyPlanUseCase, but reuses the
        // memoized GetStudyPlanUseCase.
        StudyPlanSettingsActivity_MembersInjector.injectPresenter(studyPlanSettingsActivity, this.createStudyPlanSettingsPresenter());
        return studyPlanSettingsActivity;
    }
    
    /**
     * Interface entry point; the activity is modified in place.
     */
    @Override
    public void inject(final StudyPlanSettingsActivity studyPlanSettingsActivity) {
        this.injectMembers(studyPlanSettingsActivity);
    }
}
