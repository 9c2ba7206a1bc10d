/*
 * Builds and injects the collaborators of a PaywallPricesViewPagerFragment as a subcomponent of
 * DaggerMainModuleComponent. The constructor stores the parent and then calls initialize, which
 * null-checks both modules and wraps a PaymentResolver factory in a caching provider. Every other
 * method depends on that setup. inject sets the fragment's fields in a fixed order. App-wide
 * objects come from mainModuleComponent.appComponent, while use cases, mappers and presenters are
 * built new on each call. Only the PaymentResolver is kept between injections, so two fragments
 * injected through one instance share it but get separate presenters.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.PaywallPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.payment.CheckoutBraintreeNonceUseCase;
import com.pelbeza.android.domain.payment.GetBraintreeClientIdUseCase;
import com.pelbeza.android.domain.payment.PaymentResolver;
import com.pelbeza.android.domain.payment.PaymentResolver_Factory;
import com.pelbeza.android.domain.payment.RestorePurchasesUseCase;
import com.pelbeza.android.domain.payment.SetupPurchaseUseCase;
import com.pelbeza.android.domain.sync.UpdateLoggedUserUseCase;
import com.pelbeza.android.module.presentation.PaywallPresentationModule;
import com.pelbeza.android.module.presentation.PaywallPresentationModule_ProvidePurchasePresenterFactory;
import com.pelbeza.android.module.presentation.PurchasePresentationModule;
import com.pelbeza.android.module.presentation.PurchasePresentationModule_ProvidePurchaseViewFactory;
import com.pelbeza.android.module.presentation.PurchasePresentationModule_ProvideUpdateLoggedUserViewFactory;
import com.pelbeza.android.presentation.purchase.PaywallPresenter;
import com.pelbeza.android.presentation.purchase.PaywallPricesPresenter;
import com.pelbeza.android.ui.purchase.helper.PriceHelper;
import com.pelbeza.android.ui.purchase.mapper.GoogleSubscriptionUIDomainMapper;
import com.pelbeza.android.ui.purchase.mapper.SubscriptionPeriodUIDomainMapper;
import com.pelbeza.android.ui.purchase.prices_page.PaywallPricesViewPagerFragment;
import com.pelbeza.android.ui.purchase.prices_page.PaywallPricesViewPagerFragment_MembersInjector;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class DaggerMainModuleComponent$PaywallPresentationComponentImpl
  implements PaywallPresentationComponent
{
  /**
   * Set once in initialize. Both createPaywallPresenter and the fragment injection read it, so the
   * presenter and the fragment get whatever DoubleCheck.provider hands back.
   */
  private Provider<PaymentResolver> paymentResolverProvider;
  /**
   * Stored by initialize and read only by getPaywallPricesPresenter, which passes it to the
   * module's provide method.
   */
  private PaywallPresentationModule paywallPresentationModule;
  /**
   * Stored by initialize and read by createPaywallPresenter, which passes it to the module's proxy
   * methods to obtain the purchase view and the update-logged-user view.
   */
  private PurchasePresentationModule purchasePresentationModule;
  /**
   * Parent component. It supplies appComponent, the three fields the PaymentResolver factory
   * needs, and factory methods such as createLoadPurchaseSubscriptionsUseCase.
   */
  final DaggerMainModuleComponent mainModuleComponent;
  
  DaggerMainModuleComponent$PaywallPresentationComponentImpl(DaggerMainModuleComponent mainModuleComponent, PaywallPresentationModule paywallPresentationModule, PurchasePresentationModule purchasePresentationModule)
  {
    this.mainModuleComponent = mainModuleComponent;
    // The parent must be assigned before this call, because initialize reads mainModuleComponent's
    // fields to build the PaymentResolver provider.
    initialize(paywallPresentationModule, purchasePresentationModule);
  }
  
  /**
   * A new use case on every call, built from the post-execution thread and the purchase
   * repository. If either getter returns null, checkNotNull throws a NullPointerException with the
   * given message instead of passing null to the constructor.
   */
  private SetupPurchaseUseCase createSetupPurchaseUseCase()
  {
    return new SetupPurchaseUseCase(Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Takes the same two inputs as createSetupPurchaseUseCase and applies the same null check. It is
   * also rebuilt for every presenter.
   */
  private GetBraintreeClientIdUseCase createGetBraintreeClientIdUseCase()
  {
    return new GetBraintreeClientIdUseCase(Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Needs the user repository in addition to the thread and the purchase repository. Any null
   * among the three stops construction with the message.
   */
  private CheckoutBraintreeNonceUseCase createCheckoutBraintreeNonceUseCase()
  {
    return new CheckoutBraintreeNonceUseCase(Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Builds a fresh PaywallPresenter with its own PelbezaCompositeSubscription and new use-case
   * instances. Only the PaymentResolver comes from the shared provider, and getting it requires
   * initialize to have run.
   */
  private PaywallPresenter createPaywallPresenter()
  {
    // Arguments follow the PaywallPresenter constructor's order. Reordering two arguments of the
    // same type would compile yet feed the wrong values. The load-subscriptions use case is built
    // by the parent, not here. Each null-checked getter fails fast, so a missing binding surfaces
    // while the fragment is being injected, not later inside the presenter.
    return new PaywallPresenter(new PelbezaCompositeSubscription(), PurchasePresentationModule_ProvidePurchaseViewFactory.proxyProvidePurchaseView(this.purchasePresentationModule), PurchasePresentationModule_ProvideUpdateLoggedUserViewFactory.proxyProvideUpdateLoggedUserView(this.purchasePresentationModule), createSetupPurchaseUseCase(), this.mainModuleComponent.createLoadPurchaseSubscriptionsUseCase(), createRestorePurchasesUseCase(), getUpdateLoggedUserUseCase(), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getDiscountOnlyFor12MonthsAbTest(), "Cannot return null from a non-@Nullable component method"), createGetBraintreeClientIdUseCase(), createCheckoutBraintreeNonceUseCase(), this.paymentResolverProvider.get(), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getCreditCardAbTest(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPriceTestingAbTest(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Gives each injection its own mapper, with a new PriceHelper and a new
   * SubscriptionPeriodUIDomainMapper. The application, the lead-prices test and the application
   * data source come from appComponent.
   */
  private GoogleSubscriptionUIDomainMapper createGoogleSubscriptionUIDomainMapper()
  {
    return new GoogleSubscriptionUIDomainMapper(Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"), getPriceHelper(), new SubscriptionPeriodUIDomainMapper(), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getLeadPricesAbtest(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Passes the module a freshly built PaywallPresenter along with the application data source and
   * the discount test. Whatever the module's provide method returns is injected as is, so each
   * fragment gets its own presenter chain.
   */
  private PaywallPricesPresenter getPaywallPricesPresenter()
  {
    return PaywallPresentationModule_ProvidePurchasePresenterFactory.proxyProvidePurchasePresenter(this.paywallPresentationModule, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"), createPaywallPresenter(), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Same inputs and null checks as the other purchase use cases. It is rebuilt for each
   * PaywallPresenter.
   */
  private RestorePurchasesUseCase createRestorePurchasesUseCase()
  {
    return new RestorePurchasesUseCase(Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Needs only the discount test. A new helper is created for each mapper.
   */
  private PriceHelper getPriceHelper()
  {
    return new PriceHelper(Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Built from the thread and the user repository. The name starts with get, but a new instance is
   * returned on every call.
   */
  private UpdateLoggedUserUseCase getUpdateLoggedUserUseCase()
  {
    return new UpdateLoggedUserUseCase(Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private void initialize(PaywallPresentationModule paywallPresentationModule, PurchasePresentationModule purchasePresentationModule)
  {
    // Null modules throw here, during construction, not at the first injection.
    this.paywallPresentationModule = Preconditions.checkNotNull(paywallPresentationModule);
    this.purchasePresentationModule = Preconditions.checkNotNull(purchasePresentationModule);
    // DoubleCheck caches the first PaymentResolver that get() creates. Later calls on this
    // component return that same instance, so the presenter and the fragment share it. Another
    // subcomponent instance builds its own.
    this.paymentResolverProvider = DoubleCheck.provider(PaymentResolver_Factory.create(this.mainModuleComponent.paymentFeatureFlag, this.mainModuleComponent.creditCardAbTest, this.mainModuleComponent.applicationDataSource));
  }
  
  private PaywallPricesViewPagerFragment injectPaywallPricesViewPagerFragment(PaywallPricesViewPagerFragment fragment)
  {
    // Fields are set one after another with values fetched at this moment. If a later getter, or
    // the presenter graph built below, hits a null, the fragment is left with only its earlier
    // fields set.
    PaywallPricesViewPagerFragment_MembersInjector.injectGoogleClient(fragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getGooglePlayClient(), "Cannot return null from a non-@Nullable component method"));
    PaywallPricesViewPagerFragment_MembersInjector.injectAnalyticsSender(fragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    // Builds the whole presenter graph: PaywallPresenter, its use cases, and the shared resolver
    // through paymentResolverProvider.get().
    PaywallPricesViewPagerFragment_MembersInjector.injectPaywallPricesPresenter(fragment, getPaywallPricesPresenter());
    PaywallPricesViewPagerFragment_MembersInjector.injectAppSeeScreenRecorder(fragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    PaywallPricesViewPagerFragment_MembersInjector.injectIdlingResourceHolder(fragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"));
    PaywallPricesViewPagerFragment_MembersInjector.injectSubscriptionUIDomainMapper(fragment, createGoogleSubscriptionUIDomainMapper());
    // Same cached instance that createPaywallPresenter received during this injection.
    PaywallPricesViewPagerFragment_MembersInjector.injectPaymentResolver(fragment, this.paymentResolverProvider.get());
    PaywallPricesViewPagerFragment_MembersInjector.injectChurnDataSource(fragment, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getChurnDataSource(), "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }
  
  @Override
  public void inject(PaywallPricesViewPagerFragment fragment)
  {
    // The helper's return value is ignored. Injection works by setting fields on the argument in
    // place.
    injectPaywallPricesViewPagerFragment(fragment);
  }
}
