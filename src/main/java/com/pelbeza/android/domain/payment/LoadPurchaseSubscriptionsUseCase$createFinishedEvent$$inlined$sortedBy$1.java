/*
 * Orders PaymentMethodInfo items by ascending priority for the payment list built in
 * createFinishedEvent.
 */
package com.pelbeza.android.domain.payment;

import com.pelbeza.android.common.purchase.model.PaymentMethodInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class LoadPurchaseSubscriptionsUseCase$createFinishedEvent$$inlined$sortedBy$1<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // Priorities 2 and 0 compare positive, so 0 sorts first.
        return ComparisonsKt.compareValues((Comparable) Integer.valueOf(((PaymentMethodInfo) a).getPriority()), (Comparable) Integer.valueOf(((PaymentMethodInfo) b).getPriority()));
    }
}
