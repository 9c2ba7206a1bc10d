/*
 * Supplies a course selection activity with its dependencies, as a child of the crown action bar
 * component. Each inject call walks up the parent chain to fetch shared objects: crown action bar,
 * then logged-user component, then main module component, then application component. It also
 * builds fresh use cases and a fresh presenter for that activity. The module handed to the
 * constructor is kept for the presenter factory. The parent supplies the logged-user use case, the
 * crown action bar presenter and the premium presenter.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.di.presentation.CourseSelectionPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.course.ShouldShowPlacementTestUseCase;
import com.pelbeza.android.domain.languages.LoadCourseWithProgressUseCase;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.module.presentation.CourseSelectionPresentationModule;
import com.pelbeza.android.module.presentation.CourseSelectionPresentationModule_ProvidePresenterFactory;
import com.pelbeza.android.presentation.languages.CourseSelectionPresenter;
import com.pelbeza.android.ui.CrownActionBarActivity_MembersInjector;
import com.pelbeza.android.ui.languages.CourseSelectionActivity;
import com.pelbeza.android.ui.languages.CourseSelectionActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * The parent's getCourseSelectionComponent makes a new instance on every call and passes itself as
 * the parent, so each instance holds its own module reference.
 */
final class DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$CrownActionBarPresentationComponentImpl$CourseSelectionPresentationComponentImpl
  implements CourseSelectionPresentationComponent
{
  /**
   * Set once in initialize and never null afterwards, because checkNotNull throws on a null
   * module; the presenter factory receives it each time a presenter is built.
   */
  private CourseSelectionPresentationModule courseSelectionModule;
  /**
   * Package-level, so code in this package can reach the chain of ancestor components through it;
   * every dependency this class does not build itself is read through this reference.
   */
  final DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$CrownActionBarPresentationComponentImpl crownActionBarPresentationComponent;
  
  DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$CrownActionBarPresentationComponentImpl$CourseSelectionPresentationComponentImpl(DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$CrownActionBarPresentationComponentImpl parentComponent, CourseSelectionPresentationModule module)
  {
    // Stored before initialize runs; initialize itself needs only the module, but every getter
    // below reads this field.
    crownActionBarPresentationComponent = parentComponent;
    initialize(module);
  }
  
  /**
   * Builds a new use case on every call from four application-component objects. Each getter is
   * wrapped in checkNotNull, so a null return throws NullPointerException with the message shown
   * instead of passing null into the constructor.
   */
  private LoadCourseWithProgressUseCase getLoadCourseWithProgressUseCase()
  {
    return new LoadCourseWithProgressUseCase(Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getCourseDbDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getCourseOfflinePersister(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Also new on every call; whether its post-execution thread and user repository are the same
   * objects the other use cases get depends on what the application component returns.
   */
  private ShouldShowPlacementTestUseCase getShouldShowPlacementTestUseCase()
  {
    return new ShouldShowPlacementTestUseCase(Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Every call makes a new presenter with its own new PelbezaCompositeSubscription, so two injected
   * activities never share a subscription. The logged-user use case is borrowed from the parent,
   * which exposes it at package level.
   */
  private CourseSelectionPresenter getCourseSelectionPresenter()
  {
    // Arguments are evaluated left to right, so the course-progress use case is built before the
    // placement-test and logged-user use cases, and a null from any checked getter aborts before
    // the factory is reached. The provider's result is cast to LoadCourseUseCase, so a value of
    // another type would throw ClassCastException here.
    return CourseSelectionPresentationModule_ProvidePresenterFactory.proxyProvidePresenter(courseSelectionModule, getLoadCourseWithProgressUseCase(), Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), getShouldShowPlacementTestUseCase(), crownActionBarPresentationComponent.getLoadLoggedUserUseCase(), new PelbezaCompositeSubscription(), (LoadCourseUseCase) crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.loadCourseUseCaseProvider.get());
  }
  
  private void initialize(CourseSelectionPresentationModule module)
  {
    // A null module throws NullPointerException here, so the constructor fails at once instead of
    // producing a component without a module.
    courseSelectionModule = Preconditions.checkNotNull(module);
  }
  
  @Override
  public void inject(CourseSelectionActivity activity)
  {
    // The activity returned by the helper is discarded; callers see only the field assignments
    // made on the activity they passed in.
    injectCourseSelectionActivity(activity);
  }
  
  private CourseSelectionActivity injectCourseSelectionActivity(CourseSelectionActivity activity)
  {
    // Fields are set in class-hierarchy order: base action bar fields, then purchase fields, then
    // the crown action bar presenter, then course selection fields. If a getter throws midway, the
    // fields set earlier stay assigned and the rest stay unset.
    BaseActionBarActivity_MembersInjector.injectUserRepository(activity, Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(activity, Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(activity, Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(activity, crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.getCloseSessionUseCase());
    BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(activity, Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getDay2StreakDiscountResolver(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectLocaleController(activity, Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectAnalyticsSender(activity, Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseActionBarActivity_MembersInjector.injectClock(activity, Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
    // The analytics sender is fetched again by a separate call for the purchase field rather than
    // reusing the value given to the base field.
    BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(activity, Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    // The premium presenter comes from the logged-user component two levels up, while the crown
    // action bar presenter on the next line comes from the direct parent.
    BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(activity, crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.createMakeUserPremiumPresenter());
    CrownActionBarActivity_MembersInjector.injectMPresenter(activity, crownActionBarPresentationComponent.getCrownActionBarActivityPresenter());
    // Every inject call builds a new presenter, so injecting the same activity twice replaces its
    // presenter with a new one.
    CourseSelectionActivity_MembersInjector.injectMCourseSelectionPresenter(activity, getCourseSelectionPresenter());
    CourseSelectionActivity_MembersInjector.injectMInterfaceLanguage(activity, Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
    // The same getCourseOfflinePersister getter also feeds the course-progress use case inside the
    // presenter, each time by its own call.
    CourseSelectionActivity_MembersInjector.injectMOfflinePersister(activity, Preconditions.checkNotNull(crownActionBarPresentationComponent.updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getCourseOfflinePersister(), "Cannot return null from a non-@Nullable component method"));
    return activity;
  }
}
