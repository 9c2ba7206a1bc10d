/*
 * Activates a study plan only for premium users. The builder takes the first logged user emitted
 * by the user repository and branches on that user's premium flag. Premium users trigger the
 * repository activation followed by SUCCESS. Other users get USER_IS_NOT_PREMIUM, and the study
 * plan repository is never called for them.
 */
package com.pelbeza.android.studyplan.summary

import com.pelbeza.android.domain.BaseInteractionArgument
import com.pelbeza.android.domain.PostExecutionThread
import com.pelbeza.android.domain.SingleUseCase
import com.pelbeza.android.repository.profile.UserRepository
import com.pelbeza.android.repository.studyplan.StudyPlanRepository
import io.reactivex.Single

class ActivateStudyPlanUseCase(postExecutionThread: PostExecutionThread,
                               private val studyPlanRepository: StudyPlanRepository,
                               private val userRepository: UserRepository)
    : SingleUseCase<StudyPlanActivationResult, ActivateStudyPlanUseCase.InteractionArgument>(postExecutionThread) {

    override fun buildUseCaseObservable(baseInteractionArgument: InteractionArgument): Single<StudyPlanActivationResult> {
        // firstOrError keeps only the first user and turns the stream into a Single; an empty
        // stream fails with NoSuchElementException instead of emitting a result.
        return userRepository.updateLoggedUserObservable()
                .firstOrError()
                .flatMap { user -> activateIfPremium(user.isPremium, baseInteractionArgument.id) }
    }

    private fun activateIfPremium(isPremium: Boolean, id: Int): Single<StudyPlanActivationResult> {
        return if (isPremium) {
            // SUCCESS is emitted only after activation finishes; an activation error skips it and
            // fails the Single.
            studyPlanRepository.activateStudyPlanId(id)
                    .andThen(Single.just(StudyPlanActivationResult.SUCCESS))
        } else {
            Single.just(StudyPlanActivationResult.USER_IS_NOT_PREMIUM)
        }
    }

    data class InteractionArgument(val id: Int) : BaseInteractionArgument()
}
