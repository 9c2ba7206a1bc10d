/*
 * Activates a study plan only for premium users. It reads the current user once and, if premium,
 * asks the study plan repository to activate the given id before emitting SUCCESS. Otherwise it
 * emits USER_IS_NOT_PREMIUM without calling the repository.
 */
package unnamed

import com.pelbeza.android.studyplan.summary.StudyPlanActivationResult
import io.reactivex.Single

class ActivateStudyPlanUseCase(
    postExecutionThread: PostExecutionThread,
    private val studyPlanRepository: StudyPlanDataSource,
    private val userRepository: UserRepository
) : SingleUseCase<StudyPlanActivationResult, ActivateStudyPlanUseCase.InteractionArgument>(postExecutionThread) {

    private fun activateStudyPlan(
        isPremium: Boolean,
        studyPlanId: Int,
    ): Single<StudyPlanActivationResult> {
        return if (isPremium) {
            // An error from the activation call reaches the subscriber as an error, and SUCCESS
            // follows only when that call completes.
            studyPlanRepository.activateStudyPlanId(studyPlanId)
                .andThen(Single.just(StudyPlanActivationResult.SUCCESS))
        } else {
            Single.just(StudyPlanActivationResult.USER_IS_NOT_PREMIUM)
        }
    }

    override fun buildUseCaseObservable(baseInteractionArgument: InteractionArgument): Single<StudyPlanActivationResult> {
        // Only the first emitted user is used, and a stream that completes empty becomes an error
        // through firstOrError.
        return userRepository.updateLoggedUserObservable()
            .firstOrError()
            .flatMap { loggedUser ->
                activateStudyPlan(
                    isPremium = loggedUser.isPremium,
                    studyPlanId = baseInteractionArgument.id
                )
            }
    }

    data class InteractionArgument(val id: Int) : BaseInteractionArgument()
}
