/*
 * Presenter that asks the level-reached use case for the highest completed level in a language and
 * routes the result to the selector view through a LevelReachedObserver. The subscription for each
 * load is handed to the base presenter through addSubscription, together with the composite
 * subscription it was built with.
 */
package com.pelbeza.android.studyplan.setup.levelselector;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.BaseSingleObserver;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;

import kotlin.jvm.internal.Intrinsics;

public final   class StudyPlanLevelSelectorPresenter extends BasePresenter {
    private final CheckLevelReachedUseCase checkLevelReachedUseCase;
    private final StudyPlanLevelSelectorView view;

    public StudyPlanLevelSelectorPresenter(PelbezaCompositeSubscription pelbezaCompositeSubscription,  StudyPlanLevelSelectorView view,CheckLevelReachedUseCase checkLevelReachedUseCase) {
        super(pelbezaCompositeSubscription);
        Intrinsics.checkNotNullParameter(pelbezaCompositeSubscription, "compositeSubscription");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(checkLevelReachedUseCase, "checkLevelReachedUseCase");
        this.view = view;
        this.checkLevelReachedUseCase = checkLevelReachedUseCase;
    }

    public final void loadMaxLevelReached( Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        // Each call starts a new request with a new observer and does not cancel earlier ones
        // here, so repeated calls can each update the view.
        addSubscription(checkLevelReachedUseCase.execute((BaseSingleObserver) new LevelReachedObserver(view),
                new CheckLevelReachedUseCase$InteractionArgument(language)));
    }
}
