package com.pelbeza.android.domain.payment;

import com.pelbeza.android.domain.BaseInteractionArgument;

/**
 * Carries only the restoring flag, which is passed unchanged as the upload's second argument.
 */
public final class RestorePurchasesUseCase$InteractionArgument extends BaseInteractionArgument {
    private final boolean restoring;

    public RestorePurchasesUseCase$InteractionArgument(boolean restoring) {
        this.restoring = restoring;
    }

    public final boolean isRestoring$domain() {
        return this.restoring;
    }
}
