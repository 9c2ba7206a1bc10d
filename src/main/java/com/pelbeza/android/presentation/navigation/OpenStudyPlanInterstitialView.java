package com.pelbeza.android.presentation.navigation;

import com.pelbeza.android.common.course.enums.Language;

public interface OpenStudyPlanInterstitialView {

    /**
     * Opens the study plan screen for the given course language.
     */
    void openStudyPlanFor(Language courseLanguage);
}
