/*
 * Forwards a premium tier result to its view, and on error lets the base class handle the
 * throwable before telling the view.
 */
package unnamed;

import com.pelbeza.android.domain_model.premium.Tier;

public final class PremiumTierObserver extends BaseUseCaseSubscriber<Tier> {

    public final PremiumTierView view;

    public PremiumTierObserver(PremiumTierView view) {
        this.view = view;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.view.onError();
    }

    @Override
    public void onSuccess(Tier tier) {
        // A FREE tier is treated as a failure: it is logged as an IllegalStateException and the
        // view gets onError instead of onSuccess.
        if (tier != Tier.FREE) {
            this.view.onSuccess(tier);
        } else {
            Logger5.e(new IllegalStateException("User is tier "+tier), "");
            this.view.onError();
        }
    }
}
