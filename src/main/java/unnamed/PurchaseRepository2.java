/*
 * Implements the purchase repository by routing each call to the API, Google or database data
 * source. loadSubscriptions reads the database first, and only when the stored list is empty does
 * it fetch from a remote source and pass the result to saveSubscriptions through a function
 * reference. Checks on applicationDataSource pick the remote source: the Chinese app uses the API
 * and never loads store purchases, HMS devices use the Huawei call with the stored country code,
 * and all other devices use the Google source.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.purchase.exception.CantLoadUserPurchasesException;
import com.pelbeza.android.common.purchase.model.PaymentMethod;
import com.pelbeza.android.domain_model.premium.Tier;

import java.util.List;

public final class PurchaseRepository2 implements PurchaseRepository {

    public final ApiPurchaseDataSource apiPurchaseDataSource;
    public final ApplicationDataSource applicationDataSource;
    public final DbSubscriptionsDataSource dbSubscriptionsDataSource;
    public final PurchaseService googlePurchaseDataSource;
    public final UserDataStorage sessionPreferencesDataSource;

    public PurchaseRepository2(ApplicationDataSource applicationDataSource, PurchaseService googlePurchaseDataSource, ApiPurchaseDataSource apiPurchaseDataSource, DbSubscriptionsDataSource dbSubscriptionsDataSource, UserDataStorage sessionPreferencesDataSource) {

        this.applicationDataSource = applicationDataSource;
        this.googlePurchaseDataSource = googlePurchaseDataSource;
        this.apiPurchaseDataSource = apiPurchaseDataSource;
        this.dbSubscriptionsDataSource = dbSubscriptionsDataSource;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    public final Observable<SubscriptionsInfo> fetchApiSubscriptionsAndSave() {
        return loadApiOrGoogleSubscriptions().w(new FunctionConsumer(new SaveSubscriptionsReference(this)));
    }

    public final Observable<SubscriptionsInfo> loadApiOrGoogleSubscriptions() {
        Observable<SubscriptionsInfo> loadSubscriptions;
        // The order of the checks matters: a Chinese build goes to the API even when HMS is
        // available, and Google is used only when neither check applies.
        if (applicationDataSource.isChineseApp()) {
            loadSubscriptions = apiPurchaseDataSource.loadSubscriptions();
        } else if (applicationDataSource.isHmsAvailable()) {
            // Only this branch reads the session configuration, and it does so for the country
            // code passed to the Huawei call.
            loadSubscriptions = apiPurchaseDataSource.loadHuaweiSubscriptions(sessionPreferencesDataSource.getConfiguration().getCountryCode());
        } else {
            loadSubscriptions = googlePurchaseDataSource.loadSubscriptions();
        }
        return loadSubscriptions;
    }

    public final Observable<SubscriptionsInfo> loadDatabaseSubscriptions() {
        return dbSubscriptionsDataSource.loadSubscriptions();
    }

    @Override
    public Completable cancelSubscription() {
        return apiPurchaseDataSource.cancelSubscription();
    }

    @Override
    public Completable checkoutBraintreeNonce(String nonce, String braintreeId, PaymentMethod paymentMethod) {
        Intrinsics.checkNotNullParameter(nonce, "nonce");
        Intrinsics.checkNotNullParameter(braintreeId, "braintreeId");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        return apiPurchaseDataSource.checkOutNonce(nonce, braintreeId, applicationDataSource.getPackageName(), paymentMethod);
    }

    @Override
    public void clearSubscriptions() {
        // The method returns nothing, so callers cannot observe when the clear finishes or whether
        // it failed; the work sits in an Action passed to Completable.l.
        Completable.l(new Action() {
            @Override
            public final void run() {
                PurchaseRepository2.this.dbSubscriptionsDataSource.clearSubscriptions();
            }
        }).u(Schedulers.c()).r();
    }

    @Override
    public Observable<String> getBraintreeClientId() {
        return apiPurchaseDataSource.getBraintreeClientId();
    }

    @Override
    public Single<WeChatOrder> getWeChatOrder(String subscriptionId) {
        Intrinsics.checkNotNullParameter(subscriptionId, "subscriptionId");
        return apiPurchaseDataSource.createWeChatOrder(subscriptionId);
    }

    @Override
    public Single<Tier> getWeChatOrderResult(String subscriptionId) {
        Intrinsics.checkNotNullParameter(subscriptionId, "subscriptionId");
        return apiPurchaseDataSource.getWeChatResult(subscriptionId);
    }

    @Override
    public Observable<List<Purchase>> loadStorePurchases() {
        if (applicationDataSource.isChineseApp()) {
            // For the Chinese app the Google source is never called; instead, a
            // CantLoadUserPurchasesException wrapping an UnsupportedOperationException is passed
            // to Observable.y.
            return Observable.y(new CantLoadUserPurchasesException(new UnsupportedOperationException()));
        }
        return googlePurchaseDataSource.loadUserPurchases();
    }

    @Override
    public Observable<SubscriptionsInfo> loadSubscriptions() {
        return loadDatabaseSubscriptions().B(new Function<SubscriptionsInfo, ObservableSource<? extends SubscriptionsInfo>>() {
            @Override
            public final ObservableSource<? extends SubscriptionsInfo> apply(SubscriptionsInfo subscriptionsInfo) {
                Intrinsics.checkNotNullParameter(subscriptionsInfo, "it");
                // An empty stored list triggers fetchApiSubscriptionsAndSave, so a remote source
                // is asked and its result is saved; a non-empty list goes to Observable.O with no
                // remote call.
                if (subscriptionsInfo.getSubscriptions().isEmpty()) {
                    return PurchaseRepository2.this.fetchApiSubscriptionsAndSave();
                }
                return Observable.O(subscriptionsInfo);
            }
        }).v(LoggingErrorConsumer.INSTANCE);
    }

    @Override
    public Single<Tier> uploadUserPurchases(List<Purchase> purchases, boolean isRestoring, boolean isUpgrading) {
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        // Nothing is uploaded for the Chinese app or for an empty list, and both cases give
        // Single.q(Tier.FREE); for example, an empty list with isRestoring true still yields FREE
        // without calling the Google source.
        return (applicationDataSource.isChineseApp() || purchases.isEmpty()) ? Single.q(Tier.FREE) : googlePurchaseDataSource.uploadPurchases(purchases, isRestoring, isUpgrading);
    }

    // Function reference to saveSubscriptions.
    private class SaveSubscriptionsReference extends FunctionReference implements Function1 {

        public SaveSubscriptionsReference(PurchaseRepository2 purchaseRepository2) {
            // Arity 1, this repository as receiver, and the name and JVM signature of
            // saveSubscriptions describe the referenced method to FunctionReference.
            super(1, purchaseRepository2, PurchaseRepository2.class, "saveSubscriptions",
                    "saveSubscriptions(Lcom/pelbeza/android/common/purchase/model/SubscriptionsInfo;)V", 0);
        }

        public final void invoke(SubscriptionsInfo subscriptionsInfo) {
            Intrinsics.checkNotNullParameter(subscriptionsInfo, "p1");
            ((PurchaseRepository2) this.receiver).saveSubscriptions(subscriptionsInfo);
        }

        @Override
        public Object invoke(Object obj) {
            // The generic overload casts to SubscriptionsInfo, delegates to the typed one, and
            // returns Unit.INSTANCE because Function1 must return an object.
            invoke((SubscriptionsInfo) obj);
            return Unit.INSTANCE;
        }
    }

    public final void saveSubscriptions(SubscriptionsInfo subscriptions) {
        dbSubscriptionsDataSource.saveSubscriptions(subscriptions);
    }
}
