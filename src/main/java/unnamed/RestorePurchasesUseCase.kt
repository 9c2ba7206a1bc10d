/*
 * Restores store purchases. It loads them from the store, uploads them for the user and then
 * updates the user's tier from what comes back, delivering a Tier.
 */
package unnamed

import com.pelbeza.android.domain_model.premium.Tier

class RestorePurchasesUseCase(
    postExecutionThread: PostExecutionThread,
    private val purchaseRepository: PurchaseRepository,
    private val userRepository: UserRepository
) : UseCase<Tier, RestorePurchasesUseCase.InteractionArgument>(postExecutionThread) {
    override fun buildUseCaseObservable(argument: InteractionArgument): dn8<Tier> {
        return purchaseRepository.loadStorePurchases()
            .B {
                purchaseRepository.uploadUserPurchases(
                    it,
                    argument.isRestoring,
                    false
                ).B()
            }
            .w {
                userRepository.updateUserTier(it)
            }
    }

    data class InteractionArgument(val isRestoring: Boolean) :
        BaseInteractionArgument()
}
