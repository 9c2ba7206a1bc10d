/*
 * Pool contract for Android bitmaps: fetch reusable bitmaps by size and config, return them, and
 * shrink or clear the pool.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool2 {
    void clearMemory();

    void trimMemory(int level);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);
}
