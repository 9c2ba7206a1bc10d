package unnamed;

import com.pelbeza.android.common.profile.model.PaymentProvider;
import com.pelbeza.android.domain_model.premium.Tier;

/**
 * Handles the result of a premium purchase and updates the view.
 */
public final class PremiumSubscriptionSubscriber extends BaseSingleObserver<Tier> {
    public final PaymentProvider paymentProvider;
    public final String subscription;
    public final PremiumSubscriptionView view;

    public PremiumSubscriptionSubscriber(String subscription, PaymentProvider paymentProvider, PremiumSubscriptionView view) {
        NullChecks.checkParameter(subscription, "subscription");
        NullChecks.checkParameter(paymentProvider, "paymentProvider");
        NullChecks.checkParameter(view, "view");
        this.subscription = subscription;
        this.paymentProvider = paymentProvider;
        this.view = view;
    }

    @Override
    public void onSuccess(Tier t) {
        NullChecks.checkParameter(t, "t");
        // Loading is hidden before the success event is sent and the user is switched to the new
        // tier.
        this.view.hideLoading();
        this.view.sendBraintreeSuccessEvent(this.subscription, this.paymentProvider);
        this.view.onUserBecomePremium(t);
    }

    @Override
    public void onError(Throwable e) {
        NullChecks.checkParameter(e, "e");
        // The cause is wrapped in PaymentErrorException so the log entry marks it as a payment
        // error.
        Logger5.logError(new PaymentErrorException(e), "error paying");
        // The error is shown before loading is hidden.
        this.view.showErrorPaying();
        this.view.hideLoading();
    }

    public static final class PaymentErrorException extends Exception {
        public PaymentErrorException(Throwable e) {
            super(e);
            NullChecks.checkParameter(e, "e");
        }
    }
}
