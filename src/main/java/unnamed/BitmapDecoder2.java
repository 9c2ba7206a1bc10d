/*
 * Bitmap decoder that accepts every source and set of options, ignores the requested width and
 * height, and decodes through ff8.f with the bitmap pool given at construction.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapDecoder2 implements eb8<ua8, Bitmap> {
    public final ad8 bitmapPool;

    public BitmapDecoder2(ad8 bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean b(ua8 source, db8 options) {
        return true;
    }

    @Override
    public rc8<Bitmap> a(ua8 source, int i, int i2, db8 options) {
        return ff8.f(source.b(), this.bitmapPool);
    }
}
