/*
 * On load success sets the target ImageView to View.LAYER_TYPE_SOFTWARE (1) and on failure back to
 * LAYER_TYPE_NONE (0), then calls the listener if one is set.
 */
package unnamed;

import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public class PictureDrawableLoadListener implements rb0<PictureDrawable> {

    public ImageLoadCallback listener;

    @Override
    public boolean onResourceReady(PictureDrawable drawable, Object model, fc0<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
        // Both callbacks return false whether or not the listener is set.
        ImageView view = (ImageView) ((bc0) target).b();
        view.setLayerType(1, null);
        ImageLoadCallback callback = this.listener;
        if (callback != null) {
            callback.onSuccess();
            return false;
        }
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, fc0<PictureDrawable> target, boolean isFirstResource) {
        ((ImageView) ((bc0) target).b()).setLayerType(0, null);
        ImageLoadCallback callback = this.listener;
        if (callback != null) {
            callback.onFailure();
            return false;
        }
        return false;
    }
}
