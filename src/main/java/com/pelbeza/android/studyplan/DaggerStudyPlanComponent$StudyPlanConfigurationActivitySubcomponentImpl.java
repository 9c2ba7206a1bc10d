/*
 * Injects the configuration activity with the services its base activity class expects. The
 * constructor stores the parent component, then initialize builds a cached provider for the
 * course-loading use case from four of the parent's wrapped app-level bindings. inject fills eight
 * base-activity members: seven come straight from the app component, and one, the session-closing
 * use case, is assembled on demand. Every app-component value passes a null check, so a missing
 * binding fails at injection time with a NullPointerException and a message.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase_Factory;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.studyplan.setup.StudyPlanConfigurationActivity;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

final class DaggerStudyPlanComponent$StudyPlanConfigurationActivitySubcomponentImpl implements StudyPlanModule_StudyPlanConfigurationActivity$StudyPlanConfigurationActivitySubcomponent {
  /**
   * Set once in initialize and then reused, so every session-closing use case built by this
   * subcomponent receives the same course-loading instance.
   */
  private Provider<LoadCourseUseCase> loadCourseUseCaseProvider;

  final DaggerStudyPlanComponent component;

  @SuppressWarnings("unchecked")
  DaggerStudyPlanComponent$StudyPlanConfigurationActivitySubcomponentImpl(
      final DaggerStudyPlanComponent component,
      final DaggerStudyPlanComponent$StudyPlanConfigurationActivitySubcomponentBuilder builder) {
    // Must come before initialize, which reads the parent's binding fields through component.
    this.component = component;
    this.initialize(builder);
  }

  /**
   * Builds a new session-closing use case on each call from thirteen arguments: twelve
   * app-component values plus the cached course-loading use case. The argument order must match
   * the constructor's parameter order, and the method requires initialize to have run first.
   */
  private CloseSessionUseCase getCloseSessionUseCase() {
    return new CloseSessionUseCase(Preconditions.checkNotNull(component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), loadCourseUseCaseProvider.get(), Preconditions.checkNotNull(component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(component.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final DaggerStudyPlanComponent$StudyPlanConfigurationActivitySubcomponentBuilder builder) {
    // DoubleCheck memoizes the factory: the first get creates the use case, and later gets return
    // that same object, with thread-safe initialization.
    this.loadCourseUseCaseProvider = DoubleCheck.provider(LoadCourseUseCase_Factory.create(component.userRepository, component.courseRepository, component.postExecutionThread, component.componentAccessResolver));
  }

  @Override
  public void inject(final StudyPlanConfigurationActivity activity) {
    injectStudyPlanConfigurationActivity(activity);
  }

  private StudyPlanConfigurationActivity injectStudyPlanConfigurationActivity(
      final StudyPlanConfigurationActivity instance) {
    // Members are set directly on the activity before it is returned. If any app-component getter
    // returns null, an exception is thrown here and the members after it stay unset.
    BaseActionBarActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(instance, Preconditions.checkNotNull(component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(instance, Preconditions.checkNotNull(component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    // Unlike its neighbours, this member is not fetched from the app component;
    // getCloseSessionUseCase builds a fresh one.
    BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(instance, getCloseSessionUseCase());
    BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(instance, Preconditions.checkNotNull(component.appComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectLocaleController(instance, Preconditions.checkNotNull(component.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNull(component.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
}
