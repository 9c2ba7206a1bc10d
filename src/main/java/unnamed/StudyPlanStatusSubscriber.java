/*
 * An observer that forwards study plan statuses to a StudyPlanView.
 */
package unnamed;

public final class StudyPlanStatusSubscriber extends BaseObserver<StudyPlanStatus> {
    /**
     * The receiver of every status that passes the filter in onNext.
     */
    public final StudyPlanView view;

    public StudyPlanStatusSubscriber(StudyPlanView view) {
        wz8.e(view, "view");
        this.view = view;
    }

    @Override
    public void onNext(StudyPlanStatus studyPlanStatus) {
        wz8.e(studyPlanStatus, "status");
        // Only the six listed singleton statuses, each compared through wz8.a with its INSTANCE,
        // reach showStudyPlanRow. Any other status is ignored.
        if (wz8.a(studyPlanStatus, StudyPlanStatus.Active.INSTANCE) || wz8.a(studyPlanStatus, StudyPlanStatus.Deactivated.INSTANCE) || wz8.a(studyPlanStatus, StudyPlanStatus.Completed.INSTANCE) || wz8.a(studyPlanStatus, StudyPlanStatus.Generating.INSTANCE) || wz8.a(studyPlanStatus, StudyPlanStatus.Available.INSTANCE) || wz8.a(studyPlanStatus, StudyPlanStatus.Estimated.INSTANCE)) {
            this.view.showStudyPlanRow(studyPlanStatus);
        }
    }
}
