/*
 * Study plan onboarding sources, each carrying its sourcePage string; names and strings differ, so
 * PASD maps to progress_screen_interstitial and PREMIUM to premium_welcome.
 */
package com.pelbeza.android.common.studyplan;

import java.io.Serializable;

public enum StudyPlanOnboardingSource implements Serializable {
    DASHBOARD("dashboard"),
    SETTINGS("settings"),
    PASD("progress_screen_interstitial"),
    FREE_TRIAL("free_trial"),
    PREMIUM("premium_welcome"),
    ONBOARDING("onboarding"),
    NOTIFICATION("notification");

    public final String sourcePage;

    StudyPlanOnboardingSource(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public final String getSourcePage() {
        return this.sourcePage;
    }
}
