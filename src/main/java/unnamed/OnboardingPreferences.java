/*
 * Answers onboarding display questions per Language from an OnboardingDataSource and forwards
 * counter and flag updates to it. The show checks are layered: shouldShowDontShowAgainButton
 * requires shouldShowAfterPasd, which in turn requires isStudyPlanAvailable.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;

public final class OnboardingPreferences {

    public final OnboardingDataSource dataSource;

    public OnboardingPreferences(OnboardingDataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    public final void increaseNumberOfTimesSeenOnboarding(Language lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        dataSource.increaseNumberOfTimesSeenOnboarding(lang);
    }

    public final void setDontShowAgainOnboarding(Language lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        dataSource.setDontShowAgainOnboarding(lang);
    }

    /**
     * Stores the value under the data source's not-now-seen key, and unlike the other setters it
     * takes no language.
     */
    public final void setNotNowBeenDismissedForThisSession(boolean notNow) {
        dataSource.setNotNowSeenForOnboarding(notNow);
    }

    public final boolean shouldShowDontShowAgainButton(Language lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        // For example, a count of 2 with an Active plan and the flag unset gives true, while a
        // count of 1 gives false.
        return shouldShowAfterPasd(lang) && dataSource.getNumberOfTimesSeenOnboarding(lang) >= 2 && !isDontShowAgainOnboarding(lang);
    }

    public final boolean shouldShowAfterPasd(Language lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        return isStudyPlanAvailable(lang) && !isDontShowAgainOnboarding(lang);
    }

    public final boolean isDontShowAgainOnboarding(Language lang) {
        return dataSource.getDontShowAgainOnboarding(lang);
    }

    public final boolean isStudyPlanAvailable(Language lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        String studyPlanState = dataSource.getStudyPlanState(lang);
        // No stored state means no plan, so this returns false without parsing.
        if (studyPlanState == null) {
            return false;
        }
        StudyPlanStatus studyPlanStatus = StudyPlanStatusParser.studyPlanStatusFrom(studyPlanState);
        // Any parsed status other than Active or Available yields false.
        return Intrinsics.areEqual(studyPlanStatus, StudyPlanStatus.Active.INSTANCE) || Intrinsics.areEqual(studyPlanStatus, StudyPlanStatus.Available.INSTANCE);
    }
}
