/*
 * Supplies a study-plan details activity with its dependencies. The constructor copies the
 * activity seeded into the builder and sets up two memoized providers, and inject() then fills the
 * activity's base-class fields and its presenter. Most values come straight from the parent's
 * appComponent getters, each wrapped in a null check that throws NullPointerException. Use cases
 * and presenters are built fresh on each call, except LoadCourseUseCase and GetStudyPlanUseCase,
 * which DoubleCheck keeps as one instance per subcomponent. Both presenters get the activity taken
 * from the builder, not the one passed to inject().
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
import com.pelbeza.android.studyplan.details.StudyPlanDetailsActivity;
import com.pelbeza.android.studyplan.details.StudyPlanDetailsActivity_MembersInjector;
import com.pelbeza.android.studyplan.details.StudyPlanDetailsPresenter;
import com.pelbeza.android.studyplandisclosure.GetStudyPlanUseCase;
import com.pelbeza.android.studyplandisclosure.GetStudyPlanUseCase_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

final class DaggerStudyPlanComponent$StudyPlanDetailsActivitySubcomponentImpl
        implements StudyPlanModule_StudyStudyPlanDetailsActivity$StudyPlanDetailsActivitySubcomponent {
    /**
     * Memoized by DoubleCheck in initialize(): the first get() creates the use case and later
     * calls return that same object, so every CloseSessionUseCase built here shares one
     * LoadCourseUseCase.
     */
    private Provider<LoadCourseUseCase> loadCourseUseCaseProvider;
    /**
     * Memoized the same way, so every presenter built by getStudyPlanDetailsPresenter() receives
     * the same GetStudyPlanUseCase.
     */
    private Provider<GetStudyPlanUseCase> getStudyPlanUseCaseProvider;
    /**
     * Activity seeded into the builder and set once in initialize(). It is passed as the view to
     * both presenters.
     */
    private StudyPlanDetailsActivity studyPlanDetailsActivity;
    /**
     * Parent component. Its appComponent getters and its fields feed every dependency built here.
     */
    final DaggerStudyPlanComponent studyPlanComponent;

    /**
     * Fills the fields in a fixed order: eight action-bar base fields, then two purchase base
     * fields, then the details presenter. A null from any appComponent getter throws
     * NullPointerException at that step, and fields set by earlier steps stay set. Returns the
     * same instance it was given.
     */
    private StudyPlanDetailsActivity injectStudyPlanDetailsActivity(StudyPlanDetailsActivity instance) {
        BaseActionBarActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        // Not read from appComponent but built here, so each injection gets a new
        // CloseSessionUseCase.
        BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, getCloseSessionUseCase());
        BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectLocaleController(instance, Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActionBarActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        // A second getAnalyticsSender() call; the purchase base stores whatever that getter
        // returns this time.
        BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(instance, Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(instance, makeUserPremiumPresenter());
        StudyPlanDetailsActivity_MembersInjector.injectStudyPlanDetailsPresenter(instance, getStudyPlanDetailsPresenter());
        return instance;
    }

    /**
     * Passes thirteen arguments. Every argument except the loadCourseUseCaseProvider result comes
     * from a null-checked appComponent getter, and arguments are evaluated left to right. A null
     * from any getter therefore aborts with NullPointerException before the constructor runs.
     */
    private CloseSessionUseCase getCloseSessionUseCase() {
        return new CloseSessionUseCase(Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), this.loadCourseUseCaseProvider.get(), Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New instance on each call, built from the post-execution thread and the user repository.
     */
    private MakeUserPremiumUseCase makeUserPremiumUseCase() {
        return new MakeUserPremiumUseCase(Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each call makes its own composite subscription and its own MakeUserPremiumUseCase, so
     * subscriptions are not shared between presenters.
     */
    private MakeUserPremiumPresenter makeUserPremiumPresenter() {
        return new MakeUserPremiumPresenter(new PelbezaCompositeSubscription(), this.studyPlanDetailsActivity, makeUserPremiumUseCase());
    }

    /**
     * The GetStudyPlanUseCase comes from the memoized provider, so successive presenters share it
     * while each keeps its own subscription.
     */
    private StudyPlanDetailsPresenter getStudyPlanDetailsPresenter() {
        return new StudyPlanDetailsPresenter(new PelbezaCompositeSubscription(), this.studyPlanDetailsActivity, this.getStudyPlanUseCaseProvider
                .get(), Preconditions.checkNotNull(this.studyPlanComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    }

    DaggerStudyPlanComponent$StudyPlanDetailsActivitySubcomponentImpl(DaggerStudyPlanComponent studyPlanComponent, DaggerStudyPlanComponent$StudyPlanDetailsActivitySubcomponentBuilder builder) {
        // Must be set before initialize(), which reads the parent's fields through it. Swapping
        // the two lines would throw NullPointerException.
        this.studyPlanComponent = studyPlanComponent;
        initialize(builder);
    }

    private void initialize(DaggerStudyPlanComponent$StudyPlanDetailsActivitySubcomponentBuilder builder) {
        // Wraps the factory, fed with four of the parent's fields, so the use case is created
        // lazily on the first get() and reused after that.
        this.loadCourseUseCaseProvider = DoubleCheck.provider(LoadCourseUseCase_Factory.create(this.studyPlanComponent.userRepository, this.studyPlanComponent.courseRepository, this.studyPlanComponent.postExecutionThread, this.studyPlanComponent.componentAccessResolver));
        // None of these three assignments reads another, so their order here does not matter.
        this.studyPlanDetailsActivity = builder.detailsActivity;
        this.getStudyPlanUseCaseProvider = DoubleCheck.provider(GetStudyPlanUseCase_Factory.create(this.studyPlanComponent.postExecutionThread, this.studyPlanComponent.studyPlanRepository));
    }

    @Override
    public void inject(StudyPlanDetailsActivity activity) {
        // The helper's return value is dropped because the activity is filled in place.
        injectStudyPlanDetailsActivity(activity);
    }
}
