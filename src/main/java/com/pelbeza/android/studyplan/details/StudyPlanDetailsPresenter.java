/*
 * Loads the study plan for one language and routes the outcome to the details view. loadStudyPlan
 * reads the stored user name and wraps the view, name and language in a LoadedStudyPlanObserver.
 * It then runs GetStudyPlanUseCase with the language as its argument. The resulting subscription
 * is registered through BasePresenter, so it is tracked by the shared composite subscription
 * passed to the constructor.
 */
package com.pelbeza.android.studyplan.details;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.studyplan.settings.LoadedStudyPlanObserver;
import com.pelbeza.android.studyplandisclosure.GetStudyPlanUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanDetailsPresenter extends BasePresenter {
    private final GetStudyPlanUseCase getStudyPlanUseCase;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;
    private final StudyPlanDetailsView studyPlanView;

    public StudyPlanDetailsPresenter(PelbezaCompositeSubscription pelbezaCompositeSubscription, StudyPlanDetailsView studyPlanDetailsView, GetStudyPlanUseCase getStudyPlanUseCase, SessionPreferencesDataSource sessionPreferencesDataSource) {
        super(pelbezaCompositeSubscription);
        Intrinsics.checkNotNullParameter(pelbezaCompositeSubscription, "compositeSubscription");
        Intrinsics.checkNotNullParameter(studyPlanDetailsView, "studyPlanView");
        Intrinsics.checkNotNullParameter(getStudyPlanUseCase, "getStudyPlanUseCase");
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        this.studyPlanView = studyPlanDetailsView;
        this.getStudyPlanUseCase = getStudyPlanUseCase;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    /**
     * Each call starts a new subscription and adds it alongside any earlier ones. Nothing in this
     * method cancels a previous load, so repeated calls can leave several loads running for the
     * same view.
     */
    public final void loadStudyPlan(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        GetStudyPlanUseCase getStudyPlanUseCase = this.getStudyPlanUseCase;
        StudyPlanDetailsView studyPlanDetailsView = this.studyPlanView;
        String userName = this.sessionPreferencesDataSource.getUserName();
        // If the stored user name is null, this throws before the use case runs, so no observer is
        // created and no subscription is added.
        Intrinsics.checkNotNullExpressionValue(userName, "sessionPreferencesDataSource.userName");
        addSubscription(getStudyPlanUseCase.execute(new LoadedStudyPlanObserver(studyPlanDetailsView, userName, language), new GetStudyPlanUseCase.InteractionArgument(language)));
    }
}
