/*
 * Wires a CourseFragment with a CoursePresenter, UI mappers, a download-status helper and many
 * services from the parent's appComponent. At construction, setModule stores the module and wraps
 * two providers in DoubleCheck: one for the updated-course-with-progress use case and one for the
 * rating prompt resolver. Each of these is created on its first get and then shared by every
 * fragment this component injects. Everything else, including the presenter, its other use cases
 * and the mappers, is rebuilt on each inject call. The parent fields that setModule uses are read
 * in the constructor, so they must already be initialized when this component is built.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.CoursePresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.course.LoadCourseToolbarIconsUseCase;
import com.pelbeza.android.domain.course.LoadUpdatedCourseWithProgressUseCase;
import com.pelbeza.android.domain.course.LoadUpdatedCourseWithProgressUseCase_Factory;
import com.pelbeza.android.domain.navigation.LoadLastAccessedLessonUseCase;
import com.pelbeza.android.domain.rating.RatingPromptResolver;
import com.pelbeza.android.domain.rating.RatingPromptResolver_Factory;
import com.pelbeza.android.domain.sync.UpdateLoggedUserUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.module.presentation.CoursePresentationModule;
import com.pelbeza.android.module.presentation.CoursePresentationModule_CourseViewFactory;
import com.pelbeza.android.module.presentation.CoursePresentationModule_UserLoadedViewFactory;
import com.pelbeza.android.presentation.course.navigation.CoursePresenter;
import com.pelbeza.android.repository.ab_test.RatingPromptDynamicVariablesProvider_Factory;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;
import com.pelbeza.android.ui.course.CourseFragment;
import com.pelbeza.android.ui.course.CourseFragment_MembersInjector;
import com.pelbeza.android.ui.course.mapper.CourseComponentUiDomainMapper;
import com.pelbeza.android.ui.course.mapper.CourseUIDomainMapper;
import com.pelbeza.android.ui.course.mapper.LevelUiDomainMapper;
import com.pelbeza.android.ui.course.uihelper.LessonDownloadStatusViewHelper;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class DaggerMainModuleComponent$CoursePresentationComponentImpl implements CoursePresentationComponent {
  /**
   * Non-null after setModule. The presenter takes both its course view and its user-loaded view
   * from it.
   */
  private CoursePresentationModule courseModule;
  
  /**
   * DoubleCheck-wrapped. The first get builds the use case, and every later get returns that same
   * instance for the life of this component.
   */
  private Provider<LoadUpdatedCourseWithProgressUseCase> loadUpdatedCourseProvider;
  
  /**
   * Plain factory, not memoized by itself. It is used only as a dependency handed to the rating
   * resolver factory in setModule.
   */
  private RatingPromptDynamicVariablesProvider_Factory ratingPromptDynamicVariablesProviderFactory;
  
  /**
   * Memoized like loadUpdatedCourseProvider, so every fragment injected through this component
   * receives the same resolver.
   */
  private Provider<RatingPromptResolver> ratingPromptResolverProvider;
  
  final DaggerMainModuleComponent component;
  
  DaggerMainModuleComponent$CoursePresentationComponentImpl(DaggerMainModuleComponent paramDaggerMainModuleComponent, CoursePresentationModule paramCoursePresentationModule) {
    this.component = paramDaggerMainModuleComponent;
    setModule(paramCoursePresentationModule);
  }
  
  /**
   * This and the next two use cases each take the post-execution thread and then the user
   * repository. They are built anew for every presenter, so no two fragments share them.
   */
  private LoadLastAccessedLessonUseCase createLoadLastAccessedLessonUseCase() {
    return new LoadLastAccessedLessonUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private LoadLoggedUserUseCase createLoadLoggedUserUseCase() {
    return new LoadLoggedUserUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private UpdateLoggedUserUseCase getUpdateLoggedUserUseCase() {
    return new UpdateLoggedUserUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Three dependencies in order: thread, study plan repository, session preferences data source.
   * All are null-checked before construction.
   */
  private LoadCourseToolbarIconsUseCase createLoadCourseToolbarIconsUseCase() {
    return new LoadCourseToolbarIconsUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getStudyPlanRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Calls the constructor directly with thirteen positional arguments, whose order must follow its
   * parameters. The two views come from the module and the updated-course use case from the
   * memoized provider. The rest are either new or fetched from appComponent on this call.
   * Arguments are evaluated left to right, so a null from a later getter throws after the earlier
   * use cases were already created.
   */
  private CoursePresenter getCoursePresenter() {
    return new CoursePresenter(new PelbezaCompositeSubscription(), 
        CoursePresentationModule_CourseViewFactory.proxyCourseView(this.courseModule), 
        CoursePresentationModule_UserLoadedViewFactory.proxyUserLoadedView(this.courseModule), this.loadUpdatedCourseProvider
        .get(), Preconditions.checkNotNull(this.component.appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), 
        createLoadLastAccessedLessonUseCase(), 
        createLoadLoggedUserUseCase(), 
        Preconditions.checkNotNull(this.component.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(this.component.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"), 
        getUpdateLoggedUserUseCase(), 
        createLoadCourseToolbarIconsUseCase(), 
        Preconditions.checkNotNull(this.component.appComponent.getPartnersDataSource(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Uses no appComponent services. Each call creates a new level mapper and a new component mapper
   * and combines them.
   */
  private CourseUIDomainMapper createCourseUIDomainMapper() {
    return new CourseUIDomainMapper(new LevelUiDomainMapper(), new CourseComponentUiDomainMapper());
  }
  
  /**
   * A new helper per fragment, holding the user repository from appComponent.
   */
  private LessonDownloadStatusViewHelper createLessonDownloadStatusViewHelper() {
    return new LessonDownloadStatusViewHelper(Preconditions.checkNotNull(this
          
          .component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Order matters here. ratingPromptDynamicVariablesProviderFactory must be assigned before the
   * resolver provider is created on the last line, or that factory would receive null.
   */
  private void setModule(CoursePresentationModule paramCoursePresentationModule) {
    this.courseModule = Preconditions.<CoursePresentationModule>checkNotNull(paramCoursePresentationModule);
    // Hands the parent's postExecutionThread, loadCourseUseCaseProvider and loadProgressUseCase
    // fields to the factory now. DoubleCheck then makes the use case a single shared instance.
    this.loadUpdatedCourseProvider = DoubleCheck.provider(LoadUpdatedCourseWithProgressUseCase_Factory.create(this.component.postExecutionThread, this.component.loadCourseUseCaseProvider, this.component.loadProgressUseCase));
    this
      .ratingPromptDynamicVariablesProviderFactory = RatingPromptDynamicVariablesProvider_Factory.create(this.component.abTestExperiment);
    // The resolver depends on the variables factory and on the parent's rating-prompt and
    // application data sources. It is memoized, so it is built once on the first injection.
    this.ratingPromptResolverProvider = DoubleCheck.provider(RatingPromptResolver_Factory.create(this.ratingPromptDynamicVariablesProviderFactory, this.component.ratingPromptDataSource, this.component.applicationDataSource));
  }
  
  @Override
  public void inject(CourseFragment paramCourseFragment) {
    injectCourseFragment(paramCourseFragment);
  }
  
  /**
   * The audio-player base field is set first, then CourseFragment's own fields in order. A null
   * check that throws leaves the earlier fields set. The presenter, mapper and download helper are
   * new for each fragment, while the rating resolver is shared. Returns the same fragment.
   */
  private CourseFragment injectCourseFragment(CourseFragment paramCourseFragment) {
    AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(paramCourseFragment, Preconditions.checkNotNull(this.component.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"));
    CourseFragment_MembersInjector.injectInterfaceLanguage(paramCourseFragment, Preconditions.checkNotNull(this.component.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
    // Builds a fresh presenter here. It reaches the shared updated-course use case through the
    // memoized provider.
    CourseFragment_MembersInjector.injectCoursePresenter(paramCourseFragment, getCoursePresenter());
    CourseFragment_MembersInjector.injectAnalyticsSender(paramCourseFragment, Preconditions.checkNotNull(this.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    CourseFragment_MembersInjector.injectCourseUiDomainMapper(paramCourseFragment, createCourseUIDomainMapper());
    CourseFragment_MembersInjector.injectCourseImageDataSource(paramCourseFragment, Preconditions.checkNotNull(this.component.appComponent.getCourseImageDataSource(), "Cannot return null from a non-@Nullable component method"));
    CourseFragment_MembersInjector.injectDownloadHelper(paramCourseFragment, createLessonDownloadStatusViewHelper());
    CourseFragment_MembersInjector.injectSoundPlayer(paramCourseFragment, Preconditions.checkNotNull(this.component.appComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
    CourseFragment_MembersInjector.injectDiscountAbTest(paramCourseFragment, Preconditions.checkNotNull(this.component.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    CourseFragment_MembersInjector.injectOfflineChecker(paramCourseFragment, Preconditions.checkNotNull(this.component.appComponent.getOfflineChecker(), "Cannot return null from a non-@Nullable component method"));
    CourseFragment_MembersInjector.injectApplicationDataSource(paramCourseFragment, Preconditions.checkNotNull(this.component.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
    CourseFragment_MembersInjector.injectClock(paramCourseFragment, Preconditions.checkNotNull(this.component.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
    CourseFragment_MembersInjector.injectIntercomConnector(paramCourseFragment, Preconditions.checkNotNull(this.component.appComponent.getIntercomConnector(), "Cannot return null from a non-@Nullable component method"));
    CourseFragment_MembersInjector.injectSessionPreferencesDataSource(paramCourseFragment, Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    // Returns the same resolver on every call after the first, unlike the presenter injected
    // above.
    CourseFragment_MembersInjector.injectRatingResolver(paramCourseFragment, this.ratingPromptResolverProvider.get());
    CourseFragment_MembersInjector.injectImageLoader(paramCourseFragment, Preconditions.checkNotNull(this.component.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    return paramCourseFragment;
  }
}
