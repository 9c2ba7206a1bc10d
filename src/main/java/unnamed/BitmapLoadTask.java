/*
 * Captures a listener and a bitmap when constructed so that run(), whenever the Runnable is
 * executed, passes both to the static AppboyLruImageLoader.c.b call.
 */
package unnamed;

import android.graphics.Bitmap;

import com.appboy.lrucache.AppboyLruImageLoader;

public final class BitmapLoadTask implements Runnable {
    public final Bitmap bitmap;
    public final AppboyLruImageLoader.c mListener;

    public BitmapLoadTask(AppboyLruImageLoader.c listener, Bitmap bitmap) {
        this.mListener = listener;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        AppboyLruImageLoader.c.b(this.mListener, this.bitmap);
    }
}
