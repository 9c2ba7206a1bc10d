/*
 * Startup screen actions driven by the bootstrap presenter and the splash observer.
 */
package com.pelbeza.android.presentation.bootstrap;

import com.pelbeza.android.domain_model.course.Language;

public interface PartnerSplashcreenView {

    void close();

    /**
     * Called by the splash observer when no logo will be shown.
     */
    void goToNextStep();

    void redirectToOnboardingScreen();

    void redirectToCourseScreen();

    void redirectToPlacementTest(Language language);

    void showPartnerLogo(String logo);

}
