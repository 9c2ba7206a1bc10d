/*
 * Wraps a URL, given either as a URL object or as a string, together with headers, and serves it
 * both as a cache key and as a request address. The key bytes, the hash, the escaped text and the
 * URL object are each computed on first use and then kept. Equality, hash and key bytes all go
 * through getStringUrl, so a URL object and its text form compare equal when their headers match.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;

public class CacheableUrl implements j40 {
    public final URL url;
    public String escapedUrl;
    public final String stringUrl;
    public final o70 headers;
    public URL cachedUrl;
    public volatile byte[] cacheKeyBytes;
    public int cachedHash;

    public CacheableUrl(URL url) {
        this(url, o70.a);
    }

    public CacheableUrl(URL url, o70 headers) {
        super();
        xc0.d(url);
        this.url = url;
        // Only one of url and stringUrl is set; getStringUrl and getEscapedUrl fall back to url
        // when the string is absent.
        this.stringUrl = null;
        xc0.d(headers);
        this.headers = headers;
    }

    public CacheableUrl(String stringUrl) {
        this(stringUrl, o70.a);
    }

    public CacheableUrl(String stringUrl, o70 headers) {
        super();
        this.url = null;
        xc0.b(stringUrl);
        this.stringUrl = stringUrl;
        xc0.d(headers);
        this.headers = headers;
    }

    public final byte[] getCacheKeyBytes() {
        if(this.cacheKeyBytes == null) {
            // If two threads race here, each computes equal bytes, so the volatile field ends up
            // with the same content either way.
            this.cacheKeyBytes = this.getStringUrl().getBytes(j40.a);
        }

        return this.cacheKeyBytes;
    }

    @Override
    public boolean equals(Object other) {
        boolean isEqual = false;
        if((other instanceof CacheableUrl)) {
            CacheableUrl otherUrl = (CacheableUrl)other;
            if((this.getStringUrl().equals(otherUrl.getStringUrl())) && (this.headers.equals(otherUrl.headers))) {
                isEqual = true;
            }
        }

        return isEqual;
    }

    public Map<String, String> getHeaders() {
        return this.headers.a();
    }

    public String getStringUrl() {
        String result = this.stringUrl;
        if (result == null) {
            xc0.d(this.url);
            result = this.url.toString();
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not yet computed, so a real hash of zero is recomputed on every
        // call.
        if(this.cachedHash == 0) {
            int urlHash = this.getStringUrl().hashCode();
            int hash = urlHash * 31 + this.headers.hashCode();
            this.cachedHash = hash;
        }

        return this.cachedHash;
    }

    @Override
    public String toString() {
        return this.getStringUrl();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        digest.update(this.getCacheKeyBytes());
    }

    public final String getEscapedUrl() {
        if(TextUtils.isEmpty(this.escapedUrl)) {
            String rawUrl = this.stringUrl;
            if(TextUtils.isEmpty(rawUrl)) {
                xc0.d(this.url);
                rawUrl = this.url.toString();
            }

            // Characters in this set stay as they are and all others are percent-encoded; keeping
            // % leaves existing escapes intact, while a space becomes %20.
            this.escapedUrl = Uri.encode(rawUrl, "@#&=*+-_.,:!?()/~\'%;$");
        }

        return this.escapedUrl;
    }

    public String getEncodedUrl() {
        return this.getEscapedUrl();
    }

    public final URL toUrl() throws MalformedURLException {
        if(this.cachedUrl == null) {
            // Built from the escaped text, so unencoded characters from the source string do not
            // reach the URL constructor.
            this.cachedUrl = new URL(this.getEscapedUrl());
        }

        return this.cachedUrl;
    }

    public URL getUrl() throws MalformedURLException {
        return this.toUrl();
    }
}
