/*
 * Creates CustomHttpDataSource objects, carrying a user agent, connect and read timeouts, a
 * cross-protocol redirect flag and an optional transfer listener into each new source.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class CustomHttpDataSourceFactory extends HttpDataSource.a {
    public final boolean allowCrossProtocolRedirects;
    public final int connectTimeoutMillis;
    public final DataTransferListener listener;
    public final int readTimeoutMillis;
    public final String userAgent;

    public CustomHttpDataSourceFactory(String userAgent, DataTransferListener listener) {
        // Defaults are 8000 ms for both the connect and read timeouts, with redirects across
        // protocols not allowed.
        this(userAgent, listener, 8000, 8000, false);
    }

    public CustomHttpDataSourceFactory(String userAgent, DataTransferListener listener, int connectTimeoutMillis,
            int readTimeoutMillis, boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
        this.listener = listener;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }

    @Override
    public CustomHttpDataSource c(HttpDataSource.b requestProperties) {
        CustomHttpDataSource dataSource = new CustomHttpDataSource(this.userAgent, null, this.connectTimeoutMillis,
                this.readTimeoutMillis, this.allowCrossProtocolRedirects, requestProperties);
        // The listener may be null; the source is then returned without one.
        if (this.listener != null) {
            dataSource.addTransferListener(this.listener);
        }
        return dataSource;
    }
}
