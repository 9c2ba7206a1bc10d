/*
 * Loads images into ImageViews through an injected request manager. Each public method chains a
 * different set of calls onto one request before handing it the target. Overloads differ by source
 * (URL string or resource id), by whether r50.b is applied, by placeholder or error id, by an
 * attached rb0 listener, and by the shared circleTransform. loadSvg is the only method that does
 * not start from requestManager; it starts from GlideSvg.get().with(activity).
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public class GlideImageLoader implements ImageLoader2 {

    public final v30 requestManager;
    public final CircleTransform circleTransform;

    public GlideImageLoader(v30 requestManager, CircleTransform circleTransform) {
        this.requestManager = requestManager;
        this.circleTransform = circleTransform;
    }

    @Override
    public void loadWithSize(String imageUrl, int width, int height, ImageView imageView) {
        Resources resources = imageView.getResources();
        // width and height are dimension resource ids, not pixel counts. They are resolved against
        // the view's resources here, and an id with no matching dimension makes
        // getDimensionPixelSize throw.
        int overrideWidthValue = resources.getDimensionPixelSize(width);
        int overrideHeightValue = resources.getDimensionPixelSize(height);

        requestManager.j(imageUrl).S(overrideWidthValue, overrideHeightValue)
                .v0(imageView);
    }

    @Override
    public void load(String imageUrl, ImageView imageView) {
        requestManager.j(imageUrl)
                .v0(imageView);
    }

    @Override
    public void loadAndCache(String imageUrl, ImageView imageView) {
        // r50.b is applied by every loadAndCache overload and by none of the load overloads.
        requestManager.j(imageUrl)
                .f(r50.b)
                .v0(imageView);
    }

    @Override
    public void loadAndCache(String imageUrl, ImageView imageView, int placeholder) {
        requestManager.j(imageUrl)
                .f(r50.b)
                .T(placeholder)
                .v0(imageView);
    }

    @Override
    public void load(String imageUrl, ImageView imageView, int placeholder) {
        requestManager.j(imageUrl)
                .T(placeholder)
                .v0(imageView);
    }

    @Override
    public void loadAndCache(String imageUrl,
                             ImageView imageView,
                             rb0 loadingListener) {
        requestManager.j(imageUrl)
                .f(r50.b)
                .y0(loadingListener)
                .v0(imageView);
    }

    @Override
    public void loadAndCache(String imageUrl,
                             ImageView imageView,
                             rb0 loadingListener,
                             int placeholder) {
        requestManager.j(imageUrl)
                .T(placeholder)
                .f(r50.b)
                .y0(loadingListener)
                .v0(imageView);
    }

    public void cancelRequest(ImageView imageView) {
        requestManager.d(imageView);
    }

    @Override
    public void loadAsBitmap(String imageUrl, final BitmapLoaderTarget bitmapLoaderTarget) {
        // Starts from b() instead of j(url), passes the URL afterwards through B0, and ends with
        // bitmapLoaderTarget instead of an ImageView.
        requestManager
                .b()
                .B0(imageUrl)
                .s0(bitmapLoaderTarget);
    }

    @Override
    public void loadWithSpinner(String imageUrl, ImageView imageView, final View spinner) {
        // The spinner is made visible before the request is built. The listener below hides it
        // again in both its failure and its success callback; both callbacks return false and do
        // nothing else.
        spinner.setVisibility(View.VISIBLE);

        requestManager
                .j(imageUrl)
                .y0(new rb0<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, ImageTarget<Drawable> target, boolean isFirstResource) {
                        spinner.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, ImageTarget<Drawable> target,
                                                    DataSource dataSource, boolean isFirstResource) {
                        spinner.setVisibility(View.GONE);
                        return false;
                    }
                })
                .v0(imageView);
    }

    @Override
    public void loadCircular(int resourceID, ImageView imageView) {
        requestManager
                .i(resourceID)
                .d0(circleTransform)
                .v0(imageView);
    }

    @Override
    public void loadCircular(String imageUrl, int errorId, int thumbnailSize,
                             ImageView imageView) {
        // errorId goes through T, the same call the other overloads use for their placeholder, and
        // thumbnailSize goes through h before circleTransform is added.
        requestManager
                .j(imageUrl)
                .h(thumbnailSize)
                .T(errorId)
                .d0(circleTransform)
                .v0(imageView);
    }

    @Override
    public void loadCircular(String imageUrl, ImageView imageView) {
        requestManager
                .j(imageUrl)
                .d0(circleTransform)
                .v0(imageView);
    }

    @Override
    public void loadSvg(Activity activity, String imageUrl, ImageView imageView,
                        int placeholder) {
        // Built from the passed activity rather than requestManager; like loadAsBitmap, it calls
        // b() and then gives the URL to B0.
        GlideSvg.get()
                .with(activity)
                .b()
                .B0(imageUrl)
                .T(placeholder)
                .v0(imageView);
    }

    @Override
    public void load(int resourceId, ImageView imageView) {
        requestManager.i(resourceId).v0(imageView);
    }

    public void load(int resourceId, ImageView imageView, int sizeInDp) {
        // sizeInDp is passed unchanged for both width and height. Unlike loadWithSize, no
        // dimension resource lookup or dp-to-pixel conversion happens here.
        requestManager.i(resourceId).S(sizeInDp, sizeInDp).v0(imageView);
    }

}
