package com.pelbeza.android.repository.purchase;

import com.pelbeza.android.common.purchase.exception.CantLoadUserPurchasesException;
import com.pelbeza.android.common.purchase.model.PaymentMethod;
import com.pelbeza.android.common.purchase.model.Purchase;
import com.pelbeza.android.common.purchase.model.SubscriptionsInfo;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.purchase.data_source.ApiPurchaseDataSource;
import com.pelbeza.android.repository.purchase.data_source.DbSubscriptionsDataSource;
import com.pelbeza.android.repository.purchase.data_source.GooglePurchaseDataSource;

import java.util.List;

import unnamed.Action;
import unnamed.Completable;
import unnamed.Consumer;
import unnamed.Function;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Observable;
import unnamed.ObservableSource;
import unnamed.ihj;

/**
 * In the Chinese app, googlePurchaseDataSource is never used. setUp completes at once, default
 * subscriptions are empty, store purchases fail, uploads return false, and subscriptions come from
 * the API.
 */
public final class PurchaseRepositoryImpl implements PurchaseRepository {
    private final GooglePurchaseDataSource googlePurchaseDataSource;
    private final ApiPurchaseDataSource apiPurchaseDataSource;
    final DbSubscriptionsDataSource dbSubscriptionsDataSource;
    private final ApplicationDataSource applicationDataSource;

    public PurchaseRepositoryImpl(ApplicationDataSource applicationDataSource, GooglePurchaseDataSource googlePurchaseDataSource, ApiPurchaseDataSource apiPurchaseDataSource, DbSubscriptionsDataSource dbSubscriptionsDataSource) {
        Intrinsics.n(applicationDataSource, "applicationDataSource");
        Intrinsics.n(googlePurchaseDataSource, "googlePurchaseDataSource");
        Intrinsics.n(apiPurchaseDataSource, "apiPurchaseDataSource");
        Intrinsics.n(dbSubscriptionsDataSource, "dbSubscriptionsDataSource");
        this.applicationDataSource = applicationDataSource;
        this.googlePurchaseDataSource = googlePurchaseDataSource;
        this.apiPurchaseDataSource = apiPurchaseDataSource;
        this.dbSubscriptionsDataSource = dbSubscriptionsDataSource;
    }

    private final boolean isChineseApp() {
        return this.applicationDataSource.isChineseApp();
    }

    private final Observable<SubscriptionsInfo> loadDbSubscriptions() {
        return this.dbSubscriptionsDataSource.loadSubscriptions();
    }

    /**
     * Supplies the default subscriptions that loadSubscriptions chains in. In the Chinese app it
     * emits nothing.
     */
    private final Observable<SubscriptionsInfo> loadDefaultSubscriptionsOrEmpty() {
        if (isChineseApp()) {
            Observable empty = Observable.empty();
            Intrinsics.m(empty, "Observable.empty()");
            return empty;
        }
        Observable<SubscriptionsInfo> loadDefaultSubscriptions = this.googlePurchaseDataSource.loadDefaultSubscriptions();
        Intrinsics.m(loadDefaultSubscriptions, "googlePurchaseDataSource…oadDefaultSubscriptions()");
        return loadDefaultSubscriptions;
    }

    @Override
    public Observable<String> getBraintreeClientId() {
        Observable<String> braintreeClientId = this.apiPurchaseDataSource.getBraintreeClientId();
        Intrinsics.m(braintreeClientId, "apiPurchaseDataSource.braintreeClientId");
        return braintreeClientId;
    }

    @Override
    public Completable setUp() {
        // The Chinese app never touches googlePurchaseDataSource, so setUp completes immediately.
        if (isChineseApp()) {
            Completable complete = Completable.complete();
            Intrinsics.m(complete, "Completable.complete()");
            return complete;
        }
        Completable setUp = this.googlePurchaseDataSource.setUp();
        Intrinsics.m(setUp, "googlePurchaseDataSource.setUp()");
        return setUp;
    }

    @Override
    public Observable<SubscriptionsInfo> loadSubscriptions() {
        // Database subscriptions are used as they are unless their list is empty. The default
        // subscriptions are chained after this.
        Observable c = loadDbSubscriptions().j((Function) new Function<SubscriptionsInfo, Observable<SubscriptionsInfo>>() {
            @Override
            public final Observable<SubscriptionsInfo> apply(SubscriptionsInfo it) {
                Intrinsics.n(it, "it");
                // A stored but empty SubscriptionsInfo counts as missing and triggers a fetch from
                // the source.
                return it.getSubscriptions().isEmpty() ? fetchSubscriptions() : Observable.cf(it);
            }
        }).b((Consumer) PurchaseRepositoryImpl$loadSubscriptions$2.INSTANCE).c((ObservableSource) loadDefaultSubscriptionsOrEmpty());
        Intrinsics.m(c, "databaseSubscriptions\n  …ext(defaultSubscriptions)");
        return c;
    }

    /**
     * Each item from the source is saved to the database through saveSubscriptions.
     */
    final Observable<SubscriptionsInfo> fetchSubscriptions() {
        final Function1 saveFunction = new PurchaseRepositoryImpl$fetchSubscriptions$1(this);
        Observable c = loadSourceSubscriptions().c((Consumer) new Consumer() {
            public final void accept(Object p1) {
                // The Unit result of saveFunction is only checked, never used.
                Intrinsics.m(saveFunction.invoke(p1), "invoke(...)");
            }
        });
        Intrinsics.m(c, "getApiSubscriptions()\n  …Next(::saveSubscriptions)");
        return c;
    }

    @Override
    public void clearSubscriptions() {
        // The Completable is subscribed here and not returned, so callers cannot observe
        // completion or errors.
        Completable.a(new Action() {
            public final void run() {
                dbSubscriptionsDataSource.clearSubscriptions();
            }
        }).b(ihj.aKQ()).subscribe();
    }

    @Override
    public Observable<List<Purchase>> loadStorePurchases() {
        if (isChineseApp()) {
            // The error is delivered through the observable rather than thrown:
            // CantLoadUserPurchasesException wrapping UnsupportedOperationException.
            Observable error = Observable.error((Throwable) new CantLoadUserPurchasesException((Throwable) new UnsupportedOperationException()));
            Intrinsics.m(error, "Observable.error(CantLoa…tedOperationException()))");
            return error;
        }
        Observable loadUserPurchases = this.googlePurchaseDataSource.loadUserPurchases();
        Intrinsics.m(loadUserPurchases, "googlePurchaseDataSource.loadUserPurchases()");
        return loadUserPurchases;
    }

    @Override
    public boolean uploadUserPurchases(List<Purchase> list, boolean isFree, boolean isTrial) {
        Intrinsics.n(list, "purchaseList");
        return isChineseApp() ? false : this.googlePurchaseDataSource.uploadPurchases(list, isFree, isTrial);
    }

    @Override
    public Completable checkoutBraintreeNonce(String nonce, String braintreeId, PaymentMethod paymentMethod) {
        Intrinsics.n(nonce, "nonce");
        Intrinsics.n(braintreeId, "braintreeId");
        Intrinsics.n(paymentMethod, "paymentMethod");
        // The app's package name is added to every checkout request.
        Completable checkOutNonce = this.apiPurchaseDataSource.checkOutNonce(nonce, braintreeId, this.applicationDataSource.getPackageName(), paymentMethod);
        Intrinsics.m(checkOutNonce, "apiPurchaseDataSource.ch…ckageName, paymentMethod)");
        return checkOutNonce;
    }

    /**
     * Fetch source when the database is empty: the purchase API in the Chinese app, the Google
     * data source otherwise.
     */
    private final Observable<SubscriptionsInfo> loadSourceSubscriptions() {
        if (isChineseApp()) {
            Observable loadSubscriptions = this.apiPurchaseDataSource.loadSubscriptions();
            Intrinsics.m(loadSubscriptions, "apiPurchaseDataSource.loadSubscriptions()");
            return loadSubscriptions;
        }
        Observable loadSubscriptions2 = this.googlePurchaseDataSource.loadSubscriptions();
        Intrinsics.m(loadSubscriptions2, "googlePurchaseDataSource.loadSubscriptions()");
        return loadSubscriptions2;
    }

    /**
     * Package-private so PurchaseRepositoryImpl$fetchSubscriptions$1 can call it through its
     * receiver.
     */
    final void saveSubscriptions(SubscriptionsInfo subscriptions) {
        this.dbSubscriptionsDataSource.saveSubscriptions(subscriptions);
    }

    @Override
    public Completable cancelSubscription() {
        Completable cancelSubscription = this.apiPurchaseDataSource.cancelSubscription();
        Intrinsics.m(cancelSubscription, "apiPurchaseDataSource.cancelSubscription()");
        return cancelSubscription;
    }
}
