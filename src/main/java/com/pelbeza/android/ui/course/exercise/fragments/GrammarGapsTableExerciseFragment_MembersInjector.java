package com.pelbeza.android.ui.course.exercise.fragments;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.audio.RightWrongAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.grammar.gapstable.GrammarGapsTablePresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import unnamed.gon;
import unnamed.iiw;

/**
 * Sets the fragment's injected fields. The ExerciseFragment base fields go first through that
 * class's injector, then the presenter.
 */
public final class GrammarGapsTableExerciseFragment_MembersInjector implements gon<GrammarGapsTableExerciseFragment> {
    private final iiw<AnalyticsSender> analyticsSender;
    private final iiw<SessionPreferencesDataSource> sessionPreferencesDataSource;
    private final iiw<RightWrongAudioPlayer> rightWrongAudioPlayer;
    private final iiw<KAudioPlayer> kAudioPlayer;
    private final iiw<GenericExercisePresenter> genericExercisePresenter;
    private final iiw<Language> interfaceLanguage;
    private final iiw<GrammarGapsTablePresenter> presenter;

    /**
     * Argument order must match the field assignments. Nothing is fetched here; values are only
     * obtained in injectMembers.
     */
    public GrammarGapsTableExerciseFragment_MembersInjector(iiw<AnalyticsSender> analyticsSender, iiw<SessionPreferencesDataSource> sessionPreferencesDataSource, iiw<RightWrongAudioPlayer> rightWrongAudioPlayer, iiw<KAudioPlayer> kAudioPlayer, iiw<GenericExercisePresenter> genericExercisePresenter, iiw<Language> interfaceLanguage, iiw<GrammarGapsTablePresenter> presenter) {
        this.analyticsSender = analyticsSender;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.rightWrongAudioPlayer = rightWrongAudioPlayer;
        this.kAudioPlayer = kAudioPlayer;
        this.genericExercisePresenter = genericExercisePresenter;
        this.interfaceLanguage = interfaceLanguage;
        this.presenter = presenter;
    }

    public static gon<GrammarGapsTableExerciseFragment> create(iiw<AnalyticsSender> analyticsSender, iiw<SessionPreferencesDataSource> sessionPreferencesDataSource, iiw<RightWrongAudioPlayer> rightWrongAudioPlayer, iiw<KAudioPlayer> kAudioPlayer, iiw<GenericExercisePresenter> genericExercisePresenter, iiw<Language> interfaceLanguage, iiw<GrammarGapsTablePresenter> presenter) {
        return new GrammarGapsTableExerciseFragment_MembersInjector(analyticsSender, sessionPreferencesDataSource, rightWrongAudioPlayer, kAudioPlayer, genericExercisePresenter, interfaceLanguage, presenter);
    }

    @Override
    public void injectMembers(GrammarGapsTableExerciseFragment instance) {
        // A fresh get() is made for each field on every injectMembers call.
        ExerciseFragment_MembersInjector.injectMAnalytics(instance, analyticsSender.get());
        ExerciseFragment_MembersInjector.injectMSessionPreferences(instance, sessionPreferencesDataSource.get());
        ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(instance, rightWrongAudioPlayer.get());
        ExerciseFragment_MembersInjector.injectMKAudioPlayer(instance, kAudioPlayer.get());
        ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(instance, genericExercisePresenter.get());
        ExerciseFragment_MembersInjector.injectMInterfaceLanguage(instance, interfaceLanguage.get());
        injectMPresenter(instance, presenter.get());
    }

    /**
     * Static and writes the field directly. This works only because presenter is package-private
     * and this class shares its package.
     */
    public static void injectMPresenter(GrammarGapsTableExerciseFragment instance, GrammarGapsTablePresenter presenter) {
        instance.presenter = presenter;
    }
}
