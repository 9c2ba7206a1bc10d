/*
 * Runs PaywallPresenter against a PresenterGraph in which the purchase repository and its API,
 * Google and database sources are bound to their real implementations, and only
 * GooglePurchaseFacade is a stub. setUp signs a user up; tearDown closes the graph and resets Rx.
 * The test clicks a 12-month Stripe product with the credit card selector. It expects exactly
 * showLoading, hideLoading, showErrorPaying, sendCartEnteredEvent, with no Braintree client id
 * delivered.
 */
package com.pelbeza.android.presentation.purchase;

import com.pelbeza.android.common.purchase.model.Product;
import com.pelbeza.android.common.purchase.model.SubscriptionFamily;
import com.pelbeza.android.common.purchase.model.SubscriptionMarket;
import com.pelbeza.android.common.purchase.model.SubscriptionPeriod;
import com.pelbeza.android.common.purchase.model.SubscriptionPeriodUnit;
import com.pelbeza.android.common.purchase.model.SubscriptionVariant;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.PresenterGraph;
import com.pelbeza.android.domain.payment.CheckoutBraintreeNonceUseCase;
import com.pelbeza.android.domain.payment.GetBraintreeClientIdUseCase;
import com.pelbeza.android.domain.payment.PaymentResolver;
import com.pelbeza.android.domain.payment.LoadPurchaseSubscriptionsUseCase;
import com.pelbeza.android.domain.payment.RestorePurchasesUseCase;
import com.pelbeza.android.domain.payment.SetupPurchaseUseCase;
import com.pelbeza.android.domain.sync.UpdateLoggedUserUseCase;
import com.pelbeza.android.presentation.PresenterTestSupport;
import com.pelbeza.android.repository.ab_test.CreditCardAbTest;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.ab_test.DiscountOnlyFor12MonthsAbTest;
import com.pelbeza.android.repository.ab_test.PriceTestingAbTest;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.purchase.PurchaseRepository;
import com.pelbeza.android.repository.purchase.PurchaseRepositoryImpl;
import com.pelbeza.android.repository.purchase.data_source.ApiPurchaseDataSource;
import com.pelbeza.android.api.purchase.data_source.ApiPurchaseDataSourceImpl;
import com.pelbeza.android.api.purchase.data_source.GooglePurchaseDataSourceImpl;
import com.pelbeza.android.database.datasource.DbSubscriptionsDataSourceImpl;
import com.pelbeza.android.repository.purchase.GooglePurchaseFacade;
import com.pelbeza.android.repository.purchase.data_source.DbSubscriptionsDataSource;
import com.pelbeza.android.repository.purchase.data_source.GooglePurchaseDataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Paying through the paywall against the backend stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaywallPresenterTest {
    /**
     * Both view proxies record into this one list, so PurchaseView and UpdateLoggedUserView calls
     * interleave in the order they happened.
     */
    private final List<String> calls = PresenterTestSupport.calls();
    private PresenterGraph graph;

    @Before
    public void setUp() throws Exception {
        PresenterTestSupport.runRxOnCallingThread();
        // bind names the implementation class the graph should build for an interface, while with
        // supplies a ready instance.
        graph = new PresenterGraph()
                .bind(PurchaseRepository.class, PurchaseRepositoryImpl.class)
                .bind(ApiPurchaseDataSource.class, ApiPurchaseDataSourceImpl.class)
                .bind(GooglePurchaseDataSource.class, GooglePurchaseDataSourceImpl.class)
                .bind(DbSubscriptionsDataSource.class, DbSubscriptionsDataSourceImpl.class)
                // The card payment never reaches Google Play's billing.
                .with(GooglePurchaseFacade.class, PresenterTestSupport.stub(GooglePurchaseFacade.class, PresenterTestSupport.calls()));
        // The user is signed up before the presenter is built, so the payment use cases run for a
        // logged-in user.
        graph.signUp("Anna", "anna@example.com");
    }

    @After
    public void tearDown() {
        graph.close();
        PresenterTestSupport.resetRx();
    }

    @Test
    public void cardPaymentIsAnsweredUnpaid() {
        // Everything except the composite subscription and the two view proxies comes from the
        // graph, so each use case uses the bound real purchase sources.
        PaywallPresenter presenter = new PaywallPresenter(new PelbezaCompositeSubscription(),
                PresenterTestSupport.view(PurchaseView.class, calls), PresenterTestSupport.view(UpdateLoggedUserView.class, calls),
                graph.get(SetupPurchaseUseCase.class), graph.get(LoadPurchaseSubscriptionsUseCase.class),
                graph.get(RestorePurchasesUseCase.class), graph.get(UpdateLoggedUserUseCase.class),
                graph.get(ApplicationDataSource.class), graph.get(SessionPreferencesDataSource.class),
                graph.get(DiscountAbTest.class), graph.get(DiscountOnlyFor12MonthsAbTest.class),
                graph.get(GetBraintreeClientIdUseCase.class), graph.get(CheckoutBraintreeNonceUseCase.class),
                graph.get(PaymentResolver.class), graph.get(CreditCardAbTest.class), graph.get(PriceTestingAbTest.class));
        // A 12-month product priced 59.99 EUR in the Stripe market, normal family, original
        // variant.
        Product yearly = new Product("12m", "Premium", "12 months", 59.99, false, "EUR",
                new SubscriptionPeriod(SubscriptionPeriodUnit.MONTH, 12), SubscriptionFamily.NORMAL,
                SubscriptionMarket.STRIPE, SubscriptionVariant.ORIGINAL);

        // The credit card selector sends this click down the card payment path, not Google Play
        // billing.
        presenter.onSubscriptionClicked(yearly, PaymentSelectorState.CREDIT_CARD);

        // The whole list is compared, so any extra, missing or reordered call fails. The cart
        // event is sent after the error is shown.
        assertEquals(List.of("showLoading", "hideLoading", "showErrorPaying", "sendCartEnteredEvent"), calls);
        // Already implied by the list above, but it names the step that matters: no Braintree
        // client id reaches the view.
        assertFalse(calls.contains("onReceivedBraintreeClientId"));
    }
}
