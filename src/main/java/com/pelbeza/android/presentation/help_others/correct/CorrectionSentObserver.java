/*
 * Reports the outcome of sending a correction to a CorrectionSentView, carrying the stars vote and
 * the request's comment into the success call.
 */
package com.pelbeza.android.presentation.help_others.correct;

import com.pelbeza.android.common.correction.CorrectionRequest;
import com.pelbeza.android.domain.BaseCompletableObserver;

public class CorrectionSentObserver extends BaseCompletableObserver {
    private final CorrectionSentView view;
    private final CorrectionRequest correctionRequest;
    private final int stars;

    /**
     * Accepts the fuller CorrectOthersView but keeps only its CorrectionSentView side.
     */
    public CorrectionSentObserver(CorrectOthersView view, CorrectionRequest correctionRequest, int stars) {
        this.view = view;
        this.correctionRequest = correctionRequest;
        this.stars = stars;
    }

    @Override
    public void onComplete() {
        this.view.onCorrectionSent(this.stars, this.correctionRequest.getComment());
    }

    @Override
    public void onError(Throwable t) {
        // The base error handling runs before the view is told.
        super.onError(t);
        this.view.onErrorSendingCorrection(t);
    }
}
