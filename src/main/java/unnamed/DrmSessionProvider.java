/*
 * Defines how playback code gets and gives back DRM sessions for given init data, and lets it
 * first ask whether a session can be acquired.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Looper;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.DrmSession;

@TargetApi(16)
public interface DrmSessionProvider<T extends MediaCrypto> {

  DrmSession<T> acquireSession(Looper playbackLooper, DrmInitData drmInitData);

  void releaseSession(DrmSession<T> session);

  boolean canAcquireSession(DrmInitData drmInitData);

}
