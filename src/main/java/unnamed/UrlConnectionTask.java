/*
 * Performs one HTTP request on the client's worker thread and reports the outcome to a
 * NetworkCallback. run opens the connection through the client, adds any headers, writes any body,
 * then reads the status, header fields and body. Every path disconnects any opened connection and
 * calls notifyResult once, which posts the listener call back onto the worker. The fields are
 * fixed at construction, so one task describes a single request.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public final class UrlConnectionTask implements Runnable {

    public final NetworkClient client;
    public final String tag;
    public final NetworkCallback listener;
    public final URL url;
    public final Map<String, String> requestHeaders;
    private final byte[] requestBody;

    /**
     * tag must be non-empty, and url and listener non-null; headers and body may be null, in which
     * case none are sent.
     */
    public UrlConnectionTask(NetworkClient client, String tag, URL url, byte[] body, Map headers, NetworkCallback listener) {
        this.client = client;
        this.requestHeaders = headers;
        this.requestBody = body;
        ArgumentChecks.checkNotEmpty(tag);
        ArgumentChecks.checkNotNull(url);
        ArgumentChecks.checkNotNull(listener);
        this.url = url;
        this.listener = listener;
        this.tag = tag;
    }

    public final void notifyResult(int responseCode, Exception exception, byte[] body, Map<String, List<String>> headers) {
        this.client.getWorker().runOnWorker(() -> listener.onResult(tag, responseCode, exception, body, headers));
    }

    @Override
    public final void run() {
        int responseCode = 0;
        // run must execute on the client's worker thread; this check comes before any network
        // work.
        this.client.checkOnWorkerThread();
        Exception exception = null;
        byte[] body = null;
        Map<String, List<String>> headerFields = null;
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = this.client.openConnection(this.url);
            headerFields = null;
            if (this.requestHeaders != null) {
                for (Map.Entry<String, String> entry : this.requestHeaders.entrySet()) {
                    httpURLConnection.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (this.requestBody != null) {
                // Output mode is enabled only when there is a body to write.
                httpURLConnection.setDoOutput(true);
                try (OutputStream outputStream = httpURLConnection.getOutputStream()) {
                    outputStream.write(this.requestBody);
                }
            }
            responseCode = httpURLConnection.getResponseCode();
            headerFields = httpURLConnection.getHeaderFields();
            body = NetworkClient.readResponse(this.client, httpURLConnection);
        } catch (IOException e) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            // Values not yet reached keep their defaults: if getResponseCode throws, the listener
            // gets code 0 with null headers and body.
            notifyResult(responseCode, e, body, headerFields);
            return;
        } catch (Throwable th) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            // Other throwables still notify the listener, with no exception attached, before
            // propagating.
            notifyResult(responseCode, exception, body, headerFields);
            throw th;
        }
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
        notifyResult(responseCode, exception, body, headerFields);
    }
}
