/*
 * Receives the result of refreshing a unit's progress. An error shows the unit loading error. A
 * success updates the view's progress and may show one completion banner. Only a
 * ProgressChangedEvent result has any effect, and any other progress value is ignored.
 */
package com.pelbeza.android.presentation.course.navigation.unitdetail

import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain.BaseSingleObserver
import com.pelbeza.android.domain.course.LoadUpdatedProgressForUnitUseCase
import com.pelbeza.android.domain.progress.LoadProgressUseCase

class UnitWithUpdatedProgressSubscriber constructor(
    private val unitView: UnitDetailView,
    private val lastLearningLanguage: Language
) : BaseSingleObserver<LoadUpdatedProgressForUnitUseCase.UnitWithProgress>() {
    override fun onError(e: Throwable) {
        unitView.showErrorLoadingUnit()
    }

    override fun onSuccess(unitWithProgress: LoadUpdatedProgressForUnitUseCase.UnitWithProgress) {
        val progressEvent = unitWithProgress.userProgress
        // Progress is pushed to the view before the empty check, so an empty map still updates the
        // view but never shows a banner.
        if (progressEvent is LoadProgressUseCase.ProgressChangedEvent) {
            (unitView.updateProgress(progressEvent, lastLearningLanguage))
            if (isProgressMapEmpty(unitWithProgress)) {
                return
            }
            // Lesson completion is checked first. If both the lesson and the unit are complete,
            // only the lesson banner appears. Both banners receive the size of the new progress
            // map.
            if (unitWithProgress.isLessonCompleted) {
                (unitView.showLessonCompleteBanner(
                    unitWithProgress.lesson.remoteId,
                    progressEvent.newProgressMap.size
                ))
            } else if (unitWithProgress.isUnitCompleted) {
                (unitView.showUpNextBanner(
                    unitWithProgress.lesson.remoteId,
                    unitWithProgress.nextUnit,
                    lastLearningLanguage,
                    progressEvent.newProgressMap.size
                ))
            }
        }
    }

    /**
     * The unchecked cast relies on onSuccess having already confirmed the type; any other progress
     * value would throw here.
     */
    private fun isProgressMapEmpty(unitWithProgress: LoadUpdatedProgressForUnitUseCase.UnitWithProgress): Boolean {
        val progressEvent = unitWithProgress.userProgress as LoadProgressUseCase.ProgressChangedEvent
        return progressEvent.newProgressMap.isEmpty()
    }
}
