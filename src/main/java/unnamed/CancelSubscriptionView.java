/*
 * Display callbacks for a subscription-cancelling screen: details, a loading indicator, error and
 * success messages, and finishing on error.
 */
package unnamed;

public interface CancelSubscriptionView {

    void showDetails(Subscription subscription);

    void showLoading();

    void showErrorCancelingSubscription();

    void showSubscriptionCancelledMessage();

    void hideLoading();

    void finishWithError();
}
