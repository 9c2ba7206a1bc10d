/*
 * Injects McGrawHillTestIntroActivity with its BaseActionBarActivity members and then an offline
 * checker. The constructor wraps LoadCourseUseCase_Factory, fed by the parent's four
 * AppComponent-backed providers, in a SingleCheck provider. Each injection builds a new
 * CloseSessionUseCase from thirteen dependencies: twelve come from direct, null-checked
 * AppComponent getters, and one is the LoadCourseUseCase cached by that provider. Every other
 * member is fetched fresh from AppComponent.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase_Factory;
import com.pelbeza.android.domain.session.CloseSessionUseCase;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.SingleCheck;

final class DaggerExerciseComponent$McGrawHillTestIntroActivitySubcomponentImpl
    implements ExerciseModule_McGrawHillTestIntroActivity$McGrawHillTestIntroActivitySubcomponent {
  DaggerExerciseComponent$McGrawHillTestIntroActivitySubcomponentImpl(
      final DaggerExerciseComponent component,
      final DaggerExerciseComponent$McGrawHillTestIntroActivitySubcomponentBuilder builder) {
    this.component = component;
    // Must run in the constructor, because getCloseSessionUseCase calls
    // loadCourseUseCaseProvider.get() and the field is null until it is set here.
    initialize(builder);
  }

  private CloseSessionUseCase getCloseSessionUseCase() {
    // Arguments are evaluated left to right, so the first null getter stops construction before
    // later ones run. The ninth argument is the cached LoadCourseUseCase rather than a direct
    // getter: the first call builds it, and a second injection through the same subcomponent
    // reuses that instance while making a new CloseSessionUseCase around it.
    return new CloseSessionUseCase(
        Preconditions.checkNotNull(
            component.appComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            component.appComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            component.appComponent.getNotificationRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            component.appComponent.getProgressRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            component.appComponent.getSessionPreferencesDataSource(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            component.appComponent.getExternalMediaDataSource(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            component.appComponent.getCourseRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            component.appComponent.getLoadProgressUseCase(),
            "Cannot return null from a non-@Nullable component method"),
        loadCourseUseCaseProvider.get(),
        Preconditions.checkNotNull(
            component.appComponent.getAppseeScreenRecorder(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            component.appComponent.getAppBoyDataManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            component.appComponent.getFriendRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            component.appComponent.getVocabRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(
      final DaggerExerciseComponent$McGrawHillTestIntroActivitySubcomponentBuilder builder) {
    // Nothing is fetched here. The parent's four providers call their AppComponent getters only
    // when a value is requested, and SingleCheck keeps the first LoadCourseUseCase created for
    // later calls on this subcomponent.
    this.loadCourseUseCaseProvider =
        SingleCheck.provider(
            LoadCourseUseCase_Factory.create(
                component.userRepositoryProvider,
                component.courseRepositoryProvider,
                component.postExecutionThreadProvider,
                component.componentAccessResolverProvider));
  }

  @Override
  public void inject(McGrawHillTestIntroActivity activity) {
    // Fills the given activity in place, and the helper's return value is dropped.
    injectMcGrawHillTestIntroActivity(activity);
  }

  /**
   * The activity's base members, in this order, then its offline checker. CloseSessionUseCase is
   * built at its own step, so a null from an earlier getter stops before it is built.
   */
  private McGrawHillTestIntroActivity injectMcGrawHillTestIntroActivity(
      McGrawHillTestIntroActivity instance) {
    BaseActionBarActivity_MembersInjector.injectUserRepository(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getAppseeScreenRecorder(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getSessionPreferencesDataSource(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(
        instance, getCloseSessionUseCase());
    // After the close-session use case. A null from any later getter throws with the earlier
    // members, including that use case, already set.
    BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getDay2StreakDiscountResolver(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectLocaleController(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getLocaleController(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAnalyticsSender(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getAnalyticsSender(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectClock(
        instance,
        Preconditions.checkNotNull(
            component.appComponent.getClock(),
            "Cannot return null from a non-@Nullable component method"));
    // Set by calling the activity's setter directly, not through a members injector. It is the
    // last step, so a null offline checker leaves every base member already assigned.
    instance.setOfflineChecker(
        Preconditions.checkNotNull(
            component.appComponent.getOfflineChecker(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Assigned once in initialize. It is per subcomponent, so two subcomponents cache separate
   * LoadCourseUseCase instances.
   */
  private Provider<LoadCourseUseCase> loadCourseUseCaseProvider;

  final DaggerExerciseComponent component;
}
