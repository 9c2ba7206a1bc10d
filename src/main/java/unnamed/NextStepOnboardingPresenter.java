/*
 * Presenter for the onboarding step that comes after the placement welcome. On goToNextStep it
 * runs the use case with an argument built from the PlacementWelcomeStep and the flag passed in.
 * An observer that wraps the view receives the result. The returned subscription is handed to
 * addSubscription, so its lifetime is tied to the CompositeSubscription given to the base
 * presenter.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class NextStepOnboardingPresenter extends BasePresenter2 {

    public final NextStepOnboardingView view;
    public final LoadNextStepOnboardingUseCase loadNextStepOnboardingUseCase;

    public NextStepOnboardingPresenter(CompositeSubscription compositeSubscription,
                                       NextStepOnboardingView view,
                                       LoadNextStepOnboardingUseCase loadNextStepOnboardingUseCase) {
        super(compositeSubscription);
        Intrinsics.checkNotNullParameter(compositeSubscription, "compositeSubscription");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(loadNextStepOnboardingUseCase, "loadNextStepOnboardingUseCase");

        this.view = view;
        this.loadNextStepOnboardingUseCase = loadNextStepOnboardingUseCase;
    }

    public final void goToNextStep(boolean hasPlacementTestPointWinning) {
        // A new observer and argument are built on each call, so calling this twice starts two
        // separate executions, each tracked in the composite.
        addSubscription(this.loadNextStepOnboardingUseCase.execute(
                new NextStepOnboardingObserver(this.view),
                new LoadNextStepOnboardingUseCase.Argument(
                        new OnboardingStep.PlacementWelcomeStep(
                                hasPlacementTestPointWinning
                        )
                )
        ));
    }
}
