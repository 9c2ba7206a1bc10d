/*
 * Restores purchases by loading them from the store, dropping an empty result, uploading a
 * non-empty list and emitting the upload's Boolean. Its two helper classes supply the filter and
 * the upload step, and both read the repository and argument held here.
 */
package com.pelbeza.android.domain.payment;

import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.purchase.PurchaseRepository;

import io.reactivex.Observable;
import com.pelbeza.android.domain.BaseInteractionArgument;

public final class RestorePurchasesUseCase extends ObservableUseCase<Boolean, RestorePurchasesUseCase.InteractionArgument> {
    final PurchaseRepository purchaseRepository;

    public RestorePurchasesUseCase(PostExecutionThread postExecutionThread, PurchaseRepository purchaseRepository) {
        super(postExecutionThread);
        this.purchaseRepository = purchaseRepository;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(RestorePurchasesUseCase.InteractionArgument interactionArgument) {
        // switchIfEmpty turns an empty stream into a single false. Example: a store load that
        // emits only an empty list is filtered out, and the subscriber still receives false
        // instead of a completion with no value.
        Observable observable = this.purchaseRepository.loadStorePurchases().filter(RestorePurchasesUseCase$buildUseCaseObservable$1.INSTANCE).flatMap(new RestorePurchasesUseCase$buildUseCaseObservable$2(this, interactionArgument)).switchIfEmpty(Observable.just(Boolean.valueOf(false)));
        return observable;
    }

    public static final class InteractionArgument extends BaseInteractionArgument {
        /**
         * Passed as the second argument of uploadUserPurchases for every list this use case
         * uploads.
         */
        private final boolean restoring;

        public InteractionArgument(boolean restoring) {
            this.restoring = restoring;
        }

        public final boolean isRestoring$domain() {
            return this.restoring;
        }
    }
}
