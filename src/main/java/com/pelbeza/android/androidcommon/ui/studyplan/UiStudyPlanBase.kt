package com.pelbeza.android.androidcommon.ui.studyplan

import com.pelbeza.android.common.studyplan.StudyPlanLevel
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanMotivation

/**
 * A study plan as the screens show it: active, finished or paused. The user name is the only
 * mutable value this base exposes.
 */
abstract class UiStudyPlanBase {
    abstract val motivationDescription: Int?
    abstract val goal: StudyPlanLevel?
    abstract val eta: String?
    abstract val motivation: UiStudyPlanMotivation?
    abstract val successCard: UiStudyPlanSuccessCard?
    abstract var userName: String?
}
