/*
 * Submits a correction and its rating as one Completable. A non-empty CorrectionRequest is sent
 * first, and the rate for the request's id follows only after that send completes. An empty
 * request goes straight to the rate. The nested InteractionArgument bundles the request with an
 * integer rate.
 */
package com.pelbeza.android.domain.help_others.detail;

import com.pelbeza.android.common.correction.CorrectionRequest;
import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.correction.CorrectionRepository;

import io.reactivex.Completable;
import com.pelbeza.android.domain.BaseInteractionArgument;

public class SendCorrectionUseCase extends CompletableUseCase<SendCorrectionUseCase.InteractionArgument> {
    private final CorrectionRepository correctionRepository;

    public SendCorrectionUseCase(PostExecutionThread postExecutionThread, CorrectionRepository correctionRepository) {
        super(postExecutionThread);
        this.correctionRepository = correctionRepository;
    }

    @Override
    public Completable buildUseCaseObservable(SendCorrectionUseCase.InteractionArgument argument) {
        // A null request fails here at isEmpty, before any repository call is made.
        CorrectionRequest correctionRequest = argument.getCorrectionRequest();
        // An empty correction only sends the rate
        if (correctionRequest.isEmpty()) {
            return this.correctionRepository.sendCorrectionRate(correctionRequest.getId(), argument.getRate());
        }
        // andThen subscribes to the rate Completable only once sendCorrection completes, so a
        // failed correction never sends its rate. sendCorrectionRate itself is invoked while the
        // chain is built, not after the send.
        return this.correctionRepository.sendCorrection(correctionRequest).andThen(this.correctionRepository.sendCorrectionRate(correctionRequest.getId(), argument.getRate()));
    }

    public static class InteractionArgument extends BaseInteractionArgument {
        private final CorrectionRequest correctionRequest;
        private final int rate;

        public InteractionArgument(CorrectionRequest correctionRequest, int rate) {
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
}
