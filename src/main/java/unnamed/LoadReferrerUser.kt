/*
 * Resolves the referrer user for a user token as a Single. It reuses the user cached in session
 * preferences when its advocateId matches the token, and otherwise loads it from the referral
 * repository.
 */
package unnamed

import io.reactivex.Single

class LoadReferrerUser(
    postExecutionThread: PostExecutionThread,
    private val referralRepository: ReferralRepository,
    private val sessionPreferencesDataSource: SessionPreferencesDataSource
) : UseCase2<ReferrerUser, LoadReferrerUser.InteractionArgument>(postExecutionThread) {

    override fun buildUseCaseObservable(argument: InteractionArgument): Single<ReferrerUser> {
        val savedReferrerUser = sessionPreferencesDataSource.refererUser
        // A cached user whose advocateId differs from the token is ignored, so changing the token
        // leads to a repository load.
        return if (savedReferrerUser != null && savedReferrerUser.advocateId == argument.userToken) {
            Single.just(savedReferrerUser)
        } else {
            referralRepository.loadReferrerUser(argument.userToken)
        }
    }

    data class InteractionArgument(internal val userToken: String) : BaseInteractionArgument()
}
