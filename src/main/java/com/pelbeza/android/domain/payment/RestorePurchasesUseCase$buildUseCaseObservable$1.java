/*
 * Rx predicate, shared as one stateless instance, that lets a purchase list through only when it
 * holds at least one element, so empty store results are dropped before upload.
 */
package com.pelbeza.android.domain.payment;

import com.pelbeza.android.common.purchase.model.Purchase;

import java.util.List;

import io.reactivex.functions.Predicate;

final class RestorePurchasesUseCase$buildUseCaseObservable$1<T> implements Predicate {
    public static final RestorePurchasesUseCase$buildUseCaseObservable$1 INSTANCE = new RestorePurchasesUseCase$buildUseCaseObservable$1();

    @Override
    public boolean test(Object o) {
        return test((List) o);
    }

    public final boolean test(List<Purchase> list) {
        return !list.isEmpty();
    }
}
