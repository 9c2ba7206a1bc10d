/*
 * Fills the fragment's injected fields from eight providers. Each injectMembers call takes one
 * fresh value from every provider and applies them in a fixed order. The first six values go to
 * base-fragment fields through ExerciseFragment_MembersInjector's static setters. The last two go
 * to this fragment's package-visible imageLoader and idlingResourceHolder fields through the
 * static setters defined here. create is a static factory that takes the same arguments, in the
 * same order, as the constructor.
 */
package com.pelbeza.android.exercises.fragment.dialogue;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.audio.RightWrongAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DialogueListenExerciseFragment_MembersInjector implements MembersInjector<DialogueListenExerciseFragment> {
  /**
   * Each field holds a provider rather than a value, so nothing is fetched until injectMembers
   * runs.
   */
  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;

  private final Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider;

  private final Provider<KAudioPlayer> kAudioPlayerProvider;

  private final Provider<GenericExercisePresenter> exercisePresenterProvider;

  private final Provider<Language> interfaceLanguageProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<IdlingResourceHolder> idlingResourceHolderProvider;

  public DialogueListenExerciseFragment_MembersInjector(
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesProvider,
      Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider,
      Provider<KAudioPlayer> kAudioPlayerProvider,
      Provider<GenericExercisePresenter> exercisePresenterProvider,
      Provider<Language> interfaceLanguageProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<IdlingResourceHolder> idlingResourceHolderProvider) {
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.rightWrongAudioPlayerProvider = rightWrongAudioPlayerProvider;
    this.kAudioPlayerProvider = kAudioPlayerProvider;
    this.exercisePresenterProvider = exercisePresenterProvider;
    this.interfaceLanguageProvider = interfaceLanguageProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.idlingResourceHolderProvider = idlingResourceHolderProvider;
  }

  public static MembersInjector<DialogueListenExerciseFragment> create(
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesProvider,
      Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider,
      Provider<KAudioPlayer> kAudioPlayerProvider,
      Provider<GenericExercisePresenter> exercisePresenterProvider,
      Provider<Language> interfaceLanguageProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<IdlingResourceHolder> idlingResourceHolderProvider) {
    return new DialogueListenExerciseFragment_MembersInjector(analyticsSenderProvider, sessionPreferencesProvider, rightWrongAudioPlayerProvider, kAudioPlayerProvider, exercisePresenterProvider, interfaceLanguageProvider, imageLoaderProvider, idlingResourceHolderProvider);
  }

  @Override
  public void injectMembers(DialogueListenExerciseFragment instance) {
    // These six setters belong to the base fragment's injector and fill fields the base class
    // declares.
    ExerciseFragment_MembersInjector.injectMAnalytics(instance, analyticsSenderProvider.get());
    ExerciseFragment_MembersInjector.injectMSessionPreferences(instance, sessionPreferencesProvider.get());
    ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(instance, rightWrongAudioPlayerProvider.get());
    ExerciseFragment_MembersInjector.injectMKAudioPlayer(instance, kAudioPlayerProvider.get());
    ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(instance, exercisePresenterProvider.get());
    ExerciseFragment_MembersInjector.injectMInterfaceLanguage(instance, interfaceLanguageProvider.get());
    // These two fields are declared on DialogueListenExerciseFragment itself and are set by this
    // class's setters.
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMIdlingResourceHolder(instance, idlingResourceHolderProvider.get());
  }

  public static void injectMImageLoader(DialogueListenExerciseFragment instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectMIdlingResourceHolder(DialogueListenExerciseFragment instance,
      IdlingResourceHolder mIdlingResourceHolder) {
    instance.idlingResourceHolder = mIdlingResourceHolder;
  }
}
