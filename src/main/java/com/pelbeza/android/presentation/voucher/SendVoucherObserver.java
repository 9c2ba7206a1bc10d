/*
 * Relays the outcome of the completable send-voucher call to the view. The base observer handles
 * each terminal event first, then exactly one view method runs, for failure or for success.
 */
package com.pelbeza.android.presentation.voucher;

import com.pelbeza.android.domain.BaseCompletableObserver;

public final class SendVoucherObserver extends BaseCompletableObserver {

    private final SendVoucherCodeView view;

    public SendVoucherObserver(SendVoucherCodeView view) {
        this.view = view;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.view.sendingVoucherFailed();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        this.view.sendingVoucherSucceed();
    }

}
