/*
 * Fills a SpeechRecognitionExerciseFragment's dependencies from ten providers. injectMembers first
 * sets the fields declared by ExerciseFragment through that class's injector, then the five fields
 * of this fragment through the static methods below. Each static method writes one field directly,
 * which relies on those fields being package-visible in the same package. Providers are only
 * stored at construction, and get() is called once per field at each injection, so each dependency
 * is fetched when injectMembers runs.
 */
package com.pelbeza.android.ui.course.exercise.fragments.speechrecognition;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.audio.RightWrongAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.googlecloudspeech.SpeechRecognitionPresenter;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SpeechRecognitionExerciseFragment_MembersInjector implements MembersInjector<SpeechRecognitionExerciseFragment> {
    /**
     * One provider per dependency type; the analytics provider feeds two fields, one in the base
     * class and one in the fragment.
     */
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;
    private final Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider;
    private final Provider<KAudioPlayer> kAudioPlayerProvider;
    private final Provider<GenericExercisePresenter> genericExercisePresenterProvider;
    private final Provider<Language> interfaceLanguageProvider;
    private final Provider<SpeechRecognitionPresenter> speechRecognitionPresenterProvider;
    private final Provider<ResourceDataSource> resourceDataSourceProvider;
    private final Provider<IdlingResourceHolder> idlingResourceHolderProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Stores the providers without calling them; nothing is resolved until injectMembers runs.
     */
    public SpeechRecognitionExerciseFragment_MembersInjector(Provider<AnalyticsSender> analyticsSenderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesProvider, Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider, Provider<KAudioPlayer> kAudioPlayerProvider, Provider<GenericExercisePresenter> genericExercisePresenterProvider, Provider<Language> interfaceLanguageProvider, Provider<SpeechRecognitionPresenter> speechRecognitionPresenterProvider, Provider<ResourceDataSource> resourceDataSourceProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.sessionPreferencesProvider = sessionPreferencesProvider;
        this.rightWrongAudioPlayerProvider = rightWrongAudioPlayerProvider;
        this.kAudioPlayerProvider = kAudioPlayerProvider;
        this.genericExercisePresenterProvider = genericExercisePresenterProvider;
        this.interfaceLanguageProvider = interfaceLanguageProvider;
        this.speechRecognitionPresenterProvider = speechRecognitionPresenterProvider;
        this.resourceDataSourceProvider = resourceDataSourceProvider;
        this.idlingResourceHolderProvider = idlingResourceHolderProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static factory that builds an injector from the same ten providers, in the same order as the
     * constructor.
     */
    public static MembersInjector<SpeechRecognitionExerciseFragment> create(Provider<AnalyticsSender> analyticsSenderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesProvider, Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider, Provider<KAudioPlayer> kAudioPlayerProvider, Provider<GenericExercisePresenter> genericExercisePresenterProvider, Provider<Language> interfaceLanguageProvider, Provider<SpeechRecognitionPresenter> speechRecognitionPresenterProvider, Provider<ResourceDataSource> resourceDataSourceProvider, Provider<IdlingResourceHolder> idlingResourceHolderProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new SpeechRecognitionExerciseFragment_MembersInjector(analyticsSenderProvider, sessionPreferencesProvider, rightWrongAudioPlayerProvider, kAudioPlayerProvider, genericExercisePresenterProvider, interfaceLanguageProvider, speechRecognitionPresenterProvider, resourceDataSourceProvider, idlingResourceHolderProvider, imageLoaderProvider);
    }

    public void injectMembers(SpeechRecognitionExerciseFragment instance) {
        // Base class fields are set first, in the order shown, followed by the fields this
        // fragment declares.
        ExerciseFragment_MembersInjector.injectMAnalytics(instance, this.analyticsSenderProvider.get());
        ExerciseFragment_MembersInjector.injectMSessionPreferences(instance, this.sessionPreferencesProvider.get());
        ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(instance, this.rightWrongAudioPlayerProvider.get());
        ExerciseFragment_MembersInjector.injectMKAudioPlayer(instance, this.kAudioPlayerProvider.get());
        ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(instance, this.genericExercisePresenterProvider.get());
        ExerciseFragment_MembersInjector.injectMInterfaceLanguage(instance, this.interfaceLanguageProvider.get());
        // presenter must be set before the fragment uses it in onStop, startExercise or the
        // recording methods.
        injectMPresenter(instance, this.speechRecognitionPresenterProvider.get());
        injectMResourceManager(instance, this.resourceDataSourceProvider.get());
        // get() is called a second time here, so whether this field and the base analytics field
        // hold the same object depends on how the provider scopes AnalyticsSender.
        injectMAnalyticsSender(instance, this.analyticsSenderProvider.get());
        injectMIdlingResourceHolder(instance, this.idlingResourceHolderProvider.get());
        injectMImageLoader(instance, this.imageLoaderProvider.get());
    }

    /**
     * Each static method below assigns one fragment field, so it can set that field without the
     * rest of the injection.
     */
    public static void injectMPresenter(SpeechRecognitionExerciseFragment instance, SpeechRecognitionPresenter mPresenter) {
        instance.presenter = mPresenter;
    }

    /**
     * Writes the resourceDataSource field, which loadExerciseImage reads to fetch the exercise
     * image.
     */
    public static void injectMResourceManager(SpeechRecognitionExerciseFragment instance, ResourceDataSource mResourceManager) {
        instance.resourceDataSource = mResourceManager;
    }

    public static void injectMAnalyticsSender(SpeechRecognitionExerciseFragment instance, AnalyticsSender mAnalyticsSender) {
        instance.mAnalyticsSender = mAnalyticsSender;
    }

    /**
     * Writes the idling counter used by the fragment's audio play and list-finished callbacks.
     */
    public static void injectMIdlingResourceHolder(SpeechRecognitionExerciseFragment instance, IdlingResourceHolder mIdlingResourceHolder) {
        instance.idlingResourceHolder = mIdlingResourceHolder;
    }

    public static void injectMImageLoader(SpeechRecognitionExerciseFragment instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }
}
