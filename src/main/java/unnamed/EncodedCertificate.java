/*
 * Wraps an X509 certificate but reports the byte array passed to the constructor as its encoded
 * form, not the wrapped certificate's encoding.
 */
package unnamed;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

public final class EncodedCertificate extends X509CertificateWrapper {
    public final byte[] encoded;

    public EncodedCertificate(X509Certificate certificate, byte[] encoded) {
        super(certificate);
        this.encoded = encoded;
    }

    @Override
    public final byte[] getEncoded() throws CertificateEncodingException {
        return this.encoded;
    }
}
