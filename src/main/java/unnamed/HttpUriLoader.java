/*
 * Adapts http and https Uris to a loader that works on CacheableUrl. handles decides by the Uri's
 * scheme alone. buildLoadData wraps the Uri's string form in a CacheableUrl and forwards width,
 * height and options unchanged to the delegate. The nested Factory gets that delegate from the
 * registry for the CacheableUrl to InputStream pairing.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A model loader for http/https Uris that delegates to a URL model loader.
 */
public class HttpUriLoader<Data> implements ModelLoader2<Uri, Data> {
    /**
     * Matching is exact and case-sensitive: a scheme of "HTTP", or a null scheme, is not handled.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));

    public final ModelLoader2<CacheableUrl, Data> delegate;

    public HttpUriLoader(ModelLoader2<CacheableUrl, Data> concreteLoader) {
        this.delegate = concreteLoader;
    }

    @Override
    public ModelLoader2.LoadData<Data> buildLoadData(Uri uri, int width, int height, Options options) {
        CacheableUrl containerUrl = new CacheableUrl(uri.toString());
        return delegate.buildLoadData(containerUrl, width, height, options);
    }

    @Override
    public boolean handles(Uri uri) {
        return SCHEMES.contains(uri.getScheme());
    }

    /**
     * Factory for {@link HttpUriLoader}s that load InputStreams.
     */
    public static class Factory implements ModelLoaderFactory2<Uri, InputStream> {

        @Override
        public ModelLoader2<Uri, InputStream> build(ModelLoaderRegistry multiFactory) {
            return new HttpUriLoader<>(multiFactory.build(CacheableUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
