/*
 * Declares a strategy that turns a presented certificate list and a host string into a cleaned
 * chain. Its companion builds an instance for a given trust manager by delegating to the current
 * ProtocolNames platform.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class CertificateCleaner {
    public static final Companion Companion = new Companion(null);

    public abstract List<Certificate> cleanCertificates(List<? extends Certificate> list, String str) throws SSLPeerUnverifiedException;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Takes an ignored marker argument and just runs the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker2 defaultConstructorMarker) {
            this();
        }

        public final CertificateCleaner createCleaner(X509TrustManager x509TrustManager) {
            // A null trust manager throws here, before the platform is consulted.
            Intrinsics.checkNotNullParameter(x509TrustManager, "trustManager");
            return ProtocolNames.Companion.get().buildCertificateChainCleaner(x509TrustManager);
        }
    }
}
