/*
 * Image view target that sets each delivered Drawable directly on the wrapped ImageView.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableImageTarget extends ImageViewTarget<Drawable> {
    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(Drawable resource) {
        this.view.setImageDrawable(resource);
    }
}
