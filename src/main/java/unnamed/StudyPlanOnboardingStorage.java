/*
 * Persists study plan onboarding state in a preferences store. Most values are kept per course
 * language, under a fixed prefix followed by a dot and the language's normalized string. The
 * not-now flag uses one key shared by all languages.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;

public final class StudyPlanOnboardingStorage implements StudyPlanOnboardingDataSource {
    public final PreferencesStorage prefs;

    public StudyPlanOnboardingStorage(PreferencesStorage prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
    }

    public final String getStudyPlanAvailabilityKey(Language language) {
        return "study_plan_availability." + language.toNormalizedString();
    }

    public final String getDontShowAgainKey(Language language) {
        return "dont_show_again_key." + language.toNormalizedString();
    }

    /**
     * Although the prefix says seen time, this key holds a count of how often onboarding was seen.
     */
    public final String getOnboardingSeenTimeKey(Language language) {
        return "study_plan_onboarding_seen_time." + language.toNormalizedString();
    }

    @Override
    public boolean getDontShowAgainOnboarding(Language lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        return this.prefs.getBoolean(getDontShowAgainKey(lang), false);
    }

    /**
     * Global flag, false until setNotNowSeenForOnboarding stores a value.
     */
    public boolean getNotNowOnboarding() {
        return this.prefs.getBoolean("not_now_key", false);
    }

    @Override
    public int getNumberOfTimesSeenOnboarding(Language lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        return this.prefs.getInt(getOnboardingSeenTimeKey(lang), 0);
    }

    @Override
    public String getStudyPlanState(Language lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        // Null until a state has been stored for that language.
        return this.prefs.getString(getStudyPlanAvailabilityKey(lang), null);
    }

    @Override
    public void increaseNumberOfTimesSeenOnboarding(Language lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        // Read then write: with nothing stored the count reads 0 and 1 is saved, and after three
        // views the next call saves 4.
        int numberOfTimesSeenOnboarding = getNumberOfTimesSeenOnboarding(lang);
        this.prefs.putInt(getOnboardingSeenTimeKey(lang), numberOfTimesSeenOnboarding + 1);
    }

    @Override
    public void setDontShowAgainOnboarding(Language lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        // Only ever sets true; nothing in this class clears the flag.
        this.prefs.setBoolean(getDontShowAgainKey(lang), true);
    }

    @Override
    public void setNotNowSeenForOnboarding(boolean notNow) {
        this.prefs.setBoolean("not_now_key", notNow);
    }

    @Override
    public void setStudyPlanState(Language lang, String state) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(state, "state");
        this.prefs.setString(getStudyPlanAvailabilityKey(lang), state);
    }
}
