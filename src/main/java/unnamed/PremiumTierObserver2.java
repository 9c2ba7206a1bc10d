/*
 * Forwards a delivered Tier to PremiumView.onUserBecomePremium; on error it runs the base class
 * handling first, then shows a connection error on the view.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.premium.Tier;

public final class PremiumTierObserver2 extends BaseSingleObserver<Tier> {

    public final PremiumView view;

    public PremiumTierObserver2(PremiumView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.onError(e);
        this.view.showConnectionError();
    }

    @Override
    public void onSuccess(Tier tier) {
        Intrinsics.checkNotNullParameter(tier, "t");
        this.view.onUserBecomePremium(tier);
    }
}
