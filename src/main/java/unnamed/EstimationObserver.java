/*
 * Delivers a study plan estimation to the view while keeping an idling-resource count balanced.
 * onSubscribe increments it, and success or error each decrement it once after notifying the view.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class EstimationObserver extends BaseUseCaseSubscriber<StudyPlanEstimation> {
    public final IdlingResourceHolder idlingResourceHolder;
    public final EstimationView view;

    public EstimationObserver(EstimationView view, IdlingResourceHolder idlingResourceHolder) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(idlingResourceHolder, "idlingResourceHolder");
        this.view = view;
        this.idlingResourceHolder = idlingResourceHolder;
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        // Base handling runs first, then the view shows its error state; the decrement follows, so
        // the counter returns to its value from before subscribing.
        super.onError(th);
        this.view.onError();
        this.idlingResourceHolder.decrement("");
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
        super.onSubscribe(disposable);
        this.idlingResourceHolder.increment("");
    }

    @Override
    public void onSuccess(StudyPlanEstimation studyPlanEstimation) {
        Intrinsics.checkNotNullParameter(studyPlanEstimation, "t");
        this.view.onEstimationReceived(studyPlanEstimation);
        this.idlingResourceHolder.decrement("");
    }
}
