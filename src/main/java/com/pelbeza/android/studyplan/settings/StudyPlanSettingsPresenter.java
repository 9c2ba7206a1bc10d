/*
 * Runs the study-plan settings screen's two actions. Each action first calls showLoading on the
 * view. It then starts a use case with an observer that holds the same view, and passes the
 * returned subscription to addSubscription from BasePresenter. loadStudyPlanStatus reads the plan
 * for a language, and deleteStudyPlan removes it. The observers, not this class, receive the
 * outcome.
 */
package com.pelbeza.android.studyplan.settings;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.BaseCompletableObserver;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.studyplan.domain.DeleteStudyPlanUseCase;
import com.pelbeza.android.studyplan.domain.DeleteStudyPlanUseCase$InteractionArgument;
import com.pelbeza.android.studyplandisclosure.GetStudyPlanUseCase;

public final class StudyPlanSettingsPresenter extends BasePresenter {
    /**
     * All three collaborators are supplied through the constructor and never replaced, so one
     * presenter always serves one view.
     */
    private final DeleteStudyPlanUseCase deleteStudyPlanUseCase;
    private final GetStudyPlanUseCase getStudyPlanUseCase;
    private final StudyPlanSettingsView studyPlanSettingsView;

    public StudyPlanSettingsPresenter(PelbezaCompositeSubscription compositeSubscription, StudyPlanSettingsView studyPlanSettingsView, DeleteStudyPlanUseCase deleteStudyPlanUseCase, GetStudyPlanUseCase getStudyPlanUseCase) {
        super(compositeSubscription);
        this.studyPlanSettingsView = studyPlanSettingsView;
        this.deleteStudyPlanUseCase = deleteStudyPlanUseCase;
        this.getStudyPlanUseCase = getStudyPlanUseCase;
    }

    public final void loadStudyPlanStatus(Language language) {
        this.studyPlanSettingsView.showLoading();
        // StudyPlanSettingObserver receives the loaded plan or the error. Calling this twice
        // starts two independent requests, because nothing cancels an earlier one here.
        addSubscription(this.getStudyPlanUseCase.execute((BaseObservableObserver) new StudyPlanSettingObserver(this.studyPlanSettingsView), new GetStudyPlanUseCase.InteractionArgument(language)));
    }

    public final void deleteStudyPlan(Language language) {
        this.studyPlanSettingsView.showLoading();
        // A Completable use case is used because deletion reports only completion or failure.
        // StudyPlanDeletedObserver relays that result to the view.
        addSubscription(this.deleteStudyPlanUseCase.execute((BaseCompletableObserver) new StudyPlanDeletedObserver(this.studyPlanSettingsView), new DeleteStudyPlanUseCase$InteractionArgument(language)));
    }
}
