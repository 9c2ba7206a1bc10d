/*
 * Rx mapping step that uploads a non-empty purchase list through the owning use case's repository
 * and wraps the Boolean result in a one-item Observable, as flatMap needs.
 */
package com.pelbeza.android.domain.payment;

import com.pelbeza.android.common.purchase.model.Purchase;

import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

final class RestorePurchasesUseCase$buildUseCaseObservable$2<T, R> implements Function {
    final RestorePurchasesUseCase.InteractionArgument $argument;
    final RestorePurchasesUseCase useCase;

    RestorePurchasesUseCase$buildUseCaseObservable$2(RestorePurchasesUseCase restorePurchasesUseCase, RestorePurchasesUseCase.InteractionArgument interactionArgument) {
        this.useCase = restorePurchasesUseCase;
        this.$argument = interactionArgument;
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }

    public final Observable<Boolean> apply(List<Purchase> list) {
        // The upload runs synchronously inside apply, before just wraps its result. The restoring
        // flag comes from the caller's argument, and the third argument is always false here.
        return Observable.just(this.useCase.purchaseRepository.uploadUserPurchases(list, this.$argument.isRestoring$domain(), false));
    }
}
