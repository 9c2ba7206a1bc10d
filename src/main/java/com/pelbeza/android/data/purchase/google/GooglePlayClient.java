/*
 * Wraps a billing client for subscription products and exposes it through RxJava and LiveData.
 * setup connects lazily, and queryInventory and queryPurchases chain on it. buy observes the
 * activity's lifecycle, connects if needed, queries the sku's details and launches the purchase
 * flow; the outcome arrives later through onPurchasesUpdated and goes into one shared LiveData.
 * All buy calls share purchaseResult and purchaseDisposable, so each new buy overwrites the
 * previous one's state.
 */
package com.pelbeza.android.data.purchase.google;

import android.app.Activity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;
import timber.log.Timber;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import androidx.lifecycle.OnLifecycleEvent;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import kotlin.Unit;

public final class GooglePlayClient implements LifecycleObserver, PurchasesUpdatedListener {
    /**
     * Package-private; GooglePlayClient$1 assigns it, and the setup and inventory helpers read it.
     * When the client is constructed off the main thread, it stays null until the posted runnable
     * runs.
     */
    BillingClient billingClient;

    /**
     * The same LiveData is returned from every buy call. Each buy resets it to null; it then gets
     * FAILURE on a query error, or the result that onPurchasesUpdated maps from the billing
     * response.
     */
    private MutableLiveData<PurchaseResult> purchaseResult = new MutableLiveData<>();
    /**
     * Holds the latest setup or sku-query subscription started by buy, which onStop disposes.
     */
    private Disposable purchaseDisposable;


    public GooglePlayClient(Context app) {
        // The billing client is always built on the main thread
        if (Looper.getMainLooper() != Looper.myLooper()) {
            // The build is deferred to the main looper instead of running on the calling thread.
            new Handler(app.getMainLooper()).post(new GooglePlayClient$1(this, app));
        } else {
            this.billingClient = BillingClient.newBuilder(app).setListener(this).enablePendingPurchases().build();
        }
    }

    public final Completable setup() {
        // Returns an already-completed Completable when connected; otherwise each subscription
        // starts a fresh connection attempt.
        return billingClient.isReady()
                ? Completable.complete()
                : Completable.create(new GooglePlayClient$setup$1(this));
    }

    public final Observable<List<SkuDetails>> queryInventory(List<String> ids) {
        // The params are built now, but the query runs only when the returned Observable is
        // subscribed and setup has completed.
        SkuDetailsParams params = this.buildInventoryParams(ids);
        return this.setup().andThen(Observable.create(new GooglePlayClient$queryInventory$1(this, params)));
    }

    public final Observable<List<Purchase>> queryPurchases() {
        Completable setupCompletable = this.setup();
        // Only purchases of type subs are queried, and the result passes through the shared mapper
        // that turns code 0 into the list and any other code into an error.
        return setupCompletable.andThen(Observable.just(this.billingClient.queryPurchases("subs"))
                .flatMap(GooglePlayClient$queryPurchases$1.INSTANCE));
    }

    public final LiveData<PurchaseResult> buy(String id, AppCompatActivity activity) {
        // Clearing first keeps observers from taking a previous purchase's result as this one's.
        this.purchaseResult.setValue(null);
        // Observing the activity lets onStop dispose the pending setup or query when the activity
        // stops.
        activity.getLifecycle().addObserver(this);

        if (this.billingClient.isReady()) {
            this.onClientReady(id, activity);
        } else {
            // Setup runs asynchronously: its dispose hook detaches the lifecycle observer, its
            // completion continues with onClientReady, and its failures are only logged.
            this.purchaseDisposable = this.setup().doOnDispose(new GooglePlayClient$buy$1(this, activity))
                    .subscribe(new GooglePlayClient$buy$2(this, id, activity),
                            GooglePlayClient$buy$3.INSTANCE);
        }

        // The raw cast hands callers the mutable LiveData typed as read-only LiveData.
        return (LiveData) this.purchaseResult;
    }

    final void onClientReady(String id, AppCompatActivity activity) {
        // Always launches a subscription flow for the single sku id; the billing library takes the
        // item's details, so they are queried first.
        this.purchaseDisposable = queryInventory(java.util.Collections.singletonList(id)).subscribe(skus -> {
            // Only the first detail is used. For an empty list, get(0) throws, and RxJava routes
            // the exception to the error lambda, which logs it and posts FAILURE.
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skus.get(0)).build();
            // The purchase outcome arrives later through onPurchasesUpdated, not from this call.
            this.billingClient.launchBillingFlow((Activity) activity, flowParams);
        }, error -> {
            Timber.e(error, "Could not complete purchase");
            // A query error ends the purchase as FAILURE without launching any flow.
            this.purchaseResult.setValue(PurchaseResult.FAILURE);
        });
    }

    @OnLifecycleEvent(
            value = Lifecycle.Event.ON_STOP
    )
    public final void onStop() {
        Disposable disposable = this.purchaseDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

    }

    /**
     * Has no lifecycle annotation, so it runs only when called directly.
     */
    public final void onDestroy() {
        this.billingClient.endConnection();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        PurchaseResult result;
        // Example: code 0 with a null list falls to the else branch and is logged and reported as
        // FAILURE; code 1 maps to CANCELED_BY_USER.
        if (responseCode == 0 && purchases != null) {
            result = PurchaseResult.SUCCESS;
        } else if (responseCode == 1) {
            result = PurchaseResult.CANCELED_BY_USER;
        } else {
            this.handleResponseCode(responseCode);
            result = PurchaseResult.FAILURE;
        }

        this.purchaseResult.setValue(result);
    }

    /**
     * Logs a distinct exception type for codes 3, 4 and 5, and a generic one carrying the code for
     * any other value, so code 6 logs "Error 6".
     */
    private final void handleResponseCode(int code) {
        switch (code) {
            case 3:
                Timber.e(new GooglePlayBillingUnavailableException(),
                        "Could not complete purchase");
                return;
            case 4:
                Timber.e(new GooglePlayItemUnavailableException(),
                        "Could not complete purchase");
                return;
            case 5:
                Timber.e(new GooglePlayDeveloperErrorException(),
                        "Could not complete purchase");
                return;
            default:
                Timber.e(new GooglePlayGenericErrorException(code),
                        "Could not complete purchase");
                return;
        }
    }

    private final SkuDetailsParams buildInventoryParams(List<String> skus) {
        // Every queried sku is requested as type subs.
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skus).setType("subs").build();
        return params;
    }

    private final <T> void ifNotDisposed(ObservableEmitter<T> emitter,
            Function1<? super ObservableEmitter<T>, Unit> action) {
        if (!emitter.isDisposed()) {
            action.invoke(emitter);
        }
    }
}
