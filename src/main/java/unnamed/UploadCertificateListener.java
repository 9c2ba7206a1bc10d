/*
 * Callbacks reporting whether uploading a user certificate failed or succeeded.
 */
package unnamed;

public interface UploadCertificateListener {
    void onUploadUserCertificateFailed();

    void onUploadUserCertificateSuccessfully();
}
