/*
 * Wires a StudyPlanSummaryActivity through three member-injector classes in turn: first the
 * BaseActionBarActivity fields, then the BasePurchaseActivity fields, then the activity's own
 * presenter. Each injection creates two presenters, MakeUserPremiumPresenter and
 * StudyPlanSummaryPresenter, and both receive the activity seeded in the builder. Only
 * LoadCourseUseCase is memoized per subcomponent. Every other object is either built fresh or
 * fetched from the parent's appComponent with a non-null check.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase_Factory;
import com.pelbeza.android.domain.payment.MakeUserPremiumUseCase;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.purchase.MakeUserPremiumPresenter;
import com.pelbeza.android.studyplan.summary.ActivateStudyPlanUseCase;
import com.pelbeza.android.studyplan.summary.StudyPlanSummaryActivity;
import com.pelbeza.android.studyplan.summary.StudyPlanSummaryActivity_MembersInjector;
import com.pelbeza.android.studyplan.summary.StudyPlanSummaryPresenter;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class DaggerStudyPlanComponent$StudyPlanSummaryActivitySubcomponentImpl implements StudyPlanModule_StudyPlanSummaryActivity$StudyPlanSummaryActivitySubcomponent
{
    /**
     * Copied from the builder in initialize and passed to both presenters as their second
     * argument.
     */
    private StudyPlanSummaryActivity activity;
    final DaggerStudyPlanComponent component;
    /**
     * Memoized by DoubleCheck, so every CloseSessionUseCase made by this subcomponent shares one
     * LoadCourseUseCase.
     */
    private Provider<LoadCourseUseCase> loadCourseUseCaseProvider;
    
    DaggerStudyPlanComponent$StudyPlanSummaryActivitySubcomponentImpl(final DaggerStudyPlanComponent component, final DaggerStudyPlanComponent$StudyPlanSummaryActivitySubcomponentBuilder daggerStudyPlanComponent$StudyPlanSummaryActivitySubcomponentBuilder) {
        super();
        this.component = component;
        // initialize sets both the provider and the activity, and both are read during inject, so
        // this call must come first.
        this.initialize(daggerStudyPlanComponent$StudyPlanSummaryActivitySubcomponentBuilder);
    }
    
    /**
     * Thirteen positional arguments, twelve from null-checked appComponent getters. A new instance
     * is made per injection.
     */
    private CloseSessionUseCase getCloseSessionUseCase() {
        return new CloseSessionUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), this.loadCourseUseCaseProvider.get(), Preconditions.checkNotNull(this.component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"));
    }
    
    /**
     * New per call, from the post-execution thread and user repository; it is not shared with
     * ActivateStudyPlanUseCase even though both call the same getters.
     */
    private MakeUserPremiumUseCase createMakeUserPremiumUseCase() {
        return new MakeUserPremiumUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }
    
    /**
     * A fresh PelbezaCompositeSubscription and use case per presenter. Nothing is shared with the
     * StudyPlanSummaryPresenter made in the same injection.
     */
    private MakeUserPremiumPresenter createMakeUserPremiumPresenter() {
        return new MakeUserPremiumPresenter(new PelbezaCompositeSubscription(), this.activity, this.createMakeUserPremiumUseCase());
    }
    
    /**
     * Takes three null-checked appComponent values, post-execution thread, study plan repository
     * and user repository, in that order.
     */
    private ActivateStudyPlanUseCase createActivateStudyPlanUseCase() {
        return new ActivateStudyPlanUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getStudyPlanRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }
    
    /**
     * Also gets its own PelbezaCompositeSubscription, separate from the one given to
     * MakeUserPremiumPresenter.
     */
    private StudyPlanSummaryPresenter createStudyPlanSummaryPresenter() {
        return new StudyPlanSummaryPresenter(new PelbezaCompositeSubscription(), this.activity, this.createActivateStudyPlanUseCase());
    }
    
    private void initialize(final DaggerStudyPlanComponent$StudyPlanSummaryActivitySubcomponentBuilder daggerStudyPlanComponent$StudyPlanSummaryActivitySubcomponentBuilder) {
        // Reads the parent's provider fields at this moment; later reassignment of those fields is
        // not seen.
        this.loadCourseUseCaseProvider = DoubleCheck.provider(LoadCourseUseCase_Factory.create(this.component.userRepository, this.component.courseRepository, this.component.postExecutionThread, this.component.componentAccessResolver));
        // build has already guaranteed this builder field is non-null.
        this.activity = daggerStudyPlanComponent$StudyPlanSummaryActivitySubcomponentBuilder.activity;
    }
    
    /**
     * Eleven fields are set in a fixed order: eight for BaseActionBarActivity, two for
     * BasePurchaseActivity, one for StudyPlanSummaryActivity. A null getter result stops the
     * sequence with earlier fields set.
     */
    private StudyPlanSummaryActivity injectMembers(final StudyPlanSummaryActivity studyPlanSummaryActivity) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(studyPlanSummaryActivity, Preconditions.checkNotNull(this.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(studyPlanSummaryActivity, Preconditions.checkNotNull(this.component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(studyPlanSummaryActivity, Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(studyPlanSummaryActivity, this.getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(studyPlanSummaryActivity, Preconditions.checkNotNull(this.component.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(studyPlanSummaryActivity, Preconditions.checkNotNull(this.component.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(studyPlanSummaryActivity, Preconditions.checkNotNull(this.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(studyPlanSummaryActivity, Preconditions.checkNotNull(this.component.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        // BasePurchaseActivity has its own analytics field, filled by a second getAnalyticsSender
        // call rather than by reusing the value fetched for the base class.
        BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(studyPlanSummaryActivity, Preconditions.checkNotNull(this.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        // Creating this presenter also creates a new MakeUserPremiumUseCase and subscription
        // container.
        BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(studyPlanSummaryActivity, this.createMakeUserPremiumPresenter());
        // Set last. Its use case and subscription container are independent of the purchase
        // presenter's.
        StudyPlanSummaryActivity_MembersInjector.injectPresenter(studyPlanSummaryActivity, this.createStudyPlanSummaryPresenter());
        return studyPlanSummaryActivity;
    }
    
    /**
     * Interface entry point; the activity is changed in place.
     */
    @Override
    public void inject(final StudyPlanSummaryActivity studyPlanSummaryActivity) {
        this.injectMembers(studyPlanSummaryActivity);
    }
}
