/*
 * Declares the study plan onboarding screen operations: moving back or forward, filling the UI
 * from a finished event, and showing error, loading or main content.
 */
package unnamed;

public interface StudyPlanOnboardingView extends NavigationView, BaseView {
    void goBack();

    void goToNextStep();

    void populateUi(StudyPlanOnboardingUseCase.FinishedEvent finishedEvent);

    void showError();

    void showLoading();

    void showStudyPlanOnboarding();
}
