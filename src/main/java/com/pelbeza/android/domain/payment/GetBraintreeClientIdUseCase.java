/*
 * Exposes the Braintree client id from the purchase repository as an Observable of String, passing
 * the post-execution thread on to the base use case.
 */
package com.pelbeza.android.domain.payment;

import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.purchase.PurchaseRepository;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class GetBraintreeClientIdUseCase extends ObservableUseCase<String, BaseInteractionArgument> {
    private final PurchaseRepository purchaseRepository;

    public GetBraintreeClientIdUseCase(PostExecutionThread postExecutionThread, PurchaseRepository purchaseRepository) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(purchaseRepository, "purchaseRepository");
        this.purchaseRepository = purchaseRepository;
    }

    @Override
    public Observable<String> buildUseCaseObservable(BaseInteractionArgument baseInteractionArgument) {
        // No field of the argument is read, but it is still checked for null, so callers must pass
        // a non-null value. The repository Observable is returned as is, with no mapping or
        // caching added.
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        return this.purchaseRepository.getBraintreeClientId();
    }
}
