/*
 * Supplies CourseSelectionPresenter instances to Dagger by holding a
 * CourseSelectionPresentationModule and one provider for each argument of its providePresenter
 * method. get hands the stored module and providers to provideInstance, which resolves the seven
 * providers in a fixed order and passes the values to proxyProvidePresenter. That method calls the
 * module and rejects a null result. create builds the factory from the same eight values, and the
 * constructor only stores them, so no provider is resolved before the first get.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.course.ShouldShowPlacementTestUseCase;
import com.pelbeza.android.domain.languages.LoadCourseWithProgressUseCase;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.languages.CourseSelectionPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CourseSelectionPresentationModule_ProvidePresenterFactory implements Factory<CourseSelectionPresenter> {
  private final CourseSelectionPresentationModule module;

  private final Provider<LoadCourseWithProgressUseCase> loadCourseWithProgressUseCaseProvider;

  /**
   * The value from this provider is what the module receives as placementTestLanguage and then
   * passes to the presenter; which Language binding that is depends on whoever builds the factory.
   */
  private final Provider<Language> languageProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  private final Provider<ShouldShowPlacementTestUseCase> shouldShowPlacementTestUseCaseProvider;

  private final Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider;

  /**
   * Held sixth, after the use cases, to match the position of the subscription parameter in
   * providePresenter rather than its first position in the presenter constructor.
   */
  private final Provider<PelbezaCompositeSubscription> subscriptionProvider;

  private final Provider<LoadCourseUseCase> loadCourseUseCaseProvider;

  public CourseSelectionPresentationModule_ProvidePresenterFactory(CourseSelectionPresentationModule module,
      Provider<LoadCourseWithProgressUseCase> loadCourseWithProgressUseCaseProvider,
      Provider<Language> languageProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<ShouldShowPlacementTestUseCase> shouldShowPlacementTestUseCaseProvider,
      Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider,
      Provider<PelbezaCompositeSubscription> subscriptionProvider,
      Provider<LoadCourseUseCase> loadCourseUseCaseProvider) {
    this.module = module;
    this.loadCourseWithProgressUseCaseProvider = loadCourseWithProgressUseCaseProvider;
    this.languageProvider = languageProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.shouldShowPlacementTestUseCaseProvider = shouldShowPlacementTestUseCaseProvider;
    this.loadLoggedUserUseCaseProvider = loadLoggedUserUseCaseProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.loadCourseUseCaseProvider = loadCourseUseCaseProvider;
  }

  /**
   * Nothing is cached; every call resolves all seven providers again and asks the module for a new
   * presenter.
   */
  @Override public CourseSelectionPresenter get() {
    return provideInstance(module, loadCourseWithProgressUseCaseProvider, languageProvider, sessionPreferencesDataSourceProvider, shouldShowPlacementTestUseCaseProvider, loadLoggedUserUseCaseProvider, subscriptionProvider, loadCourseUseCaseProvider);
  }

  public static CourseSelectionPresenter provideInstance(CourseSelectionPresentationModule module,
      Provider<LoadCourseWithProgressUseCase> loadCourseWithProgressUseCaseProvider,
      Provider<Language> languageProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<ShouldShowPlacementTestUseCase> shouldShowPlacementTestUseCaseProvider,
      Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider,
      Provider<PelbezaCompositeSubscription> subscriptionProvider,
      Provider<LoadCourseUseCase> loadCourseUseCaseProvider) {

    // Java evaluates these arguments left to right, so any side effects of resolving providers
    // happen in providePresenter's parameter order. If one provider throws, the later ones are not
    // resolved and no presenter is built.
    return proxyProvidePresenter(module, loadCourseWithProgressUseCaseProvider.get(), languageProvider.get(), sessionPreferencesDataSourceProvider.get(), shouldShowPlacementTestUseCaseProvider.get(), loadLoggedUserUseCaseProvider.get(), subscriptionProvider.get(), loadCourseUseCaseProvider.get());
  }

  /**
   * Static entry point that takes the same eight values in the same order as the constructor and
   * returns a new factory holding them.
   */
  public static CourseSelectionPresentationModule_ProvidePresenterFactory create(CourseSelectionPresentationModule module,
      Provider<LoadCourseWithProgressUseCase> loadCourseWithProgressUseCaseProvider,
      Provider<Language> languageProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<ShouldShowPlacementTestUseCase> shouldShowPlacementTestUseCaseProvider,
      Provider<LoadLoggedUserUseCase> loadLoggedUserUseCaseProvider,
      Provider<PelbezaCompositeSubscription> subscriptionProvider,
      Provider<LoadCourseUseCase> loadCourseUseCaseProvider) {
    return new CourseSelectionPresentationModule_ProvidePresenterFactory(module, loadCourseWithProgressUseCaseProvider, languageProvider, sessionPreferencesDataSourceProvider, shouldShowPlacementTestUseCaseProvider, loadLoggedUserUseCaseProvider, subscriptionProvider, loadCourseUseCaseProvider);
  }

  public static CourseSelectionPresenter proxyProvidePresenter(CourseSelectionPresentationModule instance, LoadCourseWithProgressUseCase loadCourseWithProgressUseCase, Language placementTestLanguage, SessionPreferencesDataSource sessionPreferencesDataSource, ShouldShowPlacementTestUseCase shouldShowPlacementTestUseCase, LoadLoggedUserUseCase loadLoggedUserUseCase, PelbezaCompositeSubscription subscription, LoadCourseUseCase loadCourseUseCase) {
    // A null from providePresenter raises a NullPointerException with this message here, so the
    // graph never hands out a null CourseSelectionPresenter.
    return Preconditions.checkNotNull(instance.providePresenter(loadCourseWithProgressUseCase, placementTestLanguage, sessionPreferencesDataSource, shouldShowPlacementTestUseCase, loadLoggedUserUseCase, subscription, loadCourseUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
