/*
 * Passes an already decoded Bitmap through as a resource with no decoding. handles accepts every
 * input, and decode wraps that same bitmap, ignoring the requested width, height and options.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapDecoder implements ResourceDecoder2<Bitmap, Bitmap> {

    public static final class BitmapResource implements Resource<Bitmap> {

        public final Bitmap bitmap;

        public BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        public Bitmap get() {
            return bitmap;
        }

        @Override
        public int getSize() {
            // The reported size comes from CollectionPools.getBitmapSize on the wrapped bitmap,
            // not from any requested dimensions.
            return CollectionPools.getBitmapSize(bitmap);
        }

        /**
         * Releasing this resource leaves the wrapped bitmap untouched.
         */
        @Override
        public void recycle() {
            // Do nothing.
        }
    }

    @Override
    public boolean handles(Bitmap bitmap, Options options) {
        return true;
    }

    @Override
    public Resource<Bitmap> decode(
            Bitmap bitmap, int outWidth, int outHeight, Options options) {
        return new BitmapResource(bitmap);
    }
}
