/*
 * Runs a checkout as a use case: the purchase repository checks out a Braintree nonce, and that
 * call is combined with a deferred lookup of the logged user's tier, which is what the use case
 * yields.
 */
package unnamed

import com.pelbeza.android.common.purchase.model.PaymentMethod
import com.pelbeza.android.domain_model.premium.Tier

import java.util.concurrent.Callable

class CheckoutUseCase(postExecutionThread: PostExecutionThread,
                      private val purchaseRepository: PurchaseRepository,
                      private val userRepository: UserRepository) : UseCase2<Tier, CheckoutUseCase.InteractionArgument>(postExecutionThread) {

    /**
     * The user refresh is wrapped in a Callable instead of being called here, so building the
     * observable does not itself refresh the user.
     */
    override fun buildUseCaseObservable(interactionArgument: InteractionArgument): jn8<Tier> =
            purchaseRepository.checkoutBraintreeNonce(interactionArgument.nonce, interactionArgument.braintreeId, interactionArgument.paymentType)
                    .e(jn8.o(Callable { userRepository.updateLoggedUser().tier }))

    /**
     * All three values go unchanged to the checkout call.
     */
    data class InteractionArgument(val nonce: String, val braintreeId: String, val paymentType: PaymentMethod) : BaseInteractionArgument()
}
