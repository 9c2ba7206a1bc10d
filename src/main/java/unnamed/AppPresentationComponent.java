/*
 * Component contract that injects PremiumInterstitialActivity and returns child components:
 * bootstrap, deep-link and placement-test ones, each built from its own module, plus a purchase
 * activity component that needs no module.
 */
package unnamed;

import com.pelbeza.android.ui.premiuminterstitial.PremiumInterstitialActivity;

public abstract interface AppPresentationComponent {
    public abstract void inject(PremiumInterstitialActivity premiumInterstitialActivity);

    public abstract BootstrapPresentationComponent getBootstrapPresentationComponent(BootstrapModule bootstrapModule);

    public abstract DeepLinkPresentationComponent getDeepLinkPresentationComponent(DeepLinkModule deepLinkModule);

    public abstract PlacementTestPresentationComponent getPlacementTestPresentationComponent(PlacementTestModule placementTestModule);

    public abstract PurchaseActivityComponent getPurchaseActivityComponent();
}
