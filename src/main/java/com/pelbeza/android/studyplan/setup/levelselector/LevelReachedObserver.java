package com.pelbeza.android.studyplan.setup.levelselector;

import com.pelbeza.android.common.studyplan.StudyPlanLevel;
import com.pelbeza.android.domain.BaseSingleObserver;

import unnamed.NullChecks;

/**
 * Passes the loaded maximum level to the selector view. Only success is handled here; any other
 * outcome is left to BaseSingleObserver.
 */
public final class LevelReachedObserver extends BaseSingleObserver<StudyPlanLevel> {

    private final StudyPlanLevelSelectorView view;

    public LevelReachedObserver(StudyPlanLevelSelectorView studyPlanLevelSelectorView) {
        super();
        NullChecks.checkParameterIsNotNull(studyPlanLevelSelectorView, "view");
        view = studyPlanLevelSelectorView;
    }

    /**
     * A null level fails this check before the view is touched.
     */
    @Override
    public void onSuccess(StudyPlanLevel studyPlanLevel) {
        NullChecks.checkParameterIsNotNull(studyPlanLevel, "t");
        view.onLevelReached(studyPlanLevel);
    }
}
