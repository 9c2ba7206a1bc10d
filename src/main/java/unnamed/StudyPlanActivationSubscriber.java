/*
 * Maps the outcome of a study plan activation to calls on a StudyPlanActivationView. SUCCESS and
 * USER_IS_NOT_PREMIUM each trigger their own view callback, and any other result does nothing.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.studyplan.summary.StudyPlanActivationResult;

public final class StudyPlanActivationSubscriber extends BaseSingleObserver<StudyPlanActivationResult> {
    public final StudyPlanActivationView view;

    public StudyPlanActivationSubscriber(StudyPlanActivationView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void onSuccess(StudyPlanActivationResult t) {
        Intrinsics.checkNotNullParameter(t, "t");
        switch (t) {
            case SUCCESS:
                this.view.onStudyPlanActivated();
                break;
            case USER_IS_NOT_PREMIUM:
                this.view.onUserNotPremium();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The base error handling runs first, and only then is the view told.
        super.onError(e);
        this.view.onError();
    }
}
