/*
 * Wraps one Drawable so callers can preload its bitmap and then obtain drawables that share its
 * constant state. When the wrapped drawable has no constant state, the wrapped instance itself is
 * handed out instead.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableResource<T extends Drawable> implements Resource2<T>, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        Intrinsics.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public void initialize() {
        T t = this.drawable;
        if (t instanceof BitmapDrawable) {
            ((BitmapDrawable) t).getBitmap().prepareToDraw();
        } else if (t instanceof GifDrawable) {
            ((GifDrawable) t).getFirstFrame().prepareToDraw();
        }
    }

    @Override
    public final T get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        if (constantState == null) {
            return this.drawable;
        }
        // Each call yields a new drawable built from the shared constant state, so per-instance
        // settings such as bounds stay separate between callers.
        return (T) constantState.newDrawable();
    }
}
