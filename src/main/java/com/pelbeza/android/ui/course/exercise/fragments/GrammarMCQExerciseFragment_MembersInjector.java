/*
 * Fills the injected fields of a GrammarMCQExerciseFragment from eight providers. The six shared
 * exercise dependencies go through ExerciseFragment_MembersInjector's static setters. The
 * presenter and the resource data source are written straight into the fragment's package-private
 * fields, which only works because this class sits in the same package. get() is called once on
 * each provider per injectMembers call, so whether an instance is new or shared depends on how
 * each provider is bound.
 */
package com.pelbeza.android.ui.course.exercise.fragments;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.audio.RightWrongAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.grammar.mcq.GrammarMCQExercisePresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GrammarMCQExerciseFragment_MembersInjector implements MembersInjector<GrammarMCQExerciseFragment> {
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
    private final Provider<GrammarMCQExercisePresenter> presenter;
    /**
     * The one provider this fragment needs beyond the table exercise's set; loadImage reads
     * drawables through it.
     */
    private final Provider<ResourceDataSource> resourceDataSource;

    public GrammarMCQExerciseFragment_MembersInjector(Provider<AnalyticsSender> analyticsSender, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<RightWrongAudioPlayer> rightWrongAudioPlayer, Provider<KAudioPlayer> kAudioPlayer, Provider<GenericExercisePresenter> genericExercisePresenter, Provider<Language> interfaceLanguage, Provider<GrammarMCQExercisePresenter> presenter, Provider<ResourceDataSource> resourceDataSource) {
        this.analyticsSender = analyticsSender;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.rightWrongAudioPlayer = rightWrongAudioPlayer;
        this.kAudioPlayer = kAudioPlayer;
        this.genericExercisePresenter = genericExercisePresenter;
        this.interfaceLanguage = interfaceLanguage;
        this.presenter = presenter;
        this.resourceDataSource = resourceDataSource;
    }

    /**
     * Static factory that passes the eight providers positionally to the constructor in the same
     * order.
     */
    public static MembersInjector<GrammarMCQExerciseFragment> create(Provider<AnalyticsSender> analyticsSender, Provider<SessionPreferencesDataSource> sessionPreferencesDataSource, Provider<RightWrongAudioPlayer> rightWrongAudioPlayer, Provider<KAudioPlayer> kAudioPlayer, Provider<GenericExercisePresenter> genericExercisePresenter, Provider<Language> interfaceLanguage, Provider<GrammarMCQExercisePresenter> presenter, Provider<ResourceDataSource> resourceDataSource) {
        return new GrammarMCQExerciseFragment_MembersInjector(analyticsSender, sessionPreferencesDataSource, rightWrongAudioPlayer, kAudioPlayer, genericExercisePresenter, interfaceLanguage, presenter, resourceDataSource);
    }

    @Override
    public void injectMembers(GrammarMCQExerciseFragment instance) {
        // Base fragment fields are set first, then the presenter and the resource data source; if
        // a provider throws, the fields set before it stay set.
        ExerciseFragment_MembersInjector.injectMAnalytics(instance, analyticsSender.get());
        ExerciseFragment_MembersInjector.injectMSessionPreferences(instance, sessionPreferencesDataSource.get());
        ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(instance, rightWrongAudioPlayer.get());
        ExerciseFragment_MembersInjector.injectMKAudioPlayer(instance, kAudioPlayer.get());
        ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(instance, genericExercisePresenter.get());
        ExerciseFragment_MembersInjector.injectMInterfaceLanguage(instance, interfaceLanguage.get());
        injectMPresenter(instance, presenter.get());
        injectMResourceManager(instance, resourceDataSource.get());
    }

    /**
     * Plain assignment with no null check, callable on its own with an instance and presenter
     * obtained elsewhere.
     */
    public static void injectMPresenter(GrammarMCQExerciseFragment instance, GrammarMCQExercisePresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Writes the resourceDataSource field; loadImage depends on it being set before populateUi
     * runs.
     */
    public static void injectMResourceManager(GrammarMCQExerciseFragment instance, ResourceDataSource resourceDataSource) {
        instance.resourceDataSource = resourceDataSource;
    }
}
