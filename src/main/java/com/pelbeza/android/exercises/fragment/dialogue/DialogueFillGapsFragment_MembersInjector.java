/*
 * Fills a DialogueFillGapsFragment's injected fields from a set of providers: six fields declared
 * by the exercise fragment base go through ExerciseFragment_MembersInjector's static helpers, and
 * the presenter and image loader are written straight into this fragment's own fields.
 * injectMembers asks each provider for a value on every call, so whether a fresh instance is made
 * depends on each provider's scoping. The static inject helpers can also be called alone to set a
 * single field.
 */
package com.pelbeza.android.exercises.fragment.dialogue;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.audio.RightWrongAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DialogueFillGapsFragment_MembersInjector implements MembersInjector<DialogueFillGapsFragment> {
    private final Provider<AnalyticsSender> analyticsSender;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;
    private final Provider<RightWrongAudioPlayer> rightWrongAudioPlayer;
    private final Provider<KAudioPlayer> kAudioPlayer;
    private final Provider<GenericExercisePresenter> genericExercisePresenter;
    private final Provider<Language> interfaceLanguage;
    private final Provider<DialogueFillGapsPresenter> dialoguePresenter;
    private final Provider<ImageLoader> imageLoader;

    public DialogueFillGapsFragment_MembersInjector(Provider<AnalyticsSender> analyticsSender,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSource,
            Provider<RightWrongAudioPlayer> rightWrongAudioPlayer,
            Provider<KAudioPlayer> kAudioPlayer,
            Provider<GenericExercisePresenter> genericExercisePresenter,
            Provider<Language> interfaceLanguage,
            Provider<DialogueFillGapsPresenter> dialoguePresenter,
            Provider<ImageLoader> imageLoader) {
        // Providers are only stored here; nothing is resolved until injectMembers runs.
        this.analyticsSender = analyticsSender;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.rightWrongAudioPlayer = rightWrongAudioPlayer;
        this.kAudioPlayer = kAudioPlayer;
        this.genericExercisePresenter = genericExercisePresenter;
        this.interfaceLanguage = interfaceLanguage;
        this.dialoguePresenter = dialoguePresenter;
        this.imageLoader = imageLoader;
    }

    public static MembersInjector<DialogueFillGapsFragment> create(
            Provider<AnalyticsSender> analyticsSender,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSource,
            Provider<RightWrongAudioPlayer> rightWrongAudioPlayer,
            Provider<KAudioPlayer> kAudioPlayer,
            Provider<GenericExercisePresenter> genericExercisePresenter,
            Provider<Language> interfaceLanguage,
            Provider<DialogueFillGapsPresenter> dialoguePresenter,
            Provider<ImageLoader> imageLoader) {
        // Static factory that builds the injector with the same providers in the same order as the
        // constructor.
        return new DialogueFillGapsFragment_MembersInjector(analyticsSender,
                sessionPreferencesDataSource, rightWrongAudioPlayer, kAudioPlayer,
                genericExercisePresenter, interfaceLanguage, dialoguePresenter, imageLoader);
    }

    @Override
    public void injectMembers(DialogueFillGapsFragment instance) {
        // The base-class fields are filled first, then this class's two; each get() is made at
        // injection time, not at construction.
        ExerciseFragment_MembersInjector.injectMAnalytics(instance, analyticsSender.get());
        ExerciseFragment_MembersInjector.injectMSessionPreferences(instance, sessionPreferencesDataSource.get());
        ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(instance, rightWrongAudioPlayer.get());
        ExerciseFragment_MembersInjector.injectMKAudioPlayer(instance, kAudioPlayer.get());
        ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(instance, genericExercisePresenter.get());
        ExerciseFragment_MembersInjector.injectMInterfaceLanguage(instance, interfaceLanguage.get());
        injectMDialogueFillGapsPresenter(instance, dialoguePresenter.get());
        injectMImageLoader(instance, imageLoader.get());
    }

    /**
     * Writes the package-private field dialogueFillGapsPresenter directly, so that field must stay non-private
     * and in this package.
     */
    public static void injectMDialogueFillGapsPresenter(DialogueFillGapsFragment instance, DialogueFillGapsPresenter mDialogueFillGapsPresenter) {
        instance.dialogueFillGapsPresenter = mDialogueFillGapsPresenter;
    }

    /**
     * Like the presenter helper, this writes the package-private imageLoader field directly, so
     * that field must stay non-private and in this package.
     */
    public static void injectMImageLoader(DialogueFillGapsFragment instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }
}
