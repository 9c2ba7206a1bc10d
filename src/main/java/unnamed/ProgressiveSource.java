/*
 * Media source for a single progressive stream at one URI. Each period it creates gets a data
 * source and extractors from the factories, and the period reports duration and seekability back
 * through onSourceInfoRefreshed. The source keeps the last duration and seekable flag and
 * publishes a single-period timeline when they change, starting with a non-seekable one on
 * prepare. The Builder supplies defaults for the load error policy, the continue-loading interval
 * and the extractors.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public final class ProgressiveSource extends BaseMediaSource implements ProgressiveMediaPeriod.Listener {
    public final Uri uri;
    public final MapSource.Factory dataSourceFactory;
    public final ExtractorsFactory extractorsFactory;
    public final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    public final String customCacheKey;
    public final int continueLoadingCheckIntervalBytes;
    public final Object tag;

    /**
     * These are the last published timeline values; onSourceInfoRefreshed compares against them to
     * skip identical updates.
     */
    public boolean timelineIsSeekable;
    public long timelineDurationUs;
    public TransferListener transferListener;

    public ProgressiveSource(Uri uri, MapSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.extractorsFactory = extractorsFactory;
        this.customCacheKey = customCacheKey;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        // Duration is unknown until the period reports it.
        timelineDurationUs = -9223372036854775807L;
        this.tag = tag;
    }

    @Override
    public void onSourceInfoRefreshed(long durationUs, boolean isSeekable) {
        // An unknown duration keeps the last known one. For example, with 5000000 stored and
        // seekable false, a report of unknown and seekable true becomes 5000000 and true; the flag
        // differs, so it is published.
        if (durationUs == -9223372036854775807L) {
            durationUs = timelineDurationUs;
        }
        if (timelineDurationUs == durationUs && timelineIsSeekable == isSeekable) {
            // Suppress no-op source info changes.
            return;
        }
        refreshSourceInfo(durationUs, isSeekable);
    }

    @Override
    public MediaPeriod createPeriod(MediaSource.MediaPeriodId id, Allocator allocator) {
        // A data source is requested on every call, and a transfer listener is attached only after
        // prepareSourceInternal has stored one.
        MapSource dataSource = dataSourceFactory.createDataSource();
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }
        return new ProgressiveMediaPeriod(
                uri,
                dataSource,
                extractorsFactory.createExtractors(),
                loadErrorHandlingPolicy,
                createEventDispatcher(id),
                this,
                allocator,
                customCacheKey,
                continueLoadingCheckIntervalBytes);
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        // Do nothing.
    }

    /**
     * The cast expects a period created by createPeriod here; any other MediaPeriod type throws
     * ClassCastException.
     */
    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        ((ProgressiveMediaPeriod) mediaPeriod).release();
    }

    @Override
    public void releaseSourceInternal() {
        // Do nothing.
    }

    @Override
    public void prepareSourceInternal(Timeline timeline, boolean isTopLevel, TransferListener mediaTransferListener) {
        transferListener = mediaTransferListener;
        // Publishes the stored duration, which is still unknown on first prepare, as not seekable
        // until a period reports otherwise.
        refreshSourceInfo(timelineDurationUs, /* isSeekable= */ false);
    }

    /**
     * Stores the values before building the timeline, so the next onSourceInfoRefreshed compares
     * against what was just published.
     */
    public final void refreshSourceInfo(long timelineDurationUs, boolean timelineIsSeekable) {
        this.timelineDurationUs = timelineDurationUs;
        this.timelineIsSeekable = timelineIsSeekable;
        updateSourceInfo(new SinglePeriodTimeline(this.timelineDurationUs, this.timelineIsSeekable, false, tag), null);
    }

    public static final class Builder {
        public final MapSource.Factory dataSourceFactory;
        public ExtractorsFactory extractorsFactory;
        public String customCacheKey;
        public int continueLoadingCheckIntervalBytes;
        public Object tag;
        public LoadErrorHandlingPolicy loadErrorHandlingPolicy;

        public Builder(MapSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
            loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
            // The default interval is 1048576 bytes, that is 1 MiB.
            continueLoadingCheckIntervalBytes = 1024 * 1024;
        }

        public ProgressiveSource createMediaSource(Uri uri) {
            // The default factory is written back into the builder, so later createMediaSource
            // calls reuse the same one.
            if (extractorsFactory == null) {
                extractorsFactory = new DefaultExtractorsFactory();
            }
            return new ProgressiveSource(
                    uri,
                    dataSourceFactory,
                    extractorsFactory,
                    loadErrorHandlingPolicy,
                    customCacheKey,
                    continueLoadingCheckIntervalBytes,
                    tag);
        }
    }
}
