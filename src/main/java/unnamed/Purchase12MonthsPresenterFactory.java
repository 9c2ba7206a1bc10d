/*
 * Dagger-style factory for the twelve-month paywall presenter. Each get() takes a
 * PurchasePresenter from the provider and passes it with the module to
 * providePurchase12MonthsPresenter. That method asks the module for the facade and checks the
 * result for null.
 */
package unnamed;

public final class Purchase12MonthsPresenterFactory implements Factory3<PaywallPresenterFacade> {
    public final PurchasePresentationModule module;
    public final Provider2<PurchasePresenter> presenterProvider;

    public Purchase12MonthsPresenterFactory(PurchasePresentationModule module, Provider2<PurchasePresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Same as calling the constructor; kept as a static entry point.
     */
    public static Purchase12MonthsPresenterFactory create(PurchasePresentationModule module, Provider2<PurchasePresenter> presenterProvider2) {
        return new Purchase12MonthsPresenterFactory(module, presenterProvider2);
    }

    public static PaywallPresenterFacade providePurchase12MonthsPresenter(PurchasePresentationModule module, PurchasePresenter presenter) {
        PaywallPresenterFacade presenterFacade = module.providePurchase12MonthsPresenter(presenter);
        // A null facade from the module is passed to Preconditions7.checkNotNull with the message
        // about non-@Nullable @Provides methods.
        Preconditions7.checkNotNull(presenterFacade, "Cannot return null from a non-@Nullable @Provides method");
        return presenterFacade;
    }

    @Override
    public PaywallPresenterFacade get() {
        // The provider is queried on every get, so whether presenters are shared depends on that
        // provider.
        return providePurchase12MonthsPresenter(module, presenterProvider.get());
    }
}
