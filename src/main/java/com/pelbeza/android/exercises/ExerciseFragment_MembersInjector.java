/*
 * Fills the injected fields of an ExerciseFragment from six providers. Each injectMembers call
 * reads every provider once, in a fixed order, and writes each value straight into the matching
 * field. Direct writes need field access, so those fields are protected or package-private rather
 * than private. The static inject methods are public, so other code can set a single field without
 * building the whole injector.
 */
package com.pelbeza.android.exercises;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.audio.RightWrongAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * T only carries the fragment's exercise type through; the injector never reads the exercise.
 */
public final class ExerciseFragment_MembersInjector<T extends UIExercise>
        implements MembersInjector<ExerciseFragment<T>> {
    /**
     * The injector stores providers rather than their values, so each injectMembers call fetches
     * values again. Whether it gets new instances depends on each provider's scope.
     */
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider;
    private final Provider<KAudioPlayer> audioPlayerProvider;
    private final Provider<GenericExercisePresenter> presenterProvider;
    private final Provider<Language> interfaceLanguageProvider;

    public ExerciseFragment_MembersInjector(
            Provider<AnalyticsSender> analyticsSenderProvider,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
            Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider,
            Provider<KAudioPlayer> audioPlayerProvider,
            Provider<GenericExercisePresenter> presenterProvider,
            Provider<Language> interfaceLanguageProvider) {
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.rightWrongAudioPlayerProvider = rightWrongAudioPlayerProvider;
        this.audioPlayerProvider = audioPlayerProvider;
        this.presenterProvider = presenterProvider;
        this.interfaceLanguageProvider = interfaceLanguageProvider;
    }

    /**
     * Factory that takes its arguments in the constructor's order; T is inferred at the call site.
     */
    public static <T extends UIExercise> MembersInjector<ExerciseFragment<T>> create(
            Provider<AnalyticsSender> analyticsSenderProvider,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
            Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider,
            Provider<KAudioPlayer> audioPlayerProvider,
            Provider<GenericExercisePresenter> presenterProvider,
            Provider<Language> interfaceLanguageProvider) {
        return new ExerciseFragment_MembersInjector<T>(
                analyticsSenderProvider,
                sessionPreferencesDataSourceProvider,
                rightWrongAudioPlayerProvider,
                audioPlayerProvider,
                presenterProvider,
                interfaceLanguageProvider);
    }

    @Override
    public void injectMembers(ExerciseFragment<T> instance) {
        // The order is analytics, session preferences, right/wrong player, audio player,
        // presenter, interface language. If any provider throws, injection stops and the later
        // fields stay unset.
        injectMAnalytics(instance, analyticsSenderProvider.get());
        injectMSessionPreferences(instance, sessionPreferencesDataSourceProvider.get());
        injectMRightWrongAudioPlayer(instance, rightWrongAudioPlayerProvider.get());
        injectMKAudioPlayer(instance, audioPlayerProvider.get());
        injectMGenericExercisePresenter(instance, presenterProvider.get());
        injectMInterfaceLanguage(instance, interfaceLanguageProvider.get());
    }

    /**
     * Method names keep an M prefix that most target fields lack; for example, injectMKAudioPlayer
     * writes audioPlayer.
     */
    public static <T extends UIExercise> void injectMAnalytics(ExerciseFragment<T> instance, AnalyticsSender mAnalytics) {
        instance.analyticsSender = mAnalytics;
    }

    public static <T extends UIExercise> void injectMSessionPreferences(ExerciseFragment<T> instance, SessionPreferencesDataSource mSessionPreferences) {
        instance.sessionPreferencesDataSource = mSessionPreferences;
    }

    public static <T extends UIExercise> void injectMRightWrongAudioPlayer(ExerciseFragment<T> instance, RightWrongAudioPlayer mRightWrongAudioPlayer) {
        instance.rightWrongAudioPlayer = mRightWrongAudioPlayer;
    }

    public static <T extends UIExercise> void injectMKAudioPlayer(ExerciseFragment<T> instance, KAudioPlayer mKAudioPlayer) {
        instance.audioPlayer = mKAudioPlayer;
    }

    public static <T extends UIExercise> void injectMGenericExercisePresenter(ExerciseFragment<T> instance, GenericExercisePresenter mGenericExercisePresenter) {
        instance.presenter = mGenericExercisePresenter;
    }

    public static <T extends UIExercise> void injectMInterfaceLanguage(ExerciseFragment<T> instance, Language mInterfaceLanguage) {
        // This is the only target field whose name keeps the m prefix.
        instance.mInterfaceLanguage = mInterfaceLanguage;
    }
}
