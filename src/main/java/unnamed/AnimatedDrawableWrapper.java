/*
 * Wraps an AnimatedFrameDrawable as a drawable resource and passes frame count and bitmap
 * preparation straight to it.
 */
package unnamed;

public class AnimatedDrawableWrapper extends DrawableResourceBase<AnimatedFrameDrawable> implements Initializable2 {
    public AnimatedDrawableWrapper(AnimatedFrameDrawable anim) {
        super(anim);
    }

    @Override
    public Class<AnimatedFrameDrawable> getDrawableClass() {
        return AnimatedFrameDrawable.class;
    }

    @Override
    public void stop() {
        // stop halts the drawable first and then releases it, in that order.
        this.drawable.stop();
        this.drawable.release();
    }

    @Override
    public void prepareToDraw() {
        this.drawable.getFrameBitmap().prepareToDraw();
    }

    @Override
    public int getFrameCount() {
        return this.drawable.getFrameCount();
    }
}
