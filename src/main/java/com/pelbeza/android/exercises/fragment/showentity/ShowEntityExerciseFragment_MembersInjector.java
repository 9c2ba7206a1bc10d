/*
 * Fills a ShowEntityExerciseFragment's injected fields from eight Providers. injectMembers first
 * sets the fields handled by ExerciseFragment_MembersInjector and then the four fields of this
 * class through the static inject methods below, which write the public fields directly. The
 * analytics sender and interface language providers each feed one base field and one subclass
 * field, with a separate get call for each.
 */
package com.pelbeza.android.exercises.fragment.showentity;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.audio.RightWrongAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.ExerciseFragment_MembersInjector;
import com.pelbeza.android.exercises.util.MonolingualCourseChecker;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.showentity.ShowEntityExercisePresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShowEntityExerciseFragment_MembersInjector implements MembersInjector<ShowEntityExerciseFragment> {
    /**
     * Providers are only stored at construction; get is called on each one only when injectMembers
     * runs.
     */
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<Language> interfaceLanguageProvider;
    private final Provider<KAudioPlayer> kAudioPlayerProvider;
    private final Provider<MonolingualCourseChecker> monolingualCourseCheckerProvider;
    private final Provider<GenericExercisePresenter> genericExercisePresenterProvider;
    private final Provider<ShowEntityExercisePresenter> entityExercisePresenterProvider;
    private final Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;

    /**
     * The parameter order differs from the field order above; create passes its arguments in this
     * same order, so changing one signature means changing the other.
     */
    public ShowEntityExerciseFragment_MembersInjector(Provider<AnalyticsSender> analyticsSenderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesProvider, Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider, Provider<KAudioPlayer> kAudioPlayerProvider, Provider<GenericExercisePresenter> genericExercisePresenterProvider, Provider<Language> interfaceLanguageProvider, Provider<MonolingualCourseChecker> monolingualCourseCheckerProvider, Provider<ShowEntityExercisePresenter> entityExercisePresenterProvider) {
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.sessionPreferencesProvider = sessionPreferencesProvider;
        this.rightWrongAudioPlayerProvider = rightWrongAudioPlayerProvider;
        this.kAudioPlayerProvider = kAudioPlayerProvider;
        this.genericExercisePresenterProvider = genericExercisePresenterProvider;
        this.interfaceLanguageProvider = interfaceLanguageProvider;
        this.monolingualCourseCheckerProvider = monolingualCourseCheckerProvider;
        this.entityExercisePresenterProvider = entityExercisePresenterProvider;
    }

    /**
     * Static factory with the same parameters and order as the constructor.
     */
    public static MembersInjector<ShowEntityExerciseFragment> create(Provider<AnalyticsSender> analyticsSenderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesProvider, Provider<RightWrongAudioPlayer> rightWrongAudioPlayerProvider, Provider<KAudioPlayer> kAudioPlayerProvider, Provider<GenericExercisePresenter> genericExercisePresenterProvider, Provider<Language> interfaceLanguageProvider, Provider<MonolingualCourseChecker> monolingualCourseCheckerProvider, Provider<ShowEntityExercisePresenter> entityExercisePresenterProvider) {
        return new ShowEntityExerciseFragment_MembersInjector(analyticsSenderProvider, sessionPreferencesProvider, rightWrongAudioPlayerProvider, kAudioPlayerProvider, genericExercisePresenterProvider, interfaceLanguageProvider, monolingualCourseCheckerProvider, entityExercisePresenterProvider);
    }

    @Override
    public void injectMembers(ShowEntityExerciseFragment showEntityExerciseFragment) {
        // These six calls fill the fields that ExerciseFragment_MembersInjector handles, before
        // the subclass fields.
        ExerciseFragment_MembersInjector.injectMAnalytics(showEntityExerciseFragment, this.analyticsSenderProvider.get());
        ExerciseFragment_MembersInjector.injectMSessionPreferences(showEntityExerciseFragment, this.sessionPreferencesProvider.get());
        ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(showEntityExerciseFragment, this.rightWrongAudioPlayerProvider.get());
        ExerciseFragment_MembersInjector.injectMKAudioPlayer(showEntityExerciseFragment, this.kAudioPlayerProvider.get());
        ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(showEntityExerciseFragment, this.genericExercisePresenterProvider.get());
        ExerciseFragment_MembersInjector.injectMInterfaceLanguage(showEntityExerciseFragment, this.interfaceLanguageProvider.get());
        // The subclass fields come last and are assigned through the static methods below.
        injectMonolingualCourseChecker(showEntityExerciseFragment, this.monolingualCourseCheckerProvider.get());
        injectEntityExercisePresenter(showEntityExerciseFragment, this.entityExercisePresenterProvider.get());
        // A fresh get call, so the base and subclass analytics fields share one object only if the
        // provider returns the same instance each time; the same holds for the interface language
        // below.
        injectAnalyticsSender(showEntityExerciseFragment, this.analyticsSenderProvider.get());
        injectInterfaceLanguage(showEntityExerciseFragment, this.interfaceLanguageProvider.get());
    }

    /**
     * Plain field writes with no null check, unlike the fragment's setters; they need the
     * fragment's fields to stay accessible from this package.
     */
    public static void injectMonolingualCourseChecker(ShowEntityExerciseFragment showEntityExerciseFragment, MonolingualCourseChecker monolingualCourseChecker) {
        showEntityExerciseFragment.monolingualCourseChecker = monolingualCourseChecker;
    }

    public static void injectEntityExercisePresenter(ShowEntityExerciseFragment showEntityExerciseFragment, ShowEntityExercisePresenter showEntityExercisePresenter) {
        showEntityExerciseFragment.entityExercisePresenter = showEntityExercisePresenter;
    }

    public static void injectAnalyticsSender(ShowEntityExerciseFragment showEntityExerciseFragment, AnalyticsSender analyticsSender) {
        showEntityExerciseFragment.analyticsSender = analyticsSender;
    }

    public static void injectInterfaceLanguage(ShowEntityExerciseFragment showEntityExerciseFragment, Language language) {
        showEntityExerciseFragment.interfaceLanguage = language;
    }
}
