/*
 * Fills the dependency fields of a GrammarTrueFalseExerciseBaseFragment from eight providers. Six
 * fields belonging to the exercise fragment superclass are set through
 * ExerciseFragment_MembersInjector, and the presenter and the resource data source are set
 * directly. Providers are stored at construction and each is asked for a value on every
 * injectMembers call, so the provider bindings decide whether instances are shared between
 * fragments. The static create factory and the two static inject methods let other code reuse the
 * same steps.
 */
package com.pelbeza.android.ui.course.exercise.fragments.truefalse;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.audio.RightWrongAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.grammar.truefalse.GrammarTrueFalseExercisePresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GrammarTrueFalseExerciseBaseFragment_MembersInjector
    implements MembersInjector<GrammarTrueFalseExerciseBaseFragment> {
  /**
   * Providers are held instead of values, so nothing is obtained until injectMembers runs.
   */
  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;

  private final Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider;

  private final Provider<KAudioPlayer> kAudioPlayerProvider;

  private final Provider<GenericExercisePresenter> genericExercisePresenterProvider;

  private final Provider<Language> interfaceLanguageProvider;

  private final Provider<GrammarTrueFalseExercisePresenter> presenterProvider;

  private final Provider<ResourceDataSource> resourceDataSourceProvider;

  public GrammarTrueFalseExerciseBaseFragment_MembersInjector(
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesProvider,
      Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider,
      Provider<KAudioPlayer> kAudioPlayerProvider,
      Provider<GenericExercisePresenter> genericExercisePresenterProvider,
      Provider<Language> interfaceLanguageProvider,
      Provider<GrammarTrueFalseExercisePresenter> presenterProvider,
      Provider<ResourceDataSource> resourceDataSourceProvider) {
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.rightWrongAudioPlayerProvider = rightWrongAudioPlayerProvider;
    this.kAudioPlayerProvider = kAudioPlayerProvider;
    this.genericExercisePresenterProvider = genericExercisePresenterProvider;
    this.interfaceLanguageProvider = interfaceLanguageProvider;
    this.presenterProvider = presenterProvider;
    this.resourceDataSourceProvider = resourceDataSourceProvider;
  }

  /**
   * Static factory that takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<GrammarTrueFalseExerciseBaseFragment> create(
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesProvider,
      Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider,
      Provider<KAudioPlayer> kAudioPlayerProvider,
      Provider<GenericExercisePresenter> genericExercisePresenterProvider,
      Provider<Language> interfaceLanguageProvider,
      Provider<GrammarTrueFalseExercisePresenter> presenterProvider,
      Provider<ResourceDataSource> resourceDataSourceProvider) {
    return new GrammarTrueFalseExerciseBaseFragment_MembersInjector(
      analyticsSenderProvider, 
      sessionPreferencesProvider, 
      rightWrongAudioPlayerProvider, 
      kAudioPlayerProvider, 
      genericExercisePresenterProvider, 
      interfaceLanguageProvider, 
      presenterProvider, 
      resourceDataSourceProvider);
  }

  @Override
  public void injectMembers(GrammarTrueFalseExerciseBaseFragment instance) {
    // Superclass fields are filled first and this class's own two fields last, following the class
    // hierarchy. Each Provider.get() runs once per call.
    ExerciseFragment_MembersInjector.injectMAnalytics(instance, analyticsSenderProvider.get());
    ExerciseFragment_MembersInjector.injectMSessionPreferences(instance, sessionPreferencesProvider.get());
    ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(instance, rightWrongAudioPlayerProvider.get());
    ExerciseFragment_MembersInjector.injectMKAudioPlayer(instance, kAudioPlayerProvider.get());
    ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(instance, genericExercisePresenterProvider.get());
    ExerciseFragment_MembersInjector.injectMInterfaceLanguage(instance, interfaceLanguageProvider.get());
    injectMPresenter(instance, presenterProvider.get());
    injectMResourceDataSource(instance, resourceDataSourceProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, which works only because this injector
   * shares the fragment's package.
   */
  public static void injectMPresenter(GrammarTrueFalseExerciseBaseFragment instance,
      GrammarTrueFalseExercisePresenter mPresenter) {
    instance.presenter = mPresenter;
  }

  /**
   * Same direct assignment for the package-private resourceDataSource field.
   */
  public static void injectMResourceDataSource(GrammarTrueFalseExerciseBaseFragment instance,
      ResourceDataSource mResourceDataSource) {
    instance.resourceDataSource = mResourceDataSource;
  }
}
