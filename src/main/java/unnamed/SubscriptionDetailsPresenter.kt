/*
 * Drives the subscription details screen. loadActiveSubscription shows loading, fetches the
 * subscription in a coroutine and hands a successful result to onSubscriptionLoaded, which stores
 * it and shows the details. A failed load finishes the view with an error. The cancel click runs
 * the cancel use case through a callback subscriber. On success it marks the stored subscription
 * as no longer cancellable and shows the details again.
 */
package unnamed

import kotlinx.coroutines.launch

class SubscriptionDetailsPresenter(subscription: CompositeSubscription,
                                   private val view: CancelSubscriptionView,
                                   private val cancelSubscriptionUseCase: CancelSubscriptionUseCase,
                                   private val getUserSubscriptionUseCase: GetUserSubscriptionUseCase) : BasePresenter(subscription) {

    /**
     * Cancel success reads this, so it must be loaded first, or lateinit access throws.
     */
    lateinit var userSubscription: UserSubscription

    fun onSubscriptionLoaded(userSubscription: UserSubscription) {
        // An empty product id is handled like a failed load, and nothing is stored.
        if(userSubscription.productId.isEmpty()) {
            view.finishWithError()
            return
        }
        this.userSubscription = userSubscription
        view.hideLoading()
        view.showDetails(this.userSubscription)
    }

    private fun onCancelSubscriptionError() {
        view.hideLoading()
        view.showErrorCancelingSubscription()
    }

    private fun onSubscriptionCancelled() {
        view.hideLoading()
        // Copying with the flag off makes the details shown next reflect the cancellation.
        userSubscription = userSubscription.copy(inAppCancellable = false)
        view.showSubscriptionCancelledMessage()
        view.showDetails(userSubscription)
    }

    fun loadActiveSubscription() {
        view.showLoading()
        launch {
            val result = getUserSubscriptionUseCase.invoke()
            if (result is DataResult.Success) {
                onSubscriptionLoaded(result.data)
            } else {
                view.finishWithError()
            }
        }
    }

    fun onCancelSubscriptionForCardPaymentClicked() {
        view.showLoading()
        addSubscription(cancelSubscriptionUseCase.execute(CallbackSubscriber<Unit>({ onSubscriptionCancelled() }, { onCancelSubscriptionError() }), BaseInteractionArgument()))
    }
}
