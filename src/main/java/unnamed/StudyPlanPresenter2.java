/*
 * Presenter that starts two use cases for a study plan screen and registers each returned
 * subscription through addSubscription on the composite subscription given to the base class.
 * loadStudyPlan sends results to a StudyPlanObserver built from the view, the stored user name and
 * the language. onNextUpClicked loads the last accessed unit for the stored current course and
 * language and reports it through a NextUpCallback on the same view.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;

public final class StudyPlanPresenter2 extends BasePresenter2 {
    public final LoadLastAccessedUnitUseCase lastAccessedUnitUseCase;
    public final UserDataStorage sessionPreferencesDataSource;
    public final LoadStudyPlanUseCase2 studyPlanUseCase;
    public final StudyPlanDetailsView view;

    public StudyPlanPresenter2(CompositeSubscription compositeSubscription, StudyPlanDetailsView studyPlanView, LoadStudyPlanUseCase2 getStudyPlanUseCase, UserDataStorage sessionPreferencesDataSource, LoadLastAccessedUnitUseCase loadLastAccessedUnitUseCase) {
        super(compositeSubscription);
        // All dependencies must be non-null; each check throws and names the parameter that is
        // missing.
        Intrinsics.checkNotNullParameter(compositeSubscription, "compositeSubscription");
        Intrinsics.checkNotNullParameter(studyPlanView, "studyPlanView");
        Intrinsics.checkNotNullParameter(getStudyPlanUseCase, "getStudyPlanUseCase");
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        Intrinsics.checkNotNullParameter(loadLastAccessedUnitUseCase, "loadLastAccessedUnitUseCase");
        this.view = studyPlanView;
        this.studyPlanUseCase = getStudyPlanUseCase;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.lastAccessedUnitUseCase = loadLastAccessedUnitUseCase;
    }

    public final void loadStudyPlan(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        UseCase2 useCase = this.studyPlanUseCase;
        StudyPlanDetailsView studyPlanDetailsView = this.view;
        String userName = this.sessionPreferencesDataSource.getUserName();
        // A null stored user name fails here, before the use case runs.
        Intrinsics.checkNotNullExpressionValue(userName, "sessionPreferencesDataSource.userName");
        // Registering the subscription ties its lifetime to the composite subscription held by the
        // base presenter.
        addSubscription(useCase.execute(new StudyPlanObserver(studyPlanDetailsView, userName, language), new LoadStudyPlanUseCase2.InteractionArgument(language)));
    }

    public final void onNextUpClicked(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        LoadLastAccessedUnitUseCase loadLastAccessedUnitUseCase = this.lastAccessedUnitUseCase;
        StudyPlanDetailsView studyPlanDetailsView = this.view;
        NextUpCallback nextUpCallback = new NextUpCallback(studyPlanDetailsView);
        String currentCourseId = this.sessionPreferencesDataSource.getCurrentCourseId();
        // The course id comes from stored session data at click time, so a course change takes
        // effect on the next click.
        Intrinsics.checkNotNullExpressionValue(currentCourseId, "sessionPreferencesDataSource.currentCourseId");
        addSubscription(loadLastAccessedUnitUseCase.execute(nextUpCallback, new LoadLastAccessedUnitUseCase.InteractionArgument(currentCourseId, language)));
    }
}
