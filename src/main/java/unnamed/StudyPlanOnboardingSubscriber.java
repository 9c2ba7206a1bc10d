/*
 * Picks the next screen from a Boolean result: it shows the study plan onboarding when true, and
 * otherwise goes back if allowed or moves on.
 */
package unnamed;

public final class StudyPlanOnboardingSubscriber extends BaseSingleObserver<Boolean> {
    public final StudyPlanOnboardingView view;
    public final boolean canGoBack;

    public StudyPlanOnboardingSubscriber(StudyPlanOnboardingView view, boolean canGoBack) {
        this.view = view;
        this.canGoBack = canGoBack;
    }

    @Override
    public void onSuccess(Boolean userToBeShownTheOnboarding) {
        // A null result throws on unboxing.
        if (userToBeShownTheOnboarding) {
            view.showStudyPlanOnboarding();
        } else if (canGoBack) {
            view.goBack();
        } else {
            view.goToNextStep();
        }
    }
}
