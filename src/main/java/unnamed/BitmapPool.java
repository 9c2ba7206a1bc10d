/*
 * Declares a pool for reusing Bitmap objects: callers return bitmaps, fetch or create them by size
 * and config, and shrink or empty the pool.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {
    void trimToSize(int percentToKeep);

    void clearAll();

    void put(Bitmap b);

    Bitmap createBitmap(int width, int height, Bitmap.Config bitmapConfig);

    Bitmap get(int sampledWidth, int sampledHeight, Bitmap.Config bitmapConfig);
}
