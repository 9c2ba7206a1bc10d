/*
 * Fills the injected fields of a TranslationExerciseFragment from seven providers passed in at
 * construction. injectMembers first gives six provider values to
 * ExerciseFragment_MembersInjector's inject methods, then sets the fragment's own analytics
 * sender, monolingual course checker and interface language through the static inject methods
 * below. The analytics and interface-language providers are each asked twice, once for each step,
 * so each field gets whatever its own get() call returns.
 */
package unnamed;

import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;

public final class ExerciseFragmentMembersInjector implements MembersInjector<TranslationExerciseFragment> {
    public final Provider2<AbstractAnalyticsTracker> analyticsSenderProvider;
    public final Provider2<UserDataStorage> sessionPreferencesProvider;
    public final Provider2<SoundPlayer2> rightWrongAudioPlayerProvider;
    public final Provider2<KAudioPlayer> kAudioPlayerProvider;
    public final Provider2<ExerciseEventSender> genericExercisePresenterProvider;
    public final Provider2<Language> interfaceLanguageProvider;
    public final Provider2<MonolingualCourseChecker> monolingualCourseCheckerProvider;

    public ExerciseFragmentMembersInjector(Provider2<AbstractAnalyticsTracker> provider, Provider2<UserDataStorage> provider2, Provider2<SoundPlayer2> provider3, Provider2<KAudioPlayer> provider4, Provider2<ExerciseEventSender> provider5, Provider2<Language> provider6, Provider2<MonolingualCourseChecker> provider7) {
        this.analyticsSenderProvider = provider;
        this.sessionPreferencesProvider = provider2;
        this.rightWrongAudioPlayerProvider = provider3;
        this.kAudioPlayerProvider = provider4;
        this.genericExercisePresenterProvider = provider5;
        this.interfaceLanguageProvider = provider6;
        this.monolingualCourseCheckerProvider = provider7;
    }

    /**
     * Same argument order as the constructor; it only wraps it.
     */
    public static MembersInjector<TranslationExerciseFragment> create(Provider2<AbstractAnalyticsTracker> provider, Provider2<UserDataStorage> provider2, Provider2<SoundPlayer2> provider3, Provider2<KAudioPlayer> provider4, Provider2<ExerciseEventSender> provider5, Provider2<Language> provider6, Provider2<MonolingualCourseChecker> provider7) {
        return new ExerciseFragmentMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * The static setters write the fragment's fields directly, so those fields must be reachable
     * from this package; each can also be called alone to set a single field.
     */
    public static void injectAnalyticsSender(TranslationExerciseFragment translationExerciseFragment, AbstractAnalyticsTracker abstractAnalyticsTracker) {
        translationExerciseFragment.analyticsSender = abstractAnalyticsTracker;
    }

    public static void injectInterfaceLanguage(TranslationExerciseFragment translationExerciseFragment, Language language) {
        translationExerciseFragment.interfaceLanguage = language;
    }

    public static void injectMonolingualCourseChecker(TranslationExerciseFragment translationExerciseFragment, MonolingualCourseChecker monolingualCourseChecker) {
        translationExerciseFragment.monolingualCourseChecker = monolingualCourseChecker;
    }

    /**
     * The ExerciseFragment_MembersInjector calls run before the fragment's own setters, and the
     * sessionPreferences, audio player and presenter providers are queried once each.
     */
    public void injectMembers(TranslationExerciseFragment translationExerciseFragment) {
        ExerciseFragment_MembersInjector.injectMAnalytics(translationExerciseFragment, this.analyticsSenderProvider.get());
        ExerciseFragment_MembersInjector.injectMSessionPreferences(translationExerciseFragment, this.sessionPreferencesProvider.get());
        ExerciseFragment_MembersInjector.injectMRightWrongAudioPlayer(translationExerciseFragment, this.rightWrongAudioPlayerProvider.get());
        ExerciseFragment_MembersInjector.injectMKAudioPlayer(translationExerciseFragment, this.kAudioPlayerProvider.get());
        ExerciseFragment_MembersInjector.injectMGenericExercisePresenter(translationExerciseFragment, this.genericExercisePresenterProvider.get());
        ExerciseFragment_MembersInjector.injectMInterfaceLanguage(translationExerciseFragment, this.interfaceLanguageProvider.get());
        // Calls get() again instead of reusing the value from the call above, so this field
        // receives a separately requested instance.
        injectAnalyticsSender(translationExerciseFragment, this.analyticsSenderProvider.get());
        injectMonolingualCourseChecker(translationExerciseFragment, this.monolingualCourseCheckerProvider.get());
        injectInterfaceLanguage(translationExerciseFragment, this.interfaceLanguageProvider.get());
    }
}
