/*
 * Keeps per-language study plan data in LocalPreferences under keys made from a fixed prefix plus
 * the language's normalized string: a count of onboarding views and a stored state string. It also
 * reads the unit_completed.key counter that RatingPromptDataSourceImpl maintains.
 */
package com.pelbeza.android.data.preferences.session.data_source;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.preferences.LocalPreferences;
import com.pelbeza.android.repository.studyplan.StudyPlanDisclosureDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanDisclosureDataSourceImpl implements StudyPlanDisclosureDataSource {
    private final LocalPreferences prefs;

    public StudyPlanDisclosureDataSourceImpl(LocalPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");

        this.prefs = prefs;
    }

    private final String getOnboardingSeenTimeKey(Language language) {
        // Each language gets its own key; two languages with the same normalized string would
        // share one count.
        return ("study_plan_onboarding_seen_time.") + language.toNormalizedString();
    }

    private final String getAvailabilityKey(Language language) {
        return ("study_plan_availability.") + language.toNormalizedString();
    }

    @Override
    public int getNumberOfTimesSeenOnboarding(Language language) {
        Intrinsics.checkNotNullParameter(language, "lang");
        return prefs.getInt(getOnboardingSeenTimeKey(language), 0);
    }

    @Override
    public void increaseNumberOfTimesSeenOnboarding(Language language) {
        Intrinsics.checkNotNullParameter(language, "lang");
        // Goes through the getter so the default of 0 applies; the first call for a language
        // stores 1.
        int clockLong = getNumberOfTimesSeenOnboarding(language);
        prefs.putInt(getOnboardingSeenTimeKey(language), clockLong + 1);
    }

    @Override
    public String getStudyPlanState(Language language) {
        Intrinsics.checkNotNullParameter(language, "lang");
        // Null when no state was saved for this language.
        return prefs.getString(getAvailabilityKey(language), null);
    }

    @Override
    public void setStudyPlanState(Language language, String isStudyPlanEstimationAvailableJson) {
        Intrinsics.checkNotNullParameter(language, "lang");
        Intrinsics.checkNotNullParameter(isStudyPlanEstimationAvailableJson, "state");
        prefs.setString(getAvailabilityKey(language), isStudyPlanEstimationAvailableJson);
    }

    @Override
    public int getUnitCompletedNumber() {
        // The default of -1 tells a counter that was never written apart from one reset to 0.
        return prefs.getInt("unit_completed.key", -1);
    }
}
