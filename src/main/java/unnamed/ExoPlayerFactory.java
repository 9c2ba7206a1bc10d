/*
 * Builds SimpleExoPlayer instances through a chain of overloads, each filling in one more default
 * and delegating to the next until newPlayer calls the constructor. Starting from createPlayer,
 * the chain adds a DefaultTrackSelector, then a DefaultRenderersFactory, a DefaultLoadControl, no
 * DRM session provider with the looper from ArrayUtil.getLooper(), and a new
 * AnalyticsCollector.Factory. Every path through createPlayerWithMediaSourceFactory shares one
 * lazily built bandwidth meter, while newPlayer takes its meter from the caller.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {

    /**
     * Created on first use by getBandwidthMeter and then reused by every player built through the
     * shared path.
     */
    public static BandwidthMeter bandwidthMeter = null;

    /**
     * Synchronized so that concurrent first calls build only one DefaultBandwidthMeter.
     */
    public static synchronized BandwidthMeter getBandwidthMeter() {
        if (bandwidthMeter == null) {
            bandwidthMeter = new DefaultBandwidthMeter.Builder().build();
        }
        return bandwidthMeter;
    }

    public static SimpleExoPlayer createPlayer(Context context) {
        return createPlayerWithDefaultRenderers(context, new DefaultTrackSelector());
    }

    public static SimpleExoPlayer createPlayerWithRenderers(Context context, AudioRendererFactory renderersFactory, TrackSelector trackSelector) {
        return createPlayerWithExtractors(context, renderersFactory, trackSelector, new DefaultLoadControl());
    }

    public static SimpleExoPlayer createPlayerWithExtractors(Context context, AudioRendererFactory renderersFactory, TrackSelector trackSelector, LoadControl extractorsFactory) {
        // Passes null for the DRM session provider and takes the looper from
        // ArrayUtil.getLooper().
        return createPlayerWithAnalytics(context, renderersFactory, trackSelector, extractorsFactory, null, ArrayUtil.getLooper());
    }

    public static SimpleExoPlayer createPlayerWithAnalytics(Context context, AudioRendererFactory renderersFactory, TrackSelector trackSelector, LoadControl extractorsFactory, DrmSessionProvider<DrmSessionManagerHolder> drmSessionProvider, Looper looper) {
        return createPlayerWithMediaSourceFactory(context,
                renderersFactory,
                trackSelector,
                extractorsFactory,
                drmSessionProvider,
                new AnalyticsCollector.Factory(),
                looper);
    }

    public static SimpleExoPlayer createPlayerWithMediaSourceFactory(Context context, AudioRendererFactory renderersFactory, TrackSelector trackSelector, LoadControl extractorsFactory, DrmSessionProvider<DrmSessionManagerHolder> drmSessionProvider, AnalyticsCollector.Factory analyticsCollectorFactory, Looper looper) {
        return newPlayer(context, renderersFactory, trackSelector, extractorsFactory, drmSessionProvider, getBandwidthMeter(), analyticsCollectorFactory, looper);
    }

    /**
     * The lowest level takes every dependency from the caller, including the bandwidth meter, so
     * it can bypass the shared one.
     */
    public static SimpleExoPlayer newPlayer(Context context, AudioRendererFactory renderersFactory, TrackSelector trackSelector, LoadControl extractorsFactory, DrmSessionProvider<DrmSessionManagerHolder> drmSessionProvider, BandwidthMeter bandwidthMeter, AnalyticsCollector.Factory analyticsCollectorFactory, Looper looper) {
        return new SimpleExoPlayer(context, renderersFactory, trackSelector, extractorsFactory, drmSessionProvider, bandwidthMeter, analyticsCollectorFactory, looper);
    }

    public static SimpleExoPlayer createPlayerWithDefaultRenderers(Context context, TrackSelector trackSelector) {
        return createPlayerWithRenderers(context, new DefaultRenderersFactory(context), trackSelector);
    }
}
