/*
 * Reports a purchase upload to a PremiumSubscriptionView. A non-FREE tier calls
 * onUserBecomePremium without hiding loading, while FREE only hides loading. An error is wrapped
 * in PurchasesNotUploadedException for the base class, then loading is hidden and the upload error
 * is shown.
 */
package unnamed;

import com.pelbeza.android.common.purchase.exception.PurchasesNotUploadedException;
import com.pelbeza.android.domain_model.premium.Tier;

public final class UploadPurchasesSubscriber extends BaseObserver<Tier> {

    public final PremiumSubscriptionView view;

    public UploadPurchasesSubscriber(PremiumSubscriptionView premiumSubscriptionView) {
        wz8.e(premiumSubscriptionView, "view");
        this.view = premiumSubscriptionView;
    }

    @Override
    public void onError(Throwable throwable) {
        wz8.e(throwable, "e");
        super.onError(new PurchasesNotUploadedException(throwable));
        this.view.hideLoading();
        this.view.showErrorUploadingPurchases();
    }

    @Override
    public void onNext(Tier tier) {
        wz8.e(tier, "tier");
        qo9.b("Purchases", "onUploadPurchasesSuccess: Access " + tier);
        if (tier != Tier.FREE) {
            this.view.onUserBecomePremium(tier);
        } else {
            this.view.hideLoading();
        }
    }

}
