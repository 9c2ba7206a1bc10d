/*
 * Builds the purchase screen's presenters and injects them, along with app-wide services, into the
 * two purchase buttons. The parent DaggerMainModuleComponent supplies a few fields and factories,
 * and most services come from its appComponent through getters whose results are null-checked.
 * Every inject call builds a new Purchase12MonthsPresenter around a new PaywallPresenter with
 * fresh use cases. All of those presenters share one PaymentResolver that is cached for the life
 * of this component. The constructor runs initialize before anything else, because the module and
 * the resolver provider are set only there.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.PurchasePresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.payment.CheckoutBraintreeNonceUseCase;
import com.pelbeza.android.domain.payment.GetBraintreeClientIdUseCase;
import com.pelbeza.android.domain.payment.PaymentResolver;
import com.pelbeza.android.domain.payment.PaymentResolver_Factory;
import com.pelbeza.android.domain.payment.RestorePurchasesUseCase;
import com.pelbeza.android.domain.payment.SetupPurchaseUseCase;
import com.pelbeza.android.domain.sync.UpdateLoggedUserUseCase;
import com.pelbeza.android.module.presentation.PurchasePresentationModule;
import com.pelbeza.android.module.presentation.PurchasePresentationModule_ProvidePurchase12MonthsPresenterFactory;
import com.pelbeza.android.module.presentation.PurchasePresentationModule_ProvidePurchaseViewFactory;
import com.pelbeza.android.module.presentation.PurchasePresentationModule_ProvideUpdateLoggedUserViewFactory;
import com.pelbeza.android.presentation.purchase.PaywallPresenter;
import com.pelbeza.android.presentation.purchase.Purchase12MonthsPresenter;
import com.pelbeza.android.ui.common.view.Purchase12MonthsButton;
import com.pelbeza.android.ui.common.view.Purchase12MonthsButton_MembersInjector;
import com.pelbeza.android.ui.common.view.TryFreeTrialButton;
import com.pelbeza.android.ui.common.view.TryFreeTrialButton_MembersInjector;
import com.pelbeza.android.ui.purchase.helper.PriceHelper;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class DaggerMainModuleComponent$PurchasePresentationComponentImpl implements PurchasePresentationComponent {
   /**
    * Set once by initialize and non-null afterwards; the two view providers and the 12-month
    * presenter provider all read it.
    */
   private PurchasePresentationModule purchaseModule;
   /**
    * DoubleCheck wraps the factory, so the first get() creates a PaymentResolver and every later
    * get() returns that same object.
    */
   private Provider<PaymentResolver> paymentResolverProvider;
   /**
    * Parent component; gives access to appComponent, the fields that feed the resolver factory,
    * and shared factories such as createLoadPurchaseSubscriptionsUseCase.
    */
   final DaggerMainModuleComponent component;

   /**
    * The component is assigned before initialize because initialize reads component fields to
    * build the resolver provider; with the two lines swapped, initialize would throw a
    * NullPointerException.
    */
   DaggerMainModuleComponent$PurchasePresentationComponentImpl(DaggerMainModuleComponent component, PurchasePresentationModule purchaseModule) {
      this.component = component;
      this.initialize(purchaseModule);
   }

   /**
    * Returns a new use case on every call, built from the post-execution thread and the purchase
    * repository. Each checkNotNull throws a NullPointerException with the given message if
    * appComponent returns null, so a missing service fails here rather than later inside the use
    * case.
    */
   private SetupPurchaseUseCase createSetupPurchaseUseCase() {
      return new SetupPurchaseUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Takes the same two inputs as createSetupPurchaseUseCase and is likewise rebuilt on each call.
    */
   private RestorePurchasesUseCase createRestorePurchasesUseCase() {
      return new RestorePurchasesUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Pairs the post-execution thread with the user repository, not the purchase repository.
    */
   private UpdateLoggedUserUseCase getUpdateLoggedUserUseCase() {
      return new UpdateLoggedUserUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Built from the post-execution thread and the purchase repository, fresh for every
    * PaywallPresenter.
    */
   private GetBraintreeClientIdUseCase createGetBraintreeClientIdUseCase() {
      return new GetBraintreeClientIdUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * The only use case in this class that needs both repositories: the purchase repository goes
    * second and the user repository third, matching the constructor's order.
    */
   private CheckoutBraintreeNonceUseCase createCheckoutBraintreeNonceUseCase() {
      return new CheckoutBraintreeNonceUseCase(Preconditions.checkNotNull(this.component.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Each call creates its own PelbezaCompositeSubscription and use cases, but the PaymentResolver
    * comes from the cached provider and is shared by every presenter this component builds. The
    * arguments go in the constructor's parameter order, so reordering them here changes which
    * dependency lands where.
    */
   private PaywallPresenter createPaywallPresenter() {
      return new PaywallPresenter(new PelbezaCompositeSubscription(), PurchasePresentationModule_ProvidePurchaseViewFactory.proxyProvidePurchaseView(this.purchaseModule), PurchasePresentationModule_ProvideUpdateLoggedUserViewFactory.proxyProvideUpdateLoggedUserView(this.purchaseModule), this.createSetupPurchaseUseCase(), this.component.createLoadPurchaseSubscriptionsUseCase(), this.createRestorePurchasesUseCase(), this.getUpdateLoggedUserUseCase(), Preconditions.checkNotNull(this.component.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getDiscountOnlyFor12MonthsAbTest(), "Cannot return null from a non-@Nullable component method"), this.createGetBraintreeClientIdUseCase(), this.createCheckoutBraintreeNonceUseCase(), this.paymentResolverProvider.get(), Preconditions.checkNotNull(this.component.appComponent.getCreditCardAbTest(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.component.appComponent.getPriceTestingAbTest(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * The module wraps a newly built PaywallPresenter. Two buttons injected one after another
    * therefore get distinct presenters and use cases, while still sharing the cached
    * PaymentResolver.
    */
   private Purchase12MonthsPresenter createPurchase12MonthsPresenter() {
      return PurchasePresentationModule_ProvidePurchase12MonthsPresenterFactory.proxyProvidePurchase12MonthsPresenter(this.purchaseModule, this.createPaywallPresenter());
   }

   /**
    * Rebuilt on each injection around the discount test from appComponent; whether that test
    * object is shared depends on appComponent.
    */
   private PriceHelper getPriceHelper() {
      return new PriceHelper(Preconditions.checkNotNull(this.component.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
   }

   /**
    * Called only from the constructor. A null module throws a NullPointerException here, before
    * the resolver provider is set, so the constructor fails and no instance is returned.
    */
   private void initialize(PurchasePresentationModule purchaseModule) {
      this.purchaseModule = Preconditions.checkNotNull(purchaseModule);
      // The factory receives the parent's paymentFeatureFlag, creditCardAbTest and
      // applicationDataSource references as they are at this moment. If any of those fields is
      // reassigned later, the resolver does not see the change.
      this.paymentResolverProvider = DoubleCheck.provider(PaymentResolver_Factory.create(this.component.paymentFeatureFlag, this.component.creditCardAbTest, this.component.applicationDataSource));
   }

   @Override
   public void inject(Purchase12MonthsButton purchase12MonthsButton) {
      // The helper's return value is dropped; the caller already holds the same button, which has
      // been filled in place.
      this.injectPurchase12MonthsButton(purchase12MonthsButton);
   }

   @Override
   public void inject(TryFreeTrialButton tryFreeTrialButton) {
      this.injectTryFreeTrialButton(tryFreeTrialButton);
   }

   /**
    * Sets the presenter first, then the churn source, discount test, price helper, play client,
    * screen recorder, analytics sender and free-trial test. A null from appComponent stops the
    * sequence with a NullPointerException, leaving the earlier members set and the later ones
    * empty.
    */
   private Purchase12MonthsButton injectPurchase12MonthsButton(Purchase12MonthsButton instance) {
      Purchase12MonthsButton_MembersInjector.injectPresenter(instance, this.createPurchase12MonthsPresenter());
      Purchase12MonthsButton_MembersInjector.injectChurnDataSource(instance, Preconditions.checkNotNull(this.component.appComponent.getChurnDataSource(), "Cannot return null from a non-@Nullable component method"));
      Purchase12MonthsButton_MembersInjector.injectDiscountAbTest(instance, Preconditions.checkNotNull(this.component.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
      Purchase12MonthsButton_MembersInjector.injectPriceHelper(instance, this.getPriceHelper());
      Purchase12MonthsButton_MembersInjector.injectGooglePlayClient(instance, Preconditions.checkNotNull(this.component.appComponent.getGooglePlayClient(), "Cannot return null from a non-@Nullable component method"));
      Purchase12MonthsButton_MembersInjector.injectAppSeeScreenRecorder(instance, Preconditions.checkNotNull(this.component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
      Purchase12MonthsButton_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(this.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
      Purchase12MonthsButton_MembersInjector.injectFreeTrialAbTest(instance, Preconditions.checkNotNull(this.component.appComponent.getFreeTrialFirstUserExperienceAbTest(), "Cannot return null from a non-@Nullable component method"));
      return instance;
   }

   private TryFreeTrialButton injectTryFreeTrialButton(TryFreeTrialButton instance) {
      // Runs the same eight steps as injectPurchase12MonthsButton through the
      // Purchase12MonthsButton injector, so a TryFreeTrialButton also gets its own new
      // Purchase12MonthsPresenter.
      Purchase12MonthsButton_MembersInjector.injectPresenter(instance, this.createPurchase12MonthsPresenter());
      Purchase12MonthsButton_MembersInjector.injectChurnDataSource(instance, Preconditions.checkNotNull(this.component.appComponent.getChurnDataSource(), "Cannot return null from a non-@Nullable component method"));
      Purchase12MonthsButton_MembersInjector.injectDiscountAbTest(instance, Preconditions.checkNotNull(this.component.appComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
      Purchase12MonthsButton_MembersInjector.injectPriceHelper(instance, this.getPriceHelper());
      Purchase12MonthsButton_MembersInjector.injectGooglePlayClient(instance, Preconditions.checkNotNull(this.component.appComponent.getGooglePlayClient(), "Cannot return null from a non-@Nullable component method"));
      Purchase12MonthsButton_MembersInjector.injectAppSeeScreenRecorder(instance, Preconditions.checkNotNull(this.component.appComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
      Purchase12MonthsButton_MembersInjector.injectAnalyticsSender(instance, Preconditions.checkNotNull(this.component.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
      Purchase12MonthsButton_MembersInjector.injectFreeTrialAbTest(instance, Preconditions.checkNotNull(this.component.appComponent.getFreeTrialFirstUserExperienceAbTest(), "Cannot return null from a non-@Nullable component method"));
      // The one member that only TryFreeTrialButton receives; it is set last, after all the shared
      // ones.
      TryFreeTrialButton_MembersInjector.injectFreeTrialPaymentsAbTest(instance, Preconditions.checkNotNull(this.component.appComponent.getFreeTrialPaymentMethodsAbTest(), "Cannot return null from a non-@Nullable component method"));
      return instance;
   }
}
