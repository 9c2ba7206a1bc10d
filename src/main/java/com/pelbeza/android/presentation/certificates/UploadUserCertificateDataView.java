/*
 * Outcome callbacks for uploading user certificate data.
 */
package com.pelbeza.android.presentation.certificates;

public interface UploadUserCertificateDataView {
    void onUploadUserCertificateFailed();
    void onUploadUserCertificateSuccessfully();
}
