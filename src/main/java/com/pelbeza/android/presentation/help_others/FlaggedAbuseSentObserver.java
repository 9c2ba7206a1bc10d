/*
 * Passes the result of an abuse-flag request to a Callback, splitting failures into a refused flag
 * and any other error, which is reported as a network problem.
 */
package com.pelbeza.android.presentation.help_others;

import com.pelbeza.android.common.help_others.exception.CantFlagAbuseException;
import com.pelbeza.android.domain.BaseObservableObserver;

public class FlaggedAbuseSentObserver extends BaseObservableObserver<Boolean> {
    private final FlaggedAbuseSentObserver.Callback callback;

    public FlaggedAbuseSentObserver(FlaggedAbuseSentObserver.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(Boolean isFlagged) {
        this.callback.onAbuseReported(isFlagged);
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // Only CantFlagAbuseException maps to onErrorSendingAbuseFlagged; every other throwable,
        // including unrelated runtime errors, goes to onNetworkError.
        if (t instanceof CantFlagAbuseException) {
            this.callback.onErrorSendingAbuseFlagged();
        } else {
            this.callback.onNetworkError();
        }
    }

    public interface Callback {
        void onAbuseReported(Boolean isFlagged);

        void onErrorSendingAbuseFlagged();

        void onNetworkError();
    }
}
