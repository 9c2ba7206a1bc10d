/*
 * Maps the upload result to the view: the failure callback on error, the success callback on
 * completion.
 */
package com.pelbeza.android.presentation.certificates;

import com.pelbeza.android.domain.BaseCompletableObserver;

public final class UploadUserCertificateDataObserver extends BaseCompletableObserver {
    private final UploadUserCertificateDataView view;

    public UploadUserCertificateDataObserver(UploadUserCertificateDataView view) {
        super();
        this.view = view;
    }

    @Override
    public void onError(Throwable e) {
        // In both callbacks, the base class handling runs before the view is told.
        super.onError(e);
        this.view.onUploadUserCertificateFailed();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        this.view.onUploadUserCertificateSuccessfully();
    }
}
