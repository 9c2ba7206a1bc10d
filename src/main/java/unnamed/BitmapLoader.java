/*
 * Declares one call that produces an Android Bitmap from a BitmapSource.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapLoader {
   Bitmap loadBitmap(BitmapSource source);
}
