package com.pelbeza.android.data.purchase;

import com.pelbeza.android.api.ApiBaseResponse;
import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.purchase.model.ApiPaymentGroup;
import com.pelbeza.android.common.purchase.model.PaymentMethod;
import com.pelbeza.android.common.purchase.model.PaymentMethodInfo;
import com.pelbeza.android.data.purchase.google.GoogleNormalSubscriptionId;
import com.pelbeza.android.data.purchase.mapper.SubscriptionGroupApiDomainMapperKt;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionHolder {
    private final PaymentMethodSubscriptions defaultSubscriptions;
    private final String packageEndIdentifier;
    private final PelbezaApiService pelbezaApiService;

    /**
     * Both arguments must be non-null; the Kotlin checks throw NullPointerException otherwise, and
     * they also throw if the data source returns a null package suffix.
     */
    public SubscriptionHolder(ApplicationDataSource appDataSource, PelbezaApiService pelbezaApiService) {
        Intrinsics.checkNotNullParameter(appDataSource, "appDataSource");
        Intrinsics.checkNotNullParameter(pelbezaApiService, "pelbezaApiService");
        this.pelbezaApiService = pelbezaApiService;
        packageEndIdentifier = appDataSource.getPackageEndIdentifier();
        String identifier = this.packageEndIdentifier;
        Intrinsics.checkNotNullExpressionValue(identifier, "packageEndIdentifier");

        // Default Google Play subscriptions, used when the API cannot be reached
        GoogleNormalSubscriptionId[] ids = GoogleNormalSubscriptionId.values();
        Collection subscriptions = (Collection)(new ArrayList(ids.length));
        int count = ids.length;

        for(int i = 0; i < count; ++i) {
            GoogleNormalSubscriptionId id = ids[i];
            // Every fallback entry is built without a free trial, with variant ORIGINAL and no
            // market.
            subscriptions.add(new PaymentSubscription(id, identifier, false));
        }

        List subscriptionList = CollectionsKt.toList((Iterable)((List)subscriptions));
        // The defaults are wrapped with one payment method, Google Play, alongside the list built
        // above.
        this.defaultSubscriptions = new PaymentMethodSubscriptions((List)CollectionsKt.listOf(new PaymentMethodInfo(PaymentMethod.GOOGLE_PLAY, 0)), subscriptionList);
    }

    public final PaymentMethodSubscriptions getDefaultSubscriptions() {
        return this.defaultSubscriptions;
    }

    public final Observable<PaymentMethodSubscriptions> getSubscriptions() {
        // IOException failures are not logged; all other errors are logged before being replaced.
        Observable observable = this.apiSubscriptions().doOnError((Consumer)(new Consumer<Throwable>() {
            public final void accept(Throwable e) {
                if (!(e instanceof IOException)) {
                    Timber.e(e, "something went wrong");
                }
            }
        })).onErrorReturn((Function)(new Function() {
            // The raw Function type needs apply(Object), so this forwards to the typed overload
            // below.
            public Object apply(Object value) {
                return this.apply((Throwable)value);
            }

            public final PaymentMethodSubscriptions apply(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return getDefaultSubscriptions();
            }
        }));
        Intrinsics.checkNotNullExpressionValue(observable, "apiPaymentSubscriptionsO… { defaultSubscriptions }");
        return observable;
    }

    public final Observable<List<String>> getDefaultSubscriptionsIds() {
        Iterable subscriptions = (Iterable)defaultSubscriptions.getSubscriptions();
        // The initial capacity is the list size when it is a Collection, and 10 otherwise; the ids
        // keep the fallback order.
        Collection ids = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(subscriptions, 10)));
        Iterator iterator = subscriptions.iterator();

        while(iterator.hasNext()) {
            PaymentSubscription subscription = (PaymentSubscription)iterator.next();
            ids.add(subscription.getId());
        }

        List idList = (List)ids;
        // Emits the id list once and then completes.
        Observable observable = Observable.just(idList);
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(defaultS…mentSubscription::getId))");
        return observable;
    }

    private final Observable<PaymentMethodSubscriptions> apiSubscriptions() {
        Observable observable = this.pelbezaApiService.getPaymentSubscriptions().map((Function)(new Function() {
            public Object apply(Object value) {
                return this.apply((ApiBaseResponse)value);
            }

            public final PaymentMethodSubscriptions apply(ApiBaseResponse<List<ApiPaymentGroup>> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Object data = it.getData();
                // A null data field throws NullPointerException here, which getSubscriptions logs
                // and replaces with the fallback.
                Intrinsics.checkNotNullExpressionValue(data, "it.data");
                return SubscriptionGroupApiDomainMapperKt.toDomain((List)data);
            }
        }));
        Intrinsics.checkNotNullExpressionValue(observable, "pelbezaApiService.paymentS…ap { it.data.toDomain() }");
        return observable;
    }
}
