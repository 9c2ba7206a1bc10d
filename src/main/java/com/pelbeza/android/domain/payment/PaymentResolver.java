/*
 * Answers payment UI questions from a feature flag, a credit card A/B test, the flagship flag of
 * the application data source, and a payment method list that callers set. Methods that read that
 * list throw UninitializedPropertyAccessException if it was never set. The bottom sheet check
 * reads the list only after all three gate checks pass, and isOnlyGooglePlay reads it only when it
 * does not return early. getShouldShowAvailablePaymentMethods needs only the feature flag and the
 * flagship flag.
 */
package com.pelbeza.android.domain.payment;

import com.pelbeza.android.common.purchase.model.PaymentMethod;
import com.pelbeza.android.repository.ab_test.CreditCardAbTest;
import com.pelbeza.android.repository.feature_flag.PaymentFeatureFlag;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentResolver {
    private final ApplicationDataSource applicationDataSource;
    private final CreditCardAbTest creditCardAbTest;
    private final PaymentFeatureFlag paymentFeatureFlag;
    /**
     * Must be set before getPaymentMethods or getShouldShowBottomSheet reads it; when unset,
     * Intrinsics.kv is called with the field name.
     */
    public List<? extends PaymentMethod> paymentMethods;

    public final ApplicationDataSource getApplicationDataSource() {
        return this.applicationDataSource;
    }

    public final List<PaymentMethod> getPaymentMethods() {
        List list = this.paymentMethods;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentMethods");
        }
        return (List) list;
    }

    public final void setPaymentMethods(List<? extends PaymentMethod> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.paymentMethods = list;
    }

    public PaymentResolver(PaymentFeatureFlag paymentFeatureFlag, CreditCardAbTest creditCardAbTest, ApplicationDataSource applicationDataSource) {
        Intrinsics.checkNotNullParameter(paymentFeatureFlag, "paymentFeatureFlag");
        Intrinsics.checkNotNullParameter(creditCardAbTest, "creditCardAbTest");
        Intrinsics.checkNotNullParameter(applicationDataSource, "applicationDataSource");
        this.paymentFeatureFlag = paymentFeatureFlag;
        this.creditCardAbTest = creditCardAbTest;
        this.applicationDataSource = applicationDataSource;
    }

    public final boolean getShouldShowBottomSheet() {
        // All three checks must pass, and then any list size other than one, including an empty
        // list, shows the sheet. Example: two methods give true and one method gives false.
        if (this.paymentFeatureFlag.isFeatureFlagOn() && this.applicationDataSource.isFlagship() && this.creditCardAbTest.isShowingBottomSheet()) {
            List list = this.paymentMethods;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentMethods");
            }
            if (list.size() != 1) {
                return true;
            }
        }
        return false;
    }

    public final boolean isOnlyGooglePlay() {
        boolean onlyGooglePlay;
        // With the feature flag off on flagship the answer is true without reading the list, so an
        // unset list does not throw in that case. Otherwise a list of exactly one method counts as
        // only Google Play, whichever method that is.
        if (this.paymentFeatureFlag.isFeatureFlagOff() && this.applicationDataSource.isFlagship()) {
            onlyGooglePlay = true;
        } else {
            List list = this.paymentMethods;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentMethods");
            }
            if (list.size() == 1) {
                onlyGooglePlay = true;
            } else {
                onlyGooglePlay = false;
            }
        }
        return onlyGooglePlay;
    }

    public final boolean getShouldShowAvailablePaymentMethods() {
        // True only when the feature flag is on and the app is flagship; neither the A/B test nor
        // the list is consulted.
        if (!this.paymentFeatureFlag.isFeatureFlagOn() || !this.applicationDataSource.isFlagship()) {
            return false;
        }
        return true;
    }
}
