/*
 * Fills the injected fields of a ConversationExerciseFragment from Providers. Six fields belong to
 * its parent and are set through the static setters of ExerciseFragment_MembersInjector; the
 * fragment's own three fields are set directly. Each Provider is read with get() at injection
 * time, not when the injector is built. The AnalyticsSender provider feeds both the parent's
 * analytics field and mAnalyticsSender, so whether they hold the same object depends on that
 * provider's scope. The static inject methods each set a single fragment field on its own.
 */
package com.pelbeza.android.old_ui.exercise.writing_exercise;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.audio.RightWrongAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.writing.ConversationExercisePresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConversationExerciseFragment_MembersInjector implements MembersInjector<ConversationExerciseFragment> {
  /**
   * Read twice in injectMembers: once for the parent's analytics field and once for
   * mAnalyticsSender.
   */
  private final Provider<AnalyticsSender> analyticsSender;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;

  private final Provider<RightWrongAudioPlayer> rightWrongAudioPlayer;

  private final Provider<KAudioPlayer> kAudioPlayer;

  private final Provider<GenericExercisePresenter> genericExercisePresenter;

  private final Provider<Language> interfaceLanguage;

  private final Provider<ResourceDataSource> resourceDataSource;

  private final Provider<ConversationExercisePresenter> conversationExercisePresenter;

  /**
   * The parameter order is the same as in create, and each parameter is stored in the field of the
   * same type.
   */
  public ConversationExerciseFragment_MembersInjector(
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider,
      Provider<KAudioPlayer> kAudioPlayerProvider,
      Provider<GenericExercisePresenter> genericExercisePresenterProvider,
      Provider<Language> interfaceLanguageProvider,
      Provider<ResourceDataSource> resourceDataSourceProvider,
      Provider<ConversationExercisePresenter> conversationExercisePresenterProvider) {
    this.analyticsSender = analyticsSenderProvider;
    this.sessionPreferencesDataSource = sessionPreferencesDataSourceProvider;
    this.rightWrongAudioPlayer = rightWrongAudioPlayerProvider;
    this.kAudioPlayer = kAudioPlayerProvider;
    this.genericExercisePresenter = genericExercisePresenterProvider;
    this.interfaceLanguage = interfaceLanguageProvider;
    this.resourceDataSource = resourceDataSourceProvider;
    this.conversationExercisePresenter = conversationExercisePresenterProvider;
  }

  @Override
  public void injectMembers(ConversationExerciseFragment instance) {
    // The parent's fields are injected before the fragment's own; each line calls get() on its
    // provider.
    ExerciseFragment_MembersInjector.injectMAnalytics(instance, analyticsSender.get());
    ExerciseFragment_MembersInjector.injectMSessionPreferences(instance, sessionPreferencesDataSource.get());
    ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(instance, rightWrongAudioPlayer.get());
    ExerciseFragment_MembersInjector.injectMKAudioPlayer(instance, kAudioPlayer.get());
    ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(instance, genericExercisePresenter.get());
    ExerciseFragment_MembersInjector.injectMInterfaceLanguage(instance, interfaceLanguage.get());
    instance.resourceDataSource = resourceDataSource.get();
    instance.conversationExercisePresenter = conversationExercisePresenter.get();
    // A second get() on the same analytics provider, separate from the one passed to the parent's
    // setter.
    instance.mAnalyticsSender = analyticsSender.get();
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<ConversationExerciseFragment> create(
      Provider<AnalyticsSender> analyticsSenderProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider,
      Provider<KAudioPlayer> kAudioPlayerProvider,
      Provider<GenericExercisePresenter> genericExercisePresenterProvider,
      Provider<Language> interfaceLanguageProvider,
      Provider<ResourceDataSource> resourceDataSourceProvider,
      Provider<ConversationExercisePresenter> conversationExercisePresenterProvider) {
    return new ConversationExerciseFragment_MembersInjector(analyticsSenderProvider, sessionPreferencesDataSourceProvider, rightWrongAudioPlayerProvider, kAudioPlayerProvider, genericExercisePresenterProvider, interfaceLanguageProvider, resourceDataSourceProvider, conversationExercisePresenterProvider);
  }

  /**
   * Direct assignment works because the fragment's injected fields are package-private and this
   * class is in the same package.
   */
  public static void injectMResourceDataSource(
      ConversationExerciseFragment instance, ResourceDataSource resourceDataSource) {
    instance.resourceDataSource = resourceDataSource;
  }

  public static void injectMConversationExercisePresenter(
      ConversationExerciseFragment instance,
      ConversationExercisePresenter conversationExercisePresenter) {
    instance.conversationExercisePresenter = conversationExercisePresenter;
  }

  public static void injectMAnalyticsSender(
      ConversationExerciseFragment instance, AnalyticsSender analyticsSender) {
    instance.mAnalyticsSender = analyticsSender;
  }
}
