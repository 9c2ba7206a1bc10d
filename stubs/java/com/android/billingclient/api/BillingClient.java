/*
 * Stand-in for Google Play's billing client (no Play Store runs here): the store's listing of the app's
 * subscriptions is read from stubs/data/play-store.json, so the app can show their details and prices; the store
 * holds no purchase of this user, and a purchase flow is answered BILLING_UNAVAILABLE, so nothing is ever paid.
 * Queries are answered on the thread that asks; purchase flows on the main thread.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

public class BillingClient {
    static final File LISTING = new File("stubs/data/play-store.json");

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
    }

    public static final class SkuType {
        public static final String SUBS = "subs";
    }

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /** Connects to the store, which is there when its listing is. */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = LISTING.isFile();
        stateListener.onBillingSetupFinished(result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_UNAVAILABLE));
    }

    public void endConnection() {
        ready = false;
    }

    /** The listed products whose ids are asked for, of the asked type. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        try {
            JSONArray listing = new JSONArray(new String(Files.readAllBytes(LISTING.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < listing.length(); i++) {
                SkuDetails details = new SkuDetails(listing.getJSONObject(i).toString());
                if (params.getSkusList().contains(details.getSku()) && params.getSkuType().equals(details.getType())) {
                    found.add(details);
                }
            }
        } catch (Exception e) {
            responseListener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_UNAVAILABLE), null);
            return;
        }
        responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK), found);
    }

    /** The store holds no purchase of this user. */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_UNAVAILABLE),
                Collections.emptyList());
    }

    /** No payment can be taken: the flow is answered BILLING_UNAVAILABLE, to the caller and to the listener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult unpaid = result(BillingResponseCode.BILLING_UNAVAILABLE);
        main.post(() -> listener.onPurchasesUpdated(unpaid, null));
        return unpaid;
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
