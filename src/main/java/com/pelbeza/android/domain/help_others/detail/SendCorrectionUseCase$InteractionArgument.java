package com.pelbeza.android.domain.help_others.detail;

import com.pelbeza.android.common.correction.CorrectionRequest;
import com.pelbeza.android.domain.BaseInteractionArgument;

/**
 * The rate is stored as given and goes to the repository unchanged, with no range check, whether
 * or not the correction is empty.
 */
public class SendCorrectionUseCase$InteractionArgument extends BaseInteractionArgument {
    private final CorrectionRequest correctionRequest;
    private final int rate;

    public SendCorrectionUseCase$InteractionArgument(CorrectionRequest correctionRequest, int rate) {
        this.correctionRequest = correctionRequest;
        this.rate = rate;
    }

    public CorrectionRequest getCorrectionRequest() {
        return this.correctionRequest;
    }

    public int getRate() {
        return this.rate;
    }
}
