/*
 * Receives the success or failure of a correction send from CorrectionSentObserver.
 */
package com.pelbeza.android.presentation.help_others.correct;

public interface CorrectionSentView {
    void onCorrectionSent(int stars, String comment);

    void onErrorSendingCorrection(Throwable th);
}
