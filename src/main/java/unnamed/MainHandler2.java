/*
 * Constructor takes a memory cache, a bitmap pool and a decode format, and creates a Handler bound
 * to the main thread's Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.intercom.com.bumptech.glide.load.DecodeFormat;

public final class MainHandler2 {

    public MainHandler2(ResourceMemoryCache memoryCache, BitmapPool bitmapPool, DecodeFormat decodeFormat) {
        new Handler(Looper.getMainLooper());

    }
}
