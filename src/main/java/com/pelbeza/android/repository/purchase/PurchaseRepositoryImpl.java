/*
 * Implements purchases and subscriptions over four sources. The app-data source decides which
 * branch runs, and the Google store source serves store calls. The API source serves Braintree,
 * cancellation and the Chinese-app subscription list, and the local subscription store caches
 * subscriptions. When isChineseApp is true, store setup completes at once, store purchases fail,
 * uploads return false, default subscriptions are empty and subscriptions come from the API.
 * Subscriptions are read from the local store first; an empty list triggers a fetch that saves
 * what it gets, and any error falls back to the defaults.
 */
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

import io.reactivex.functions.Action;
import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

public final class PurchaseRepositoryImpl implements PurchaseRepository {
    private final GooglePurchaseDataSource googlePurchaseDataSource;
    private final ApiPurchaseDataSource apiPurchaseDataSource;
    final DbSubscriptionsDataSource dbSubscriptionsDataSource;
    private final ApplicationDataSource applicationDataSource;

    public PurchaseRepositoryImpl(ApplicationDataSource applicationDataSource, GooglePurchaseDataSource googlePurchaseDataSource, ApiPurchaseDataSource apiPurchaseDataSource, DbSubscriptionsDataSource dbSubscriptionsDataSource) {
        // Each dependency is checked for null here, so a missing one fails at construction rather
        // than on first use.
        Intrinsics.checkNotNullParameter(applicationDataSource, "applicationDataSource");
        Intrinsics.checkNotNullParameter(googlePurchaseDataSource, "googlePurchaseDataSource");
        Intrinsics.checkNotNullParameter(apiPurchaseDataSource, "apiPurchaseDataSource");
        Intrinsics.checkNotNullParameter(dbSubscriptionsDataSource, "dbSubscriptionsDataSource");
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
     * Used only as the error fallback in loadSubscriptions.
     */
    private final Observable<SubscriptionsInfo> loadDefaultSubscriptionsOrEmpty() {
        if (isChineseApp()) {
            Observable empty = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(empty, "Observable.empty()");
            return empty;
        }
        Observable<SubscriptionsInfo> loadDefaultSubscriptions = this.googlePurchaseDataSource.loadDefaultSubscriptions();
        Intrinsics.checkNotNullExpressionValue(loadDefaultSubscriptions, "googlePurchaseDataSource…oadDefaultSubscriptions()");
        return loadDefaultSubscriptions;
    }

    @Override
    public Observable<String> getBraintreeClientId() {
        Observable<String> braintreeClientId = this.apiPurchaseDataSource.getBraintreeClientId();
        Intrinsics.checkNotNullExpressionValue(braintreeClientId, "apiPurchaseDataSource.braintreeClientId");
        return braintreeClientId;
    }

    @Override
    public Completable setUp() {
        // Without the store, setup does nothing and completes at once.
        if (isChineseApp()) {
            Completable complete = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(complete, "Completable.complete()");
            return complete;
        }
        Completable setUp = this.googlePurchaseDataSource.setUp();
        Intrinsics.checkNotNullExpressionValue(setUp, "googlePurchaseDataSource.setUp()");
        return setUp;
    }

    @Override
    public Observable<SubscriptionsInfo> loadSubscriptions() {
        // Example: if the stored info has an empty subscription list, fetchSubscriptions loads
        // from the source and saves the result; if the list has entries, the info is emitted as
        // is. Any error from the store read, the fetch or the save is logged and then replaced by
        // the default subscriptions, or by an empty stream when isChineseApp is true. The fallback
        // is built when this method is called, not when an error happens.
        Observable c = loadDbSubscriptions().flatMap((Function) new Function<SubscriptionsInfo, Observable<SubscriptionsInfo>>() {
            @Override
            public final Observable<SubscriptionsInfo> apply(SubscriptionsInfo it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getSubscriptions().isEmpty() ? fetchSubscriptions() : Observable.just(it);
            }
        }).doOnError((Consumer) PurchaseRepositoryImpl$loadSubscriptions$2.INSTANCE).onErrorResumeNext((ObservableSource) loadDefaultSubscriptionsOrEmpty());
        Intrinsics.checkNotNullExpressionValue(c, "databaseSubscriptions\n  …ext(defaultSubscriptions)");
        return c;
    }

    /**
     * Each value from the source is saved to the local store before it is passed on, and a save
     * failure becomes an error of the stream.
     */
    final Observable<SubscriptionsInfo> fetchSubscriptions() {
        final Function1 saveFunction = new PurchaseRepositoryImpl$fetchSubscriptions$1(this);
        Observable c = loadSourceSubscriptions().doOnNext((Consumer) new Consumer() {
            public final void accept(Object p1) {
                // invoke returns Unit, so the not-null check passes whenever saving returns
                // normally.
                Intrinsics.checkNotNullExpressionValue(saveFunction.invoke(p1), "invoke(...)");
            }
        });
        Intrinsics.checkNotNullExpressionValue(c, "getApiSubscriptions()\n  …Next(::saveSubscriptions)");
        return c;
    }

    @Override
    public void clearSubscriptions() {
        // Runs the clear on the io scheduler and returns before it finishes. Because subscribe
        // gets no error consumer, a failure goes to RxJavaPlugins' global error handler.
        Completable.fromAction(new Action() {
            public final void run() {
                dbSubscriptionsDataSource.clearSubscriptions();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    public Observable<List<Purchase>> loadStorePurchases() {
        // The error is returned as a stream rather than thrown, so callers see it only when they
        // subscribe.
        if (isChineseApp()) {
            Observable error = Observable.error((Throwable) new CantLoadUserPurchasesException((Throwable) new UnsupportedOperationException()));
            Intrinsics.checkNotNullExpressionValue(error, "Observable.error(CantLoa…tedOperationException()))");
            return error;
        }
        Observable loadUserPurchases = this.googlePurchaseDataSource.loadUserPurchases();
        Intrinsics.checkNotNullExpressionValue(loadUserPurchases, "googlePurchaseDataSource.loadUserPurchases()");
        return loadUserPurchases;
    }

    @Override
    public boolean uploadUserPurchases(List<Purchase> list, boolean isFree, boolean isTrial) {
        Intrinsics.checkNotNullParameter(list, "purchaseList");
        // Returns false without calling the store when isChineseApp is true; otherwise it passes
        // back the store source's result.
        return isChineseApp() ? false : this.googlePurchaseDataSource.uploadPurchases(list, isFree, isTrial);
    }

    @Override
    public Completable checkoutBraintreeNonce(String nonce, String braintreeId, PaymentMethod paymentMethod) {
        Intrinsics.checkNotNullParameter(nonce, "nonce");
        Intrinsics.checkNotNullParameter(braintreeId, "braintreeId");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        // The app's package name comes from the app-data source, so callers pass only the nonce,
        // the Braintree id and the payment method.
        Completable checkOutNonce = this.apiPurchaseDataSource.checkOutNonce(nonce, braintreeId, this.applicationDataSource.getPackageName(), paymentMethod);
        Intrinsics.checkNotNullExpressionValue(checkOutNonce, "apiPurchaseDataSource.ch…ckageName, paymentMethod)");
        return checkOutNonce;
    }

    private final Observable<SubscriptionsInfo> loadSourceSubscriptions() {
        // Picks where fresh subscriptions come from: the API for the Chinese app, otherwise the
        // Google store.
        if (isChineseApp()) {
            Observable loadSubscriptions = this.apiPurchaseDataSource.loadSubscriptions();
            Intrinsics.checkNotNullExpressionValue(loadSubscriptions, "apiPurchaseDataSource.loadSubscriptions()");
            return loadSubscriptions;
        }
        Observable loadSubscriptions2 = this.googlePurchaseDataSource.loadSubscriptions();
        Intrinsics.checkNotNullExpressionValue(loadSubscriptions2, "googlePurchaseDataSource.loadSubscriptions()");
        return loadSubscriptions2;
    }

    /**
     * Not private because PurchaseRepositoryImpl$fetchSubscriptions$1, a separate class, calls it
     * through its receiver.
     */
    final void saveSubscriptions(SubscriptionsInfo subscriptions) {
        this.dbSubscriptionsDataSource.saveSubscriptions(subscriptions);
    }

    @Override
    public Completable cancelSubscription() {
        // Delegates straight to the API, with no isChineseApp branch.
        Completable cancelSubscription = this.apiPurchaseDataSource.cancelSubscription();
        Intrinsics.checkNotNullExpressionValue(cancelSubscription, "apiPurchaseDataSource.cancelSubscription()");
        return cancelSubscription;
    }
}
