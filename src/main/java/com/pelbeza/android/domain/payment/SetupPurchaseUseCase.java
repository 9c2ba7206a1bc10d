/*
 * Sets up the purchase layer by returning the repository's setUp Completable unchanged; the
 * argument is never read, so any BaseInteractionArgument is accepted.
 */
package com.pelbeza.android.domain.payment;

import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.purchase.PurchaseRepository;

import io.reactivex.Completable;

public class SetupPurchaseUseCase extends CompletableUseCase<BaseInteractionArgument> {
    private final PurchaseRepository purchaseRepository;

    public SetupPurchaseUseCase(PostExecutionThread postExecutionThread, PurchaseRepository purchaseRepository) {
        super(postExecutionThread);
        this.purchaseRepository = purchaseRepository;
    }

    @Override
    public Completable buildUseCaseObservable(BaseInteractionArgument baseInteractionArgument) {
        // Nothing wraps the call, so errors and timing are exactly those of setUp plus whatever
        // the base class adds.
        return this.purchaseRepository.setUp();
    }
}
