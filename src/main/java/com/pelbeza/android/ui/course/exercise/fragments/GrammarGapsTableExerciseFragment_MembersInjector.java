/*
 * Fills the injected fields of a GrammarGapsTableExerciseFragment from seven providers. The six
 * shared exercise dependencies go through ExerciseFragment_MembersInjector's static setters. The
 * presenter is written straight into the fragment's package-private field, which only works
 * because this class sits in the same package. get() is called once on each provider per
 * injectMembers call, so whether an instance is new or shared depends on how each provider is
 * bound.
 */
package com.pelbeza.android.ui.course.exercise.fragments;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.audio.RightWrongAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.grammar.gapstable.GrammarGapsTablePresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GrammarGapsTableExerciseFragment_MembersInjector implements MembersInjector<GrammarGapsTableExerciseFragment> {
    /**
     * Providers are held instead of values so that each injection pulls its instances at the
     * moment it runs.
     */
    private final Provider<AnalyticsSender> analyticsSender;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;
    private final Provider<RightWrongAudioPlayer> rightWrongAudioPlayer;
    private final Provider<KAudioPlayer> kAudioPlayer;
    private final Provider<GenericExercisePresenter> genericExercisePresenter;
    private final Provider<Language> interfaceLanguage;
    private final Provider<GrammarGapsTablePresenter> presenter;

    public GrammarGapsTableExerciseFragment_MembersInjector(Provider<AnalyticsSender> analyticsSender, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<RightWrongAudioPlayer> rightWrongAudioPlayer, Provider<KAudioPlayer> kAudioPlayer, Provider<GenericExercisePresenter> genericExercisePresenter, Provider<Language> interfaceLanguage, Provider<GrammarGapsTablePresenter> presenter) {
        this.analyticsSender = analyticsSender;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.rightWrongAudioPlayer = rightWrongAudioPlayer;
        this.kAudioPlayer = kAudioPlayer;
        this.genericExercisePresenter = genericExercisePresenter;
        this.interfaceLanguage = interfaceLanguage;
        this.presenter = presenter;
    }

    /**
     * Static factory that passes the seven providers positionally to the constructor in the same
     * order.
     */
    public static MembersInjector<GrammarGapsTableExerciseFragment> create(Provider<AnalyticsSender> analyticsSender, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<RightWrongAudioPlayer> rightWrongAudioPlayer, Provider<KAudioPlayer> kAudioPlayer, Provider<GenericExercisePresenter> genericExercisePresenter, Provider<Language> interfaceLanguage, Provider<GrammarGapsTablePresenter> presenter) {
        return new GrammarGapsTableExerciseFragment_MembersInjector(analyticsSender, sessionPreferencesDataSource, rightWrongAudioPlayer, kAudioPlayer, genericExercisePresenter, interfaceLanguage, presenter);
    }

    /**
     * Base fragment fields are set first, then the fragment's own presenter; if a provider throws,
     * the fields set before it stay set.
     */
    @Override
    public void injectMembers(GrammarGapsTableExerciseFragment instance) {
        ExerciseFragment_MembersInjector.injectMAnalytics(instance, analyticsSender.get());
        ExerciseFragment_MembersInjector.injectMSessionPreferences(instance, sessionPreferencesDataSource.get());
        ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(instance, rightWrongAudioPlayer.get());
        ExerciseFragment_MembersInjector.injectMKAudioPlayer(instance, kAudioPlayer.get());
        ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(instance, genericExercisePresenter.get());
        ExerciseFragment_MembersInjector.injectMInterfaceLanguage(instance, interfaceLanguage.get());
        injectMPresenter(instance, presenter.get());
    }

    /**
     * Static, so it can be called with an instance and presenter obtained elsewhere; it assigns
     * the field with no null check, so a null presenter is stored as given.
     */
    public static void injectMPresenter(GrammarGapsTableExerciseFragment instance, GrammarGapsTablePresenter presenter) {
        instance.presenter = presenter;
    }
}
