package com.pelbeza.android.domain.payment;

import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.purchase.PurchaseRepository;

import unnamed.hsr;
import unnamed.ini;

public final class GetBraintreeClientIdUseCase extends ObservableUseCase<String, BaseInteractionArgument> {
    private final PurchaseRepository purchaseRepository;

    public GetBraintreeClientIdUseCase(PostExecutionThread postExecutionThread, PurchaseRepository purchaseRepository) {
        super(postExecutionThread);
        ini.n(postExecutionThread, "postExecutionThread");
        ini.n(purchaseRepository, "purchaseRepository");
        this.purchaseRepository = purchaseRepository;
    }

    @Override
    public hsr<String> buildUseCaseObservable(BaseInteractionArgument baseInteractionArgument) {
        ini.n(baseInteractionArgument, "baseInteractionArgument");
        return this.purchaseRepository.getBraintreeClientId();
    }
}
