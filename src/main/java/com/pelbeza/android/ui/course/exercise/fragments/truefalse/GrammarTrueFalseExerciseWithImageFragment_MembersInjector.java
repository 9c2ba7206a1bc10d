/*
 * Fills the injected fields of the image true/false fragment from eight providers held since
 * construction. injectMembers sets the inherited fields first, through the exercise fragment's
 * injector and then the base true/false fragment's injector, and only then sets this class's own
 * data source field. Each field gets its value from a fresh get() call on its provider at
 * injection time, not when the injector is built.
 */
package com.pelbeza.android.ui.course.exercise.fragments.truefalse;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.audio.RightWrongAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.grammar.truefalse.GrammarTrueFalseExercisePresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GrammarTrueFalseExerciseWithImageFragment_MembersInjector implements MembersInjector<GrammarTrueFalseExerciseWithImageFragment> {
    /**
     * The first six providers feed fields declared in the exercise fragment hierarchy. Only the
     * last two belong to the true/false fragments.
     */
    private final Provider<AnalyticsSender> analyticsSender;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;
    private final Provider<RightWrongAudioPlayer> rightWrongAudioPlayer;
    private final Provider<KAudioPlayer> kAudioPlayer;
    private final Provider<GenericExercisePresenter> genericExercisePresenter;
    private final Provider<Language> interfaceLanguage;
    private final Provider<GrammarTrueFalseExercisePresenter> grammarTrueFalseExercisePresenter;
    private final Provider<ResourceDataSource> resourceDataSource;

    public GrammarTrueFalseExerciseWithImageFragment_MembersInjector(Provider<AnalyticsSender> analyticsSender,
                                                                     Provider<SessionPreferencesDataSource> sessionPreferencesDataSource,
                                                                     Provider<RightWrongAudioPlayer> rightWrongAudioPlayer,
                                                                     Provider<KAudioPlayer> kAudioPlayer,
                                                                     Provider<GenericExercisePresenter> genericExercisePresenter,
                                                                     Provider<Language> interfaceLanguage,
                                                                     Provider<GrammarTrueFalseExercisePresenter> grammarTrueFalseExercisePresenter,
                                                                     Provider<ResourceDataSource> resourceDataSource) {
        this.analyticsSender = analyticsSender;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.rightWrongAudioPlayer = rightWrongAudioPlayer;
        this.kAudioPlayer = kAudioPlayer;
        this.genericExercisePresenter = genericExercisePresenter;
        this.interfaceLanguage = interfaceLanguage;
        this.grammarTrueFalseExercisePresenter = grammarTrueFalseExercisePresenter;
        this.resourceDataSource = resourceDataSource;
    }

    /**
     * Static factory with the same arguments, in the same order, as the constructor. Callers must
     * keep that order, because several parameters share no type check beyond Provider.
     */
    public static MembersInjector<GrammarTrueFalseExerciseWithImageFragment> create(
            Provider<AnalyticsSender> analyticsSender,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSource,
            Provider<RightWrongAudioPlayer> rightWrongAudioPlayer,
            Provider<KAudioPlayer> kAudioPlayer,
            Provider<GenericExercisePresenter> genericExercisePresenter,
            Provider<Language> interfaceLanguage,
            Provider<GrammarTrueFalseExercisePresenter> grammarTrueFalseExercisePresenter,
            Provider<ResourceDataSource> resourceDataSource) {
        return new GrammarTrueFalseExerciseWithImageFragment_MembersInjector(analyticsSender,
                sessionPreferencesDataSource, rightWrongAudioPlayer, kAudioPlayer, genericExercisePresenter,
                interfaceLanguage, grammarTrueFalseExercisePresenter, resourceDataSource);
    }

    @Override
    public void injectMembers(GrammarTrueFalseExerciseWithImageFragment instance) {
        // Fills the exercise fragment's fields first, so they are set before the true/false
        // fragments' own fields.
        ExerciseFragment_MembersInjector.injectMAnalytics(instance, analyticsSender.get());
        ExerciseFragment_MembersInjector.injectMSessionPreferences(instance, sessionPreferencesDataSource.get());
        ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(instance, rightWrongAudioPlayer.get());
        ExerciseFragment_MembersInjector.injectMKAudioPlayer(instance, kAudioPlayer.get());
        ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(instance, genericExercisePresenter.get());
        ExerciseFragment_MembersInjector.injectMInterfaceLanguage(instance, interfaceLanguage.get());
        // The presenter goes into the field declared by the base true/false fragment.
        GrammarTrueFalseExerciseBaseFragment_MembersInjector.injectMPresenter(instance, grammarTrueFalseExercisePresenter.get());
        // This is the field that populateUi reads through super.
        GrammarTrueFalseExerciseBaseFragment_MembersInjector.injectMResourceDataSource(instance, resourceDataSource.get());
        // Calls the resource provider a second time for the subclass field. Whether both fields
        // then hold the same object depends on the provider's scope.
        injectMResourceDataSource(instance, resourceDataSource.get());
    }

    /**
     * Writes the field directly, so the field must stay visible to this package.
     */
    public static void injectMResourceDataSource(GrammarTrueFalseExerciseWithImageFragment instance, ResourceDataSource resourceDataSource) {
        instance.resourceDataSource = resourceDataSource;
    }
}
