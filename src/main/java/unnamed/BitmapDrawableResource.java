/*
 * Adapts a wrapped Bitmap holder so it yields BitmapDrawable values. get builds a drawable from
 * the wrapped bitmap, while c, a and initialize are forwarded to the wrapped object.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapDrawableResource implements c60<BitmapDrawable>, Initializable2 {
    public final c60<Bitmap> bitmapResource;
    public final Resources resources;

    public BitmapDrawableResource(Resources resources, c60<Bitmap> resource) {
        xc0.d(resources);
        this.resources = (Resources) resources;
        xc0.d(resource);
        this.bitmapResource = (c60) resource;
    }

    /**
     * Returns null rather than a wrapper when no bitmap holder is given, so callers can pass an
     * optional result straight through.
     */
    public static c60<BitmapDrawable> wrap(Resources resources, c60<Bitmap> resource) {
        if (resource == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, resource);
    }

    @Override
    public Class<BitmapDrawable> d() {
        return BitmapDrawable.class;
    }

    @Override
    public BitmapDrawable get() {
        // Each call creates a new BitmapDrawable around whatever the wrapped get returns.
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }

    @Override
    public int c() {
        return this.bitmapResource.c();
    }

    @Override
    public void a() {
        this.bitmapResource.a();
    }

    /**
     * Forwards only when the wrapped object also implements Initializable2; otherwise does
     * nothing.
     */
    @Override
    public void initialize() {
        c60<Bitmap> resource = this.bitmapResource;
        if (resource instanceof Initializable2) {
            ((Initializable2) resource).initialize();
        }
    }
}
