/*
 * Wraps an ImageView as a one-argument function reference that sets its drawable. This lets it be
 * passed wherever a Function1 is expected, as CourseImageLoader does when it delivers thumbnails.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewSetter extends FunctionRef implements Function1 {

    public ImageViewSetter(ImageView view) {
        super(1, view, ImageView.class, "setImageDrawable", "setImageDrawable(Landroid/graphics/drawable/Drawable;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        Drawable drawable = (Drawable)p1;
        invoke(drawable);
        return Unit.INSTANCE;
    }

    public final void invoke(Drawable p1) {
        ImageView target = (ImageView)this.receiver;
        target.setImageDrawable(p1);
    }

}
