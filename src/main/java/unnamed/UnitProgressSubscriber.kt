/*
 * Receives the single result of loading a unit with its progress. A ProgressChangedEvent always
 * updates the view's progress. When its new progress map is non-empty, the view also gets a
 * lesson-complete or up-next banner. Results with any other progress type are ignored, and errors
 * show a loading error.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language
import unnamed.LoadProgressUseCase.ProgressChangedEvent
import unnamed.LoadUnitWithProgressUseCase.UnitWithProgress

class UnitProgressSubscriber(private val unitView: UnitDetailView, private val lastLearningLanguage: Language) : BaseSingleObserver<UnitWithProgress>() {

    override fun onSuccess(result: UnitWithProgress) {
        if (result.userProgress is ProgressChangedEvent) {
            val progressResult = result.userProgress as ProgressChangedEvent
            unitView.updateProgress(progressResult, lastLearningLanguage)
            if (isProgressEmpty(result)) {
                //do nothing
                return
            }
            // Lesson completion wins over unit completion. Both banners receive the count of
            // entries in the new progress map.
            if (result.isLessonCompleted()) {
                unitView.showLessonCompleteBanner(result.lesson.remoteId, progressResult.newProgressMap.size)
            } else if (result.isUnitCompleted()) {
                unitView.showUpNextBanner(result.lesson.remoteId, result.nextUnit, lastLearningLanguage, progressResult.newProgressMap.size)
            }
        }
    }

    private fun isProgressEmpty(unitWithProgress: UnitWithProgress): Boolean {
        val progress = unitWithProgress.userProgress as ProgressChangedEvent
        return progress.newProgressMap.isEmpty()
    }

    override fun onError(e: Throwable) {
        unitView.showErrorLoadingUnit()
    }
}
