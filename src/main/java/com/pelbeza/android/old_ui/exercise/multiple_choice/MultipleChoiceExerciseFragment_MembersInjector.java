/*
 * Fills in the dependencies of MultipleChoiceExerciseFragment through Dagger's MembersInjector
 * contract. It holds one Provider per dependency and, in injectMembers, calls get() on each and
 * stores the result on the fragment. Six values go through the static setters of
 * ExerciseFragment_MembersInjector into the base fragment's fields. The resource data source is
 * assigned through this class's own setter, which writes the fragment's package-private field.
 */
package com.pelbeza.android.old_ui.exercise.multiple_choice;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.audio.RightWrongAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MultipleChoiceExerciseFragment_MembersInjector implements MembersInjector<MultipleChoiceExerciseFragment> {
  /**
   * Each provider is read only in injectMembers; nothing is fetched while the injector is being
   * built.
   */
  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  private final Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider;

  private final Provider<KAudioPlayer> kAudioPlayerProvider;

  private final Provider<GenericExercisePresenter> genericExercisePresenterProvider;

  private final Provider<Language> interfaceLanguageProvider;

  private final Provider<ResourceDataSource> resourceDataSourceProvider;

  /**
   * Keeps the providers in the order the create method receives them; the two parameter lists must
   * stay in the same order.
   */
  public MultipleChoiceExerciseFragment_MembersInjector(
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider,
      Provider<KAudioPlayer> kAudioPlayerProvider,
      Provider<GenericExercisePresenter> genericExercisePresenterProvider,
      Provider<Language> interfaceLanguageProvider,
      Provider<ResourceDataSource> resourceDataSourceProvider) {
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.rightWrongAudioPlayerProvider = rightWrongAudioPlayerProvider;
    this.kAudioPlayerProvider = kAudioPlayerProvider;
    this.genericExercisePresenterProvider = genericExercisePresenterProvider;
    this.interfaceLanguageProvider = interfaceLanguageProvider;
    this.resourceDataSourceProvider = resourceDataSourceProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as MembersInjector.
   */
  public static MembersInjector<MultipleChoiceExerciseFragment> create(
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider,
      Provider<KAudioPlayer> kAudioPlayerProvider,
      Provider<GenericExercisePresenter> genericExercisePresenterProvider,
      Provider<Language> interfaceLanguageProvider,
      Provider<ResourceDataSource> resourceDataSourceProvider) {
    return new MultipleChoiceExerciseFragment_MembersInjector(
        analyticsSenderProvider,
        sessionPreferencesDataSourceProvider,
        rightWrongAudioPlayerProvider,
        kAudioPlayerProvider,
        genericExercisePresenterProvider,
        interfaceLanguageProvider,
        resourceDataSourceProvider);
  }

  /**
   * Must run before the fragment uses any of these fields, for example before bindAnswerView reads
   * resourceDataSource.
   */
  @Override
  public void injectMembers(MultipleChoiceExerciseFragment instance) {
    // The base-class fields are filled first, then the one field declared by this fragment.
    ExerciseFragment_MembersInjector.injectMAnalytics(instance, analyticsSenderProvider.get());
    ExerciseFragment_MembersInjector.injectMSessionPreferences(
        instance, sessionPreferencesDataSourceProvider.get());
    ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(
        instance, rightWrongAudioPlayerProvider.get());
    ExerciseFragment_MembersInjector.injectMKAudioPlayer(instance, kAudioPlayerProvider.get());
    ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(
        instance, genericExercisePresenterProvider.get());
    ExerciseFragment_MembersInjector.injectMInterfaceLanguage(
        instance, interfaceLanguageProvider.get());
    injectMResourceDataSource(instance, resourceDataSourceProvider.get());
  }

  /**
   * Public and static so other injection code can set this field on its own; it writes the
   * fragment field directly, with no check for null.
   */
  public static void injectMResourceDataSource(
      MultipleChoiceExerciseFragment instance, ResourceDataSource mResourceDataSource) {
    instance.resourceDataSource = mResourceDataSource;
  }
}
