/*
 * Contract for building an array of MediaRenderer objects from a Handler, the video, audio, text
 * and metadata listeners, and a DRM session provider.
 */
package unnamed;

import android.os.Handler;

public interface AudioRendererFactory {
    MediaRenderer[] createRenderers(Handler handler, VideoRendererEventListener videoRendererEventListener, AudioRendererEventListener audioRendererEventListener, TextOutputListener textOutputListener, MetadataOutput metadataOutput, DrmSessionProvider<DrmSessionManagerHolder> drmSessionManager);
}
