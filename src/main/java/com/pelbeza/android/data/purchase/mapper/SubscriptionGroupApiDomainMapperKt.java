/*
 * Splits a list of API payment groups into the two lists PaymentMethodSubscriptions holds: one
 * PaymentMethodInfo per group, and every group's subscriptions converted into PaymentSubscription.
 * The link between a group and its subscriptions is lost, since the subscriptions are simply
 * concatenated. An empty group list gives two empty lists.
 */
package com.pelbeza.android.data.purchase.mapper;

import com.pelbeza.android.api.purchase.model.ApiPaymentGroup;
import com.pelbeza.android.api.purchase.model.ApiPaymentSubscription;
import com.pelbeza.android.common.purchase.model.PaymentMethodInfo;
import com.pelbeza.android.common.purchase.model.PaymentMethodInfoKt;
import com.pelbeza.android.data.purchase.PaymentMethodSubscriptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionGroupApiDomainMapperKt {
    public static final PaymentMethodSubscriptions toDomain(List<ApiPaymentGroup> groups) {
        Intrinsics.checkNotNullParameter(groups, "$receiver");
        Iterable groupsIterable = (Iterable) groups;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupsIterable, 10));
        for (Object element : groupsIterable) {
            ApiPaymentGroup paymentGroup = (ApiPaymentGroup) element;
            // Methods keep the input group order and are not sorted by priority here; groups with
            // the same name each produce an entry.
            destination.add(new PaymentMethodInfo(PaymentMethodInfoKt.paymentMethodFrom(paymentGroup.getName()), paymentGroup.getPriority()));
        }
        List<PaymentMethodInfo> methods = (List) destination;
        // Second pass over the same groups, collecting each group's subscription list.
        destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupsIterable, 10));
        for (Object element : groupsIterable) {
            destination.add(((ApiPaymentGroup) element).getSubscriptions());
        }
        // Concatenates in group order, e.g. g1 with [s1, s2] and g2 with [s3] gives [s1, s2, s3];
        // a subscription listed in two groups appears twice.
        Iterable allSubscriptions = CollectionsKt.flatten((List) destination);
        destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(allSubscriptions, 10));
        for (Object element : allSubscriptions) {
            destination.add(SubscriptionApiDomainMapperKt.toPaymentSubscription((ApiPaymentSubscription) element));
        }
        return new PaymentMethodSubscriptions(methods, (List) destination);
    }
}
