/*
 * Routes a finished friends-study-progress event to the onboarding view: success populates the UI
 * with the event, and an error runs the base handling before the view shows its error.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ResultObserver extends BaseUseCaseSubscriber<FriendsStudyProgressUseCase.FinishedEvent> {
    public final StudyPlanOnboardingView view;

    public ResultObserver(StudyPlanOnboardingView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        super.onError(th);
        this.view.showError();
    }

    @Override
    public void onSuccess(FriendsStudyProgressUseCase.FinishedEvent finishedEvent) {
        Intrinsics.checkNotNullParameter(finishedEvent, "t");
        this.view.populateUi(finishedEvent);
    }
}
