/*
 * Injects a StudyPlanUpsellActivity with its base action bar, base purchase and own dependencies.
 * The constructor copies the seeded activity out of the builder and creates one cached
 * LoadCourseUseCase provider. Each inject call then pulls most dependencies from the app component
 * reached through the parent studyPlanComponent, null-checking each one, and builds fresh
 * CloseSessionUseCase, MakeUserPremiumUseCase and MakeUserPremiumPresenter objects. The cached
 * provider feeds both the close-session use case and the activity's own field, so both get the
 * same LoadCourseUseCase within this subcomponent.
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
import com.pelbeza.android.studyplan.premium.StudyPlanUpsellActivity;
import com.pelbeza.android.studyplan.premium.StudyPlanUpsellActivity_MembersInjector;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class DaggerStudyPlanComponent$StudyPlanUpsellActivitySubcomponentImpl
    implements StudyPlanModule_StudyPlanUpsellActivity$StudyPlanUpsellActivitySubcomponent {
  /**
   * Wrapped by DoubleCheck, so the factory runs once, on the first get; later calls return that
   * same LoadCourseUseCase for the life of this subcomponent.
   */
  private Provider<LoadCourseUseCase> loadCourseUseCaseProvider;

  /**
   * The activity seeded into the builder. It becomes the second constructor argument of every
   * MakeUserPremiumPresenter built here, whatever instance is later passed to inject.
   */
  private StudyPlanUpsellActivity activity;

  final DaggerStudyPlanComponent studyPlanComponent;

  DaggerStudyPlanComponent$StudyPlanUpsellActivitySubcomponentImpl(
      DaggerStudyPlanComponent studyPlanComponent,
      DaggerStudyPlanComponent$StudyPlanUpsellActivitySubcomponentBuilder builder) {
    this.studyPlanComponent = studyPlanComponent;

    // initialize must run before any inject call, because getCloseSessionUseCase and the last
    // injection step both call get on loadCourseUseCaseProvider.
    initialize(builder);
  }

  /**
   * Builds a new CloseSessionUseCase on every call. Every argument comes from the app component
   * except the ninth, which is the shared LoadCourseUseCase from the cached provider. Any null
   * from the app component throws NullPointerException with the shown message.
   */
  private CloseSessionUseCase getCloseSessionUseCase() {
    return new CloseSessionUseCase(
        Preconditions.checkNotNull(
            studyPlanComponent.appComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            studyPlanComponent.appComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            studyPlanComponent.appComponent.getNotificationRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            studyPlanComponent.appComponent.getProgressRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            studyPlanComponent.appComponent.getSessionPreferencesDataSource(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            studyPlanComponent.appComponent.getExternalMediaDataSource(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            studyPlanComponent.appComponent.getCourseRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            studyPlanComponent.appComponent.getLoadProgressUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        loadCourseUseCaseProvider.get(),
        Preconditions.checkNotNull(
            studyPlanComponent.appComponent.getAppseeScreenRecorder(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            studyPlanComponent.appComponent.getAppBoyDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            studyPlanComponent.appComponent.getFriendRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            studyPlanComponent.appComponent.getVocabRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Creates a new use case on each call from the post-execution thread and the user repository,
   * and null-checks both.
   */
  private MakeUserPremiumUseCase makeUserPremiumUseCase() {
    return new MakeUserPremiumUseCase(
        Preconditions.checkNotNull(
            studyPlanComponent.appComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            studyPlanComponent.appComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call creates a new PelbezaCompositeSubscription and a new use case, so presenters never
   * share subscription state. The activity comes from the builder, not from inject's argument.
   */
  private MakeUserPremiumPresenter makeUserPremiumPresenter() {
    return new MakeUserPremiumPresenter(
        new PelbezaCompositeSubscription(), this.activity, makeUserPremiumUseCase());
  }

  private void initialize(
      final DaggerStudyPlanComponent$StudyPlanUpsellActivitySubcomponentBuilder builder) {
    // These four inputs are provider fields taken from studyPlanComponent, not direct app
    // component calls; they go to the factory as they are.
    this.loadCourseUseCaseProvider =
        DoubleCheck.provider(
            LoadCourseUseCase_Factory.create(
                studyPlanComponent.userRepository,
                studyPlanComponent.courseRepository,
                studyPlanComponent.postExecutionThread,
                studyPlanComponent.componentAccessResolver));
    // Copying the builder's activity here is the reason build rejects a builder that was never
    // seeded.
    this.activity = builder.activity;
  }

  @Override
  public void inject(StudyPlanUpsellActivity activity) {
    injectStudyPlanUpsellActivity(activity);
  }

  /**
   * Fills the BaseActionBarActivity fields first, then the BasePurchaseActivity fields, then the
   * activity's own field, and returns the same instance it was given.
   */
  private StudyPlanUpsellActivity injectStudyPlanUpsellActivity(
      StudyPlanUpsellActivity instance) {
    BaseActionBarActivity_MembersInjector.injectUserRepository(
        instance,
        Preconditions.checkNotNull(
            studyPlanComponent.appComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(
        instance,
        Preconditions.checkNotNull(
            studyPlanComponent.appComponent.getAppseeScreenRecorder(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(
        instance,
        Preconditions.checkNotNull(
            studyPlanComponent.appComponent.getSessionPreferencesDataSource(),
            "Cannot return null from a non-@Nullable component method"));
    // Each injection gets its own CloseSessionUseCase, though the LoadCourseUseCase inside it is
    // the shared cached one.
    BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(
        instance, this.getCloseSessionUseCase());
    BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(
        instance,
        Preconditions.checkNotNull(
            studyPlanComponent.appComponent.getDay2StreakDiscountResolver(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectLocaleController(
        instance,
        Preconditions.checkNotNull(
            studyPlanComponent.appComponent.getLocaleController(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAnalyticsSender(
        instance,
        Preconditions.checkNotNull(
            studyPlanComponent.appComponent.getAnalyticsSender(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectClock(
        instance,
        Preconditions.checkNotNull(
            studyPlanComponent.appComponent.getClock(),
            "Cannot return null from a non-@Nullable component method"));
    // The analytics sender is fetched a second time for the purchase base class's field; whether
    // both calls return the same object depends on the app component.
    BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(
        instance,
        Preconditions.checkNotNull(
            studyPlanComponent.appComponent.getAnalyticsSender(),
            "Cannot return null from a non-@Nullable component method"));
    BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(
        instance, makeUserPremiumPresenter());
    // The same cached LoadCourseUseCase that went into the close-session use case above, because
    // the DoubleCheck provider returns its first result.
    StudyPlanUpsellActivity_MembersInjector.injectLoadCourseUseCase(
        instance, loadCourseUseCaseProvider.get());
    return instance;
  }
}
