/*
 * Wraps a call to AppboyImageUtils.a as a Runnable so it can run later, passing the captured image
 * view and radius unchanged.
 */
package unnamed;

import android.widget.ImageView;

import com.appboy.support.AppboyImageUtils;

public final class ImageCornerRadiusTask implements Runnable {
    public final ImageView imageView;
    public final float radius;

    public ImageCornerRadiusTask(ImageView imageView, float radius) {
        this.imageView = imageView;
        this.radius = radius;
    }

    @Override
    public final void run() {
        AppboyImageUtils.a(this.imageView, this.radius);
    }
}
