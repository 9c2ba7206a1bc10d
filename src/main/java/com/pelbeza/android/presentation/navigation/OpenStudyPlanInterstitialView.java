/*
 * View contract that opens the study plan for a given course language.
 */
package com.pelbeza.android.presentation.navigation;

import com.pelbeza.android.domain_model.course.Language;

public interface OpenStudyPlanInterstitialView {

    void openStudyPlanFor(Language courseLanguage);
}
