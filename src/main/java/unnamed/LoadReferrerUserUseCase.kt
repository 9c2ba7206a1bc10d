/*
 * Loads the referrer user for a given advocate id through the referral repository, wrapped in the
 * base use case that delivers results on the post-execution thread.
 */
package unnamed

class LoadReferrerUserUseCase(
    postExecutionThread: PostExecutionThread,
    private val referralRepository: UserReferralRepository
) : UseCase2<ReferrerUser, LoadReferrerUserUseCase.InteractionArgument>(postExecutionThread) {

    data class InteractionArgument(
        internal val referrerUserId: String
    ) : BaseInteractionArgument()

    /**
     * The argument's referrerUserId is passed through unchanged as the advocate id.
     */
    public override fun buildUseCaseObservable(baseInteractionArgument: InteractionArgument) =
        referralRepository.loadUserWithAdvocateId(baseInteractionArgument.referrerUserId)
}
