/*
 * Returns the purchase repository's cancelSubscription Completable unchanged.
 * CompletableUseCase.execute subscribes to it on the io scheduler and reports completion or
 * failure on the post-execution thread.
 */
package com.pelbeza.android.domain.user;

import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.purchase.PurchaseRepository;

import io.reactivex.Completable;

/**
 * Cancels the logged user's subscription; completes once the purchase repository has done so.
 */
public final class CancelMySubscriptionUseCase extends CompletableUseCase<BaseInteractionArgument> {
    private final PurchaseRepository purchaseRepository;

    public CancelMySubscriptionUseCase(PostExecutionThread postExecutionThread, PurchaseRepository purchaseRepository) {
        super(postExecutionThread);
        this.purchaseRepository = purchaseRepository;
    }

    @Override
    public Completable buildUseCaseObservable(BaseInteractionArgument argument) {
        // The argument is ignored, so null may be passed. cancelSubscription itself is invoked on
        // the caller's thread when execute builds the chain. Only work done on subscription moves
        // to io.
        return this.purchaseRepository.cancelSubscription();
    }
}
