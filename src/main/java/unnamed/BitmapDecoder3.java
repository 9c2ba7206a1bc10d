/*
 * Decodes an ImageDecoder source into a Bitmap, logs the decoded size beside the requested size
 * when verbose logging is on, and wraps the bitmap in a resource tied to this decoder's pool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapDecoder3 extends BaseImageDecoder<Bitmap> {
    private static final String TAG = "BitmapImageDecoder";
    public final BitmapPool2 bitmapPool = new DefaultBitmapPool();

    @Override
    public ImageResource<Bitmap> decode(ImageDecoder.Source source, int width, int height, ImageDecoder.OnHeaderDecodedListener onHeaderDecodedListener) throws IOException {
        int shouldLog = 1;
        Bitmap decodeBitmap = ImageDecoder.decodeBitmap(source, onHeaderDecodedListener);
        // Level 2 is Log.VERBOSE; shouldLog drops to 0 whenever loggable is 0, so the message is
        // built only when the tag allows verbose output.
        int loggable = Log.isLoggable(TAG, 2) ? 1 : 0;
        if (loggable == 0) {
            shouldLog = 0;
        }
        if (shouldLog != 0 && loggable != 0) {
            Log.v(TAG, "Decoded [" + decodeBitmap.getWidth() + "x" + decodeBitmap.getHeight() + "] for [" + width + "x" + height + "]");
        }
        // Every resource this decoder returns receives the same pool instance.
        return new BitmapImageResource(decodeBitmap, this.bitmapPool);
    }
}
