/*
 * Maps subscription groups to a PaymentMethodSubscriptions. Groups whose name gives no payment
 * method are dropped, and each kept group becomes a PaymentMethodInfo with its priority. The
 * subscriptions of all kept groups are joined in group order and converted one by one.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.purchase.model.PaymentMethod;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SubscriptionMappersKt {
    public static final PaymentMethodSubscriptions toDomain(List<SubscriptionGroup> iterable) {
        // A null list throws here; an empty list yields two empty lists.
        Intrinsics.checkNotNullParameter(iterable, "$this$toDomain");
        ArrayList<SubscriptionGroup> arrayList;
        arrayList = new ArrayList<>();

        // keep only the groups with a known payment method
        for (SubscriptionGroup next : iterable) {
            // The lookup below repeats this call for each kept group and relies on this filter for
            // a non-null payment method.
            if (PaymentMethodKt.paymentMethodFrom(next.getName()) != null) {
                arrayList.add(next);
            }
        }

        // The size argument only presizes the list and does not limit it.
        ArrayList<PaymentMethodInfo> arrayList2 = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(arrayList, 10));

        for (SubscriptionGroup next2 : arrayList) {
            PaymentMethod paymentMethodFrom = PaymentMethodKt.paymentMethodFrom(next2.getName());

            arrayList2.add(new PaymentMethodInfo(paymentMethodFrom, next2.getPriority()));
        }

        Collection arrayList3 = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(arrayList, 10));

        for (SubscriptionGroup next3 : arrayList) {
            arrayList3.add(next3.getSubscriptions());
        }

        // Lists are joined in order; for example groups holding [a, b] and [c] give [a, b, c], so
        // subscriptions are not linked to their group afterwards.
        Iterable subscriptions = CollectionsKt2.flatten(arrayList3);
        ArrayList arrayList4 = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(subscriptions, 10));

        for (ApiPaymentSubscription next4 : (Iterable<ApiPaymentSubscription>) subscriptions) {
            arrayList4.add(PaymentSubscriptionMapperKt.toPaymentSubscription(next4));
        }

        return new PaymentMethodSubscriptions(arrayList2, arrayList4);
    }
}
