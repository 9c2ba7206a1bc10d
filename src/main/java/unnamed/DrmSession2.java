/*
 * Declares the operations of a DRM session: querying key status, opening a crypto object of type
 * T, building and answering provisioning and key requests, and removing or restoring keys by
 * session id. Only declarations are given, so each implementation decides the behaviour behind
 * them.
 */
package unnamed;

import android.media.DeniedByServerException;
import android.media.MediaCryptoException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;

import com.google.android.exoplayer2.drm.DrmInitData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DrmSession2<T extends DrmCrypto> {

    Map<String, String> queryKeyStatus(byte[] sessionId);

    T openSession(byte[] scope) throws MediaCryptoException;

    RequestType getRequestType();

    byte[] getProvisionRequest() throws MediaDrmException;

    KeyRequest getKeyRequest(byte[] initData, List<DrmInitData.SchemeData> schemeDatas,
                             int requestType, HashMap<String, String> optionalParameters) throws NotProvisionedException;

    void provideKeyResponse(byte[] response, byte[] requestId);

    byte[] provideProvisionResponse(byte[] response, byte[] requestId)
            throws NotProvisionedException, DeniedByServerException;

    void removeKeys(byte[] sessionId) throws DeniedByServerException;

    void restoreKeys(byte[] sessionId);

    /**
     * RequestType and KeyRequest declare no members here, so callers can obtain them but read
     * nothing from them.
     */
    final class RequestType {
    }

    final class KeyRequest {
    }
}
