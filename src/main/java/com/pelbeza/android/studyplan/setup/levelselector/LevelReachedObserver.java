/*
 * Receives the highest completed level from the use case and forwards it to the selector view's
 * onLevelReached. Only success is handled here, so a failure follows whatever the base observer
 * does and leaves the view untouched.
 */
package com.pelbeza.android.studyplan.setup.levelselector;

import com.pelbeza.android.common.studyplan.StudyPlanLevel;
import com.pelbeza.android.domain.BaseSingleObserver;

import kotlin.jvm.internal.Intrinsics;

public final class LevelReachedObserver extends BaseSingleObserver<StudyPlanLevel> {

    private final StudyPlanLevelSelectorView view;

    public LevelReachedObserver(StudyPlanLevelSelectorView studyPlanLevelSelectorView) {
        super();
        Intrinsics.checkNotNullParameter(studyPlanLevelSelectorView, "view");
        view = studyPlanLevelSelectorView;
    }

    @Override
    public void onSuccess(StudyPlanLevel studyPlanLevel) {
        Intrinsics.checkNotNullParameter(studyPlanLevel, "t");
        view.onLevelReached(studyPlanLevel);
    }
}
