/*
 * Tokenizes a card through the fragment. On success the nonce is recorded, posted to the
 * fragment's callback, and reported with a received analytics event. On failure the exception is
 * posted and a failed event is sent instead.
 */
package unnamed;

import com.braintreepayments.api.models.CardBuilder;
import com.braintreepayments.api.models.PaymentMethodNonce;

public class CardNonceFetcher {
    public static void requestCardNonce(final BraintreeFragment fragment, CardBuilder cardBuilder) {
        CardClient.tokenize(fragment, cardBuilder, new NonceCallback() {
            @Override
            public void onSuccess(PaymentMethodNonce paymentMethodNonce) {
                PaymentNonceRecorder.recordNonce(fragment, paymentMethodNonce);
                fragment.postCallback(paymentMethodNonce);
                fragment.sendAnalyticsEvent("card.nonce-received");
            }

            @Override
            public void onFailure(Exception exception) {
                fragment.postCallback(exception);
                fragment.sendAnalyticsEvent("card.nonce-failed");
            }
        });
    }
}
