/*
 * Fills a TypingExerciseFragment's dependency fields from seven providers. The constructor and
 * create only store the providers, and nothing is resolved until injectMembers runs, which calls
 * get on each provider at that moment. Six values go through the static setters of the base
 * ExerciseFragment injector. The resource data source and a second analytics sender are written to
 * the typing fragment's own fields through the two setters at the end.
 */
package com.pelbeza.android.old_ui.exercise.typing;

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

public final class TypingExerciseFragment_MembersInjector implements MembersInjector<TypingExerciseFragment> {
    private final Provider<AnalyticsSender> analyticsSender;
    private final Provider<SessionPreferencesDataSource> sessionPreferences;
    private final Provider<RightWrongAudioPlayer> rightWrongAudioPlayer;
    private final Provider<KAudioPlayer> kAudioPlayer;
    private final Provider<GenericExercisePresenter> genericExercisePresenter;
    private final Provider<Language> interfaceLanguage;
    private final Provider<ResourceDataSource> resourceDataSource;

    public TypingExerciseFragment_MembersInjector(Provider<AnalyticsSender> analyticsSender, Provider<SessionPreferencesDataSource> sessionPreferences, Provider<RightWrongAudioPlayer> rightWrongAudioPlayer, Provider<KAudioPlayer> kAudioPlayer, Provider<GenericExercisePresenter> genericExercisePresenter, Provider<Language> interfaceLanguage, Provider<ResourceDataSource> resourceDataSource) {
        this.analyticsSender = analyticsSender;
        this.sessionPreferences = sessionPreferences;
        this.rightWrongAudioPlayer = rightWrongAudioPlayer;
        this.kAudioPlayer = kAudioPlayer;
        this.genericExercisePresenter = genericExercisePresenter;
        this.interfaceLanguage = interfaceLanguage;
        this.resourceDataSource = resourceDataSource;
    }

    /**
     * Does the same as the constructor but returns the MembersInjector interface type; each call
     * builds a new injector over the given providers.
     */
    public static MembersInjector<TypingExerciseFragment> create(Provider<AnalyticsSender> analyticsSender, Provider<SessionPreferencesDataSource> sessionPreferences, Provider<RightWrongAudioPlayer> rightWrongAudioPlayer, Provider<KAudioPlayer> kAudioPlayer, Provider<GenericExercisePresenter> genericExercisePresenter, Provider<Language> interfaceLanguage, Provider<ResourceDataSource> resourceDataSource) {
        return new TypingExerciseFragment_MembersInjector(analyticsSender, sessionPreferences, rightWrongAudioPlayer, kAudioPlayer, genericExercisePresenter, interfaceLanguage, resourceDataSource);
    }

    public void injectMembers(TypingExerciseFragment instance) {
        // These six calls write the inherited ExerciseFragment fields through that class's own
        // injector rather than assigning them here.
        ExerciseFragment_MembersInjector.injectMAnalytics(instance, this.analyticsSender.get());
        ExerciseFragment_MembersInjector.injectMSessionPreferences(instance, this.sessionPreferences.get());
        ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(instance, this.rightWrongAudioPlayer.get());
        ExerciseFragment_MembersInjector.injectMKAudioPlayer(instance, this.kAudioPlayer.get());
        ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(instance, this.genericExercisePresenter.get());
        ExerciseFragment_MembersInjector.injectMInterfaceLanguage(instance, this.interfaceLanguage.get());
        injectMResourceDataSource(instance, this.resourceDataSource.get());
        // The analytics provider is asked a second time for the fragment's own mAnalyticsSender,
        // separate from the base mAnalytics set above; whether both fields get the same object
        // depends on how that provider is scoped.
        injectMAnalyticsSender(instance, this.analyticsSender.get());
    }

    /**
     * Writes the argument straight into the fragment's package-visible field with no null check;
     * being static, it can be called without an injector instance.
     */
    public static void injectMResourceDataSource(TypingExerciseFragment instance, ResourceDataSource mResourceDataSource) {
        instance.resourceDataSource = mResourceDataSource;
    }

    public static void injectMAnalyticsSender(TypingExerciseFragment instance, AnalyticsSender mAnalyticsSender) {
        instance.mAnalyticsSender = mAnalyticsSender;
    }
}
