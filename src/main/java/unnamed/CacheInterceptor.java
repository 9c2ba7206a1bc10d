/*
 * Answers HTTP requests from an optional response cache, falls back to the network, and then
 * stores or invalidates cache entries. intercept looks up a cached candidate and lets
 * CacheStrategy decide whether a network request, a cached response, both or neither apply. It
 * reports that decision to the cache and, depending on the outcome, returns a 504, the cached
 * response, a merged response after a 304, or the network response. The Companion holds the
 * header-merge and body-stripping helpers used to build those responses.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Protocol;

public final class CacheInterceptor implements HttpInterceptor {
    /**
     * Single stateless helper instance, reached through the access$ bridge methods.
     */
    public static final CacheInterceptor.Companion Companion = new CacheInterceptor.Companion(null);
    /**
     * May be null; then no lookup, tracking, storing or invalidation happens, and the strategy is
     * computed without a candidate.
     */
    public final HttpCache cache;

    public CacheInterceptor(HttpCache cache) {
        this.cache = cache;
    }

    @Override
    public HttpResponse intercept(HttpInterceptor.Chain chain) throws IOException {
        HttpCache cache = this.cache;
        HttpResponse cacheCandidate = null;
        if (cache != null) {
            cacheCandidate = cache.get(chain.request());
        }
        long now = System.currentTimeMillis();
        CacheStrategy strategy = new CacheStrategy.Factory(now, chain.request(), cacheCandidate).compute();
        HttpRequest networkRequest = strategy.networkRequest();
        HttpResponse cacheResponse = strategy.cacheResponse();
        HttpCache trackingCache = this.cache;
        if (trackingCache != null) {
            // The decision is tracked before branching, so even the 504 outcome below is counted.
            trackingCache.trackResponse(strategy);
        }
        // Neither the network nor the cache may be used.
        if (networkRequest == null && cacheResponse == null) {
            // Built locally without touching the network; sentRequestAtMillis of -1 marks that
            // nothing was sent, and the body is empty.
            HttpResponse.Builder builder = new HttpResponse.Builder();
            builder.request(chain.request());
            builder.protocol(Protocol.HTTP_1_1);
            builder.code(504);
            builder.message("Unsatisfiable Request (only-if-cached)");
            builder.body(HttpUtil.EMPTY_RESPONSE);
            builder.sentRequestAtMillis(-1L);
            builder.receivedResponseAtMillis(System.currentTimeMillis());
            return builder.build();
        }
        // The network isn't needed; answer from the cache.
        if (networkRequest == null) {
            HttpResponse.Builder builder = cacheResponse.newBuilder();
            // The attached cacheResponse has its body removed, so the body is reachable only
            // through the returned response itself.
            builder.cacheResponse(CacheInterceptor.Companion.access$stripBody(Companion, cacheResponse));
            return builder.build();
        }
        HttpResponse networkResponse;
        try {
            networkResponse = chain.proceed(networkRequest);
        } catch (Throwable e) {
            throw e;
        }
        // There is both a cached response and a network request, so the network reply decides
        // whether the cached response is reused.
        if (cacheResponse != null) {
            // Conditional GET: the cached copy is still valid.
            if (networkResponse != null && networkResponse.code() == 304) {
                HttpResponse.Builder builder = cacheResponse.newBuilder();
                // The merge lets the 304's end-to-end headers replace the cached ones, while the
                // cached content headers are kept.
                builder.headers(CacheInterceptor.Companion.access$combine(Companion, cacheResponse.headers(), networkResponse.headers()));
                builder.sentRequestAtMillis(networkResponse.sentRequestAtMillis());
                builder.receivedResponseAtMillis(networkResponse.receivedResponseAtMillis());
                builder.cacheResponse(CacheInterceptor.Companion.access$stripBody(Companion, cacheResponse));
                builder.networkResponse(CacheInterceptor.Companion.access$stripBody(Companion, networkResponse));
                HttpResponse response = builder.build();
                HttpResponseBody body = networkResponse.body();
                // The 304's own body is closed because the response returned carries the cached
                // body instead.
                body.close();
                HttpCache hitCache = this.cache;
                hitCache.trackConditionalCacheHit();
                return response;
            }
            // Otherwise the cached response is dropped, and its body is closed.
            HttpResponseBody body = cacheResponse.body();
            if (body != null) {
                HttpUtil.closeQuietly(body);
            }
        }
        HttpResponse.Builder builder = networkResponse.newBuilder();
        builder.cacheResponse(CacheInterceptor.Companion.access$stripBody(Companion, cacheResponse));
        builder.networkResponse(CacheInterceptor.Companion.access$stripBody(Companion, networkResponse));
        HttpResponse response = builder.build();
        if (this.cache != null) {
            // Only responses that promise a body and that CacheStrategy judges cacheable for this
            // request are written to the cache.
            if (HttpHeaderUtils.promisesBody(response) && CacheStrategy.Companion.isCacheable(response, networkRequest)) {
                this.cache.put(response);
                throw null;
            }
            // Methods that HttpMethods reports as invalidating remove the entry stored for this
            // request; if the removal fails, the response is still returned.
            if (HttpMethods.Companion.invalidatesCache(networkRequest.method())) {
                try {
                    this.cache.remove(networkRequest);
                } catch (IOException e) {
                    return response;
                }
            }
        }
        return response;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final HeaderList access$combine(CacheInterceptor.Companion companion, HeaderList cachedHeaders, HeaderList networkHeaders) {
            return companion.combine(cachedHeaders, networkHeaders);
        }

        public static final HttpResponse access$stripBody(CacheInterceptor.Companion companion, HttpResponse response) {
            return companion.stripBody(response);
        }

        /**
         * Merges cached and network headers. A cached header is dropped if it is a Warning
         * starting with 1, or if it is a non-content end-to-end header that the network also
         * sends. The network list then adds its non-content end-to-end headers. Example: cached
         * Content-Type: a, ETag: x and network ETag: y, Connection: close give Content-Type: a,
         * ETag: y. Connection is skipped as hop-by-hop.
         */
        public final HeaderList combine(HeaderList cachedHeaders, HeaderList networkHeaders) {
            HeaderList.Builder result = new HeaderList.Builder();
            int cachedSize = cachedHeaders.size();
            int networkIndex = 0;
            for (int cachedIndex = 0; cachedIndex < cachedSize; cachedIndex++) {
                String name = cachedHeaders.name(cachedIndex);
                String value = cachedHeaders.value(cachedIndex);
                // Drop stale 1xx warnings; prefer network values for end-to-end headers.
                if ((!StringUtils.equals("Warning", name, true) || !StringUtils.startsWith$default(value, "1", false, 2, null))
                        && (isContentSpecificHeader(name) || !isEndToEnd(name) || networkHeaders.get(name) == null)) {
                    result.addLenient(name, value);
                }
            }
            int networkSize = networkHeaders.size();
            for (; networkIndex < networkSize; networkIndex++) {
                String name = networkHeaders.name(networkIndex);
                if (!isContentSpecificHeader(name) && isEndToEnd(name)) {
                    result.addLenient(name, networkHeaders.value(networkIndex));
                }
            }
            return result.build();
        }

        /**
         * These describe the cached body, so only the cached side supplies them.
         */
        public final boolean isContentSpecificHeader(String name) {
            return StringUtils.equals("Content-Length", name, true) || StringUtils.equals("Content-Encoding", name, true)
                    || StringUtils.equals("Content-Type", name, true);
        }

        /**
         * Compares case-insensitively; returns false for the hop-by-hop names listed and true for
         * any other name.
         */
        public final boolean isEndToEnd(String name) {
            return !StringUtils.equals("Connection", name, true) && !StringUtils.equals("Keep-Alive", name, true)
                    && !StringUtils.equals("Proxy-Authenticate", name, true) && !StringUtils.equals("Proxy-Authorization", name, true)
                    && !StringUtils.equals("TE", name, true) && !StringUtils.equals("Trailers", name, true) && !StringUtils.equals("Transfer-Encoding", name, true)
                    && !StringUtils.equals("Upgrade", name, true);
        }

        /**
         * Returns the same response when it is null or has no body; otherwise returns a copy with
         * its body set to null.
         */
        public final HttpResponse stripBody(HttpResponse response) {
            if ((response != null ? response.body() : null) != null) {
                HttpResponse.Builder builder = response.newBuilder();
                builder.body(null);
                response = builder.build();
            }
            return response;
        }
    }
}
