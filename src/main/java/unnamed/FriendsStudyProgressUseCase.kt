/*
 * Loads a user's progress stats for one language together with that language's study plan and
 * emits both in one FinishedEvent. Single.zip subscribes to both sources, and the
 * postExecutionThread is handed on to the UseCase2 base class.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language
import io.reactivex.Single

class FriendsStudyProgressUseCase(postExecutionThread: PostExecutionThread,
                                  private val progressRepository: ProgressRepository,
                                  private val studyPlanRepository: StudyPlanDataSource) : UseCase2<FriendsStudyProgressUseCase.FinishedEvent, FriendsStudyProgressUseCase.InteractionArgument>(postExecutionThread) {

    override fun buildUseCaseObservable(interactionArgument: InteractionArgument): Single<FinishedEvent> {
        // The event is built only after both sources succeed; an error from either one ends the
        // Single with that error.
        return Single.zip(
                progressRepository.loadProgressStatsForLanguage(interactionArgument.userId, interactionArgument.timezone, interactionArgument.language),
                studyPlanRepository.getStudyPlan(interactionArgument.language).Z()
        ) { progressStats: ProgressStats, studyPlan: StudyPlan ->
            FinishedEvent(progressStats, studyPlan)
        }

    }

    data class InteractionArgument(val userId: String, val language: Language, val timezone: String) : BaseInteractionArgument()

    data class FinishedEvent(val stats: ProgressStats, val studyPlan: StudyPlan?)
}
