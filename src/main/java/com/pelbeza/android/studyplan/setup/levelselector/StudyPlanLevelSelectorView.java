/*
 * Callback the presenter uses to deliver the highest completed level.
 */
package com.pelbeza.android.studyplan.setup.levelselector;

import com.pelbeza.android.common.studyplan.StudyPlanLevel;

public interface StudyPlanLevelSelectorView {
    void onLevelReached(StudyPlanLevel studyPlanLevel);
}
