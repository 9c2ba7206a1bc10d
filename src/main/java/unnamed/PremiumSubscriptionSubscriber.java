/*
 * An observer for a premium subscription payment that reports the outcome to a
 * PremiumSubscriptionView. On success it hides loading, sends the Braintree success event with the
 * subscription and payment provider, and then passes the new Tier to the view. On error it logs
 * the cause wrapped in PaymentErrorException and shows the payment error before hiding loading.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.profile.model.PaymentProvider;
import com.pelbeza.android.domain_model.premium.Tier;

public final class PremiumSubscriptionSubscriber extends BaseSingleObserver<Tier> {
    public final PaymentProvider paymentProvider;
    public final String subscription;
    public final PremiumSubscriptionView view;

    public PremiumSubscriptionSubscriber(String subscription, PaymentProvider paymentProvider, PremiumSubscriptionView view) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Intrinsics.checkNotNullParameter(paymentProvider, "paymentProvider");
        Intrinsics.checkNotNullParameter(view, "view");
        this.subscription = subscription;
        this.paymentProvider = paymentProvider;
        this.view = view;
    }

    @Override
    public void onSuccess(Tier t) {
        Intrinsics.checkNotNullParameter(t, "t");
        this.view.hideLoading();
        this.view.sendBraintreeSuccessEvent(this.subscription, this.paymentProvider);
        this.view.onUserBecomePremium(t);
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Logger5.logError(new PaymentErrorException(e), "error paying");
        this.view.showErrorPaying();
        this.view.hideLoading();
    }

    /**
     * A wrapper that gives logged payment failures their own type, with the original error kept as
     * the cause.
     */
    public static final class PaymentErrorException extends Exception {
        public PaymentErrorException(Throwable e) {
            super(e);
            Intrinsics.checkNotNullParameter(e, "e");
        }
    }
}
