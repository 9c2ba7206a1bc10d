/*
 * Screen actions the onboarding presenter drives: opening the registration, course selection,
 * placement test, first unit and onboarding pages, launching the course screen, closing, and
 * sending the registration event.
 */
package com.pelbeza.android.presentation.login;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.login.model.RegistrationType;

public interface OnBoardingView {

    void openRegisterFragment(Language language);

    void openOptInPromotionPage();

    void launchCourseScreen();

    void close();

    void openPlacementTest();

    void sendUserRegisteredEvent(RegistrationType registrationType, Language interfaceLanguage, Language lastLearningLanguageFromSession, String userRole);

    void openCourseSelectionFragment();

    void openLoginFragment();

    void openFirstUnitAfterRegistration();

    void openFreeTrialOnboarding();

    void openHowPelbezaWorksOnboarding(String name);

}
