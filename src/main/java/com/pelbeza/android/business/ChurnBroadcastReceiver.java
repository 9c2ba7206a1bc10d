/*
 * Handles a broadcast whose "uri" extra holds a deep link. Subscription links update the churn
 * state kept by churnDataSource, and promotion links start a promotion fetch whose result lands in
 * promotionHolder. onReceive first has the DI component inject all four fields, then parses the
 * URI and takes at most one branch. After injection the code reads the fields directly or through
 * getters, and both paths throw if a field was never set. SubscriptionState supplies the strings
 * the link's state is matched against, and PromotionCallback is the function the fetch observer
 * calls to store a promotion.
 */
package com.pelbeza.android.business;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.di.InjectionUtilsKt;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.repository.profile.data_source.ChurnDataSource;

import unnamed.DeepLinkParser;
import unnamed.FetchPromotionUseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Promotion;
import unnamed.PromotionHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.pelbeza.android.domain.SingleUseCase;
import unnamed.UseCaseObserver;

public final class ChurnBroadcastReceiver extends BroadcastReceiver {

    /**
     * These fields are filled by field injection in onReceive, not by the constructor, so they are
     * null until then, and each read in this class checks for that.
     */
    public PromotionHolder promotionHolder;
    public ChurnDataSource churnDataSource;
    public FetchPromotionUseCase fetchPromotionUseCase;
    public AnalyticsSender analyticsSender;

    public ChurnBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This must run before any field is touched, because the no-arg constructor leaves every
        // field null and each access below would throw UninitializedPropertyAccessException; it
        // runs even when the intent turns out to be null.
        InjectionUtilsKt.getMainModuleComponent(context).inject(this);
        // A null intent or a missing "uri" extra ends the call with nothing done beyond injection.
        if (intent != null) {
            String str = intent.getStringExtra("uri");
            if (str != null) {
                Uri uri = Uri.parse(str);
                // The subscription check comes first, so a URI that both checks accept is handled
                // only as a subscription link, and a URI matching neither is ignored.
                if (DeepLinkParser.isSubscriptionUri(uri)) {
                    ChurnDataSource churnDataSource = this.churnDataSource;
                    if (churnDataSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("churnDataSource");
                        throw null;
                    } else {
                        // The id is saved for every subscription link before the state dispatch,
                        // so a link with an unrecognized state still records it.
                        churnDataSource.saveSubscriptionId(DeepLinkParser.getSubscriptionId(uri));

                        // Dispatch on the subscription state carried by the deep link
                        String subscriptionState = DeepLinkParser.getSubscriptionState(uri);
                        // Comparisons use the SubscriptionState keys, and areEqual is null-safe,
                        // so a null or unknown state falls through every branch and only the saved
                        // id remains. For example, the state "subscription_paused" equals
                        // IN_PAUSE_PERIOD's key and leads to startPausePeriod.
                        if (Intrinsics.areEqual(subscriptionState, SubscriptionState.IN_PAUSE_PERIOD.getKey())) {
                            ChurnDataSource churnDataSource2 = this.churnDataSource;
                            if (churnDataSource2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("churnDataSource");
                                throw null;
                            }
                            churnDataSource2.startPausePeriod();
                        } else if (Intrinsics.areEqual(subscriptionState, SubscriptionState.IN_GRACE_PERIOD.getKey())) {
                            ChurnDataSource churnDataSource3 = this.churnDataSource;
                            if (churnDataSource3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("churnDataSource");
                                throw null;
                            }
                            churnDataSource3.startGracePeriod();
                        } else if (Intrinsics.areEqual(subscriptionState, SubscriptionState.ON_ACCOUNT_HOLD.getKey())) {
                            ChurnDataSource churnDataSource4 = this.churnDataSource;
                            if (churnDataSource4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("churnDataSource");
                                throw null;
                            }
                            churnDataSource4.startAccountHold();
                        } else if (Intrinsics.areEqual(subscriptionState, SubscriptionState.RECOVERED.getKey()) || Intrinsics.areEqual(subscriptionState, SubscriptionState.CANCELED.getKey()) || Intrinsics.areEqual(subscriptionState, SubscriptionState.RENEWED.getKey())) {
                            ChurnDataSource churnDataSource5 = this.churnDataSource;
                            if (churnDataSource5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("churnDataSource");
                                throw null;
                            } else {
                                churnDataSource5.userHasRenewed();
                            }
                        }
                    }
                } else if (DeepLinkParser.isPromotionUri(uri)) {
                    SingleUseCase fetchPromotionUseCase2 = this.fetchPromotionUseCase;
                    if (fetchPromotionUseCase2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fetchPromotionUseCase");
                        throw null;
                    } else {
                        // The fetched promotion is not stored here; it reaches promotionHolder
                        // only when the observer invokes PromotionCallback with it.
                        fetchPromotionUseCase2.execute(new UseCaseObserver<>(new PromotionCallback()), new BaseInteractionArgument());
                    }
                }
            }
        }
    }

    /**
     * Returns the injected sender, or throws UninitializedPropertyAccessException naming the
     * property if injection has not set it; the other three getters follow the same pattern.
     */
    public final AnalyticsSender getAnalyticsSender() {
        AnalyticsSender abstractAnalyticsTracker = this.analyticsSender;
        if (abstractAnalyticsTracker != null) {
            return abstractAnalyticsTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        throw null;
    }

    public final ChurnDataSource getChurnDataSource() {
        ChurnDataSource churnDataSource = this.churnDataSource;
        if (churnDataSource != null) {
            return churnDataSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("churnDataSource");
        throw null;
    }

    public final FetchPromotionUseCase getFetchPromotionUseCase() {
        FetchPromotionUseCase fetchPromotionUseCase2 = this.fetchPromotionUseCase;
        if (fetchPromotionUseCase2 != null) {
            return fetchPromotionUseCase2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fetchPromotionUseCase");
        throw null;
    }

    public final PromotionHolder getPromotionHolder() {
        PromotionHolder promotionHolder2 = this.promotionHolder;
        if (promotionHolder2 != null) {
            return promotionHolder2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("promotionHolder");
        throw null;
    }

    /**
     * The setters reject null via checkNotNullParameter, so a field cannot be cleared back to null
     * through them.
     */
    public final void setAnalyticsSender(AnalyticsSender abstractAnalyticsTracker) {
        Intrinsics.checkNotNullParameter(abstractAnalyticsTracker, "<set-?>");
        this.analyticsSender = abstractAnalyticsTracker;
    }

    public final void setChurnDataSource(ChurnDataSource churnDataSource) {
        Intrinsics.checkNotNullParameter(churnDataSource, "<set-?>");
        this.churnDataSource = churnDataSource;
    }

    public final void setFetchPromotionUseCase(FetchPromotionUseCase fetchPromotionUseCase2) {
        Intrinsics.checkNotNullParameter(fetchPromotionUseCase2, "<set-?>");
        this.fetchPromotionUseCase = fetchPromotionUseCase2;
    }

    public final void setPromotionHolder(PromotionHolder promotionHolder2) {
        Intrinsics.checkNotNullParameter(promotionHolder2, "<set-?>");
        this.promotionHolder = promotionHolder2;
    }

    /**
     * Each key is the exact, case-sensitive string that the link's subscription state must equal
     * for onReceive to pick that constant, so changing a key changes which links match.
     */
    public enum SubscriptionState {
        IN_GRACE_PERIOD("subscription_in_grace_period"),
        IN_PAUSE_PERIOD("subscription_paused"),
        ON_ACCOUNT_HOLD("subscription_on_hold"),
        RECOVERED("subscription_recovered"),
        RENEWED("subscription_renewed"),
        CANCELED("subscription_canceled");

        public final String key;

        private SubscriptionState(String str) {
            this.key = str;
        }

        public final String getKey() {
            return this.key;
        }
    }

    /**
     * This is a non-static inner class, so when called it reaches the enclosing receiver's holder
     * through getPromotionHolder.
     */
    private final class PromotionCallback extends Lambda implements Function1 {
        public PromotionCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // The generic Function1 entry point casts its argument to Promotion, so any other type
            // throws ClassCastException, and it returns Unit as the result.
            invoke((Promotion) o);
            return Unit.INSTANCE;
        }

        public final void invoke(Promotion promotion) {
            Intrinsics.checkNotNullParameter(promotion, "it");
            // Going through the throwing getter means an uninjected holder fails here with a named
            // property instead of a bare NullPointerException.
            getPromotionHolder().setPromotion(promotion);
        }
    }

}
