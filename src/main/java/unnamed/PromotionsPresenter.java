/*
 * Shows promotions only to users that PremiumChecker reports as free. loadPromotions runs the
 * promotion use case with a PromotionObserver built from the view and session preferences. It adds
 * the returned subscription to the base presenter's CompositeSubscription.
 */
package unnamed;

public final class PromotionsPresenter extends BasePresenter2 {
   public final PromotionView view;
   public final PromotionUseCase promotionUseCase;
   public final SessionPreferencesDataSource sessionPreferences;
   public final PremiumChecker premiumChecker;

   public PromotionsPresenter(CompositeSubscription subscription, PromotionView view, PromotionUseCase triggeredPromotionUseCase, SessionPreferencesDataSource sessionPreferencesDataSource, PremiumChecker premiumChecker) {
      super(subscription);
      this.view = view;
      this.promotionUseCase = triggeredPromotionUseCase;
      this.sessionPreferences = sessionPreferencesDataSource;
      this.premiumChecker = premiumChecker;
   }

   public final void loadPromotions() {
      // For any other user the use case never runs and this call leaves the view untouched.
      if (this.premiumChecker.isUserFree()) {
         this.addSubscription(this.promotionUseCase.execute(new PromotionObserver(this.view, this.sessionPreferences), new BaseInteractionArgument()));
      }

   }
}
