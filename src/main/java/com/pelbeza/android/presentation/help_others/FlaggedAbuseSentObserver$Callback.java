package com.pelbeza.android.presentation.help_others;

/**
 * Receives the flag-abuse result and the two kinds of error.
 */
public interface FlaggedAbuseSentObserver$Callback {
    void onAbuseReported(Boolean isFlagged);

    void onErrorSendingAbuseFlagged();

    void onNetworkError();
}
