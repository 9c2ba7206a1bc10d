/*
 * Handles each Promotion from a stream unless the view was started from a deeplink. Streak and
 * cart promotions show their own screens and call resetPremiumInterstitialTimestampYesterday.
 * Every other promotion shows the premium interstitial only while the stored flow flag is set,
 * then records a new timestamp.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.promotion.PromotionType;

public final class PromotionObserver extends BaseObserver<Promotion> {
    public final UserDataStorage sessionPreferencesDataSource;
    public final PromotionView view;

    public PromotionObserver(PromotionView promotionView, UserDataStorage sessionPreferencesDataSource) {
        super();
        Intrinsics.checkNotNullParameter(promotionView, "view");
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        this.view = promotionView;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    @Override
    public void onNext(Promotion promotion) {
        Intrinsics.checkNotNullParameter(promotion, "promotion");
        // A deeplink start skips all handling, including every timestamp update.
        if (!this.view.isStartedFromDeeplink()) {
            if ((promotion instanceof Promotion2) && ((Promotion2) promotion).getPromotionType() == PromotionType.STREAK) {
                // Passes the negation of isTwelveMonths, so a twelve-month promotion shows the
                // streak with false.
                this.view.showDay2Streak(!((Promotion2) promotion).isTwelveMonths());
                this.sessionPreferencesDataSource.resetPremiumInterstitialTimestampYesterday();
            } else if ((promotion instanceof Promotion2) && ((Promotion2) promotion).getPromotionType() == PromotionType.CART) {
                this.view.showCartAbandonment(PromotionDiscounts.getDiscountAmount(promotion));
                this.sessionPreferencesDataSource.resetPremiumInterstitialTimestampYesterday();
            } else {
                // This branch covers promotions that are not Promotion2 as well as Promotion2 of
                // any other type. The timestamp is set whether or not the view was shown.
                if (this.sessionPreferencesDataSource.isInPremiumInterstitialFlow()) {
                    this.view.showPremiumInterstitialView();
                }
                this.sessionPreferencesDataSource.setPremiumInterstitialTimestamp();
            }
        }
    }
}
