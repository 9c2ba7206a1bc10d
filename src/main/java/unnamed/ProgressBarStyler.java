/*
 * Restyles a ProgressBar from its attributes by rebuilding its drawables so that bitmaps are tiled
 * horizontally inside rounded rectangles. Layer lists are rebuilt layer by layer with their ids
 * kept. Only the progress and secondary progress layers, plus every indeterminate animation frame,
 * are wrapped in a left-anchored horizontal ClipDrawable whose level sets how much is shown. The
 * first bitmap met is kept and exposed through getTileBitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

public class ProgressBarStyler {

    /**
     * The order matters: index 0 and index 1 are read back with getDrawable in applyStyle.
     */
    public static final int[] progressAttrs = {
        android.R.attr.indeterminateDrawable,
        android.R.attr.progressDrawable
    };
    /**
     * Set from the first BitmapDrawable met and never replaced afterwards.
     */
    public Bitmap tileBitmap;
    public final ProgressBar progressBar;

    public ProgressBarStyler(ProgressBar progressBar) {

        this.progressBar = progressBar;
    }

    public final Shape createRoundRectShape() {
        // Eight values give each of the four corners x and y radii of 5, and no inner shape is cut
        // out.
        float[] outerR = new float[]{5, 5, 5, 5, 5, 5, 5, 5};
        return new RoundRectShape(outerR, null, null);
    }

    public Bitmap getTileBitmap() {
        return tileBitmap;
    }

    public void applyStyle(AttributeSet attrs, int defStyle) {

        Context context = progressBar.getContext();
        TypedArrayWrapper array = TypedArrayWrapper.obtainStyledAttributes(context, attrs, progressAttrs, defStyle, 0);

        Drawable indeterminateDrawable = array.getDrawable(0);
        if (indeterminateDrawable != null) {
            progressBar.setIndeterminateDrawable(tileAnimationDrawable(indeterminateDrawable));
        }

        Drawable progressDrawable = array.getDrawable(1);
        if (progressDrawable != null) {
            progressBar.setProgressDrawable(tileDrawable(progressDrawable, false));
        }

        // Recycled only after both drawables have been read.
        array.recycle();
    }

    public final Drawable tileDrawable(Drawable drawable, boolean isClippable) {

        // A wrapper is tiled in place and then returned itself through the final return.
        if (drawable instanceof WrappedDrawable) {
            Drawable wrappedDrawable = ((WrappedDrawable) drawable).getWrappedDrawable();
            if (wrappedDrawable != null) {
                Drawable tiledDrawable = tileDrawable(wrappedDrawable, isClippable);
                ((WrappedDrawable) drawable).setWrappedDrawable(tiledDrawable);
            }
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable drawables = (LayerDrawable) drawable;
            int count = drawables.getNumberOfLayers();
            Drawable[] tiledDrawables = new Drawable[count];

            for (int i = 0; i < count; i++) {
                int id = drawables.getId(i);
                tiledDrawables[i] = tileDrawable(
                    drawables.getDrawable(i),
                    (id == android.R.id.progress || id == android.R.id.secondaryProgress));
            }

            // A new LayerDrawable is built from the tiled layers, and the ids are copied onto it
            // so the progress and secondary progress layers can still be found by id.
            LayerDrawable newDrawable = new LayerDrawable(tiledDrawables);
            for (int i = 0; i < count; i++) {
                newDrawable.setId(i, drawables.getId(i));
            }

            return newDrawable;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable drawables = (BitmapDrawable) drawable;
            Bitmap bitmap = drawables.getBitmap();
            if (tileBitmap == null) {
                tileBitmap = bitmap;
            }

            ShapeDrawable shapeDrawable = new ShapeDrawable(createRoundRectShape());
            // REPEAT tiles the bitmap horizontally while CLAMP stretches its edge pixels
            // vertically; the original color filter is carried over.
            Shader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(shader);
            shapeDrawable.getPaint().setColorFilter(drawables.getPaint().getColorFilter());

            // Clipping from the left edge horizontally lets the drawable's level decide how much
            // width is visible.
            return (isClippable) ? new ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL) : shapeDrawable;
        }

        // Other drawable types are returned untouched.
        return drawable;
    }

    public final Drawable tileAnimationDrawable(Drawable drawable) {

        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            int count = animationDrawable.getNumberOfFrames();
            AnimationDrawable newAnimationDrawable = new AnimationDrawable();
            newAnimationDrawable.setOneShot(animationDrawable.isOneShot());

            for (int i = 0; i < count; i++) {
                Drawable frameDrawable = tileDrawable(animationDrawable.getFrame(i), true);
                // 10000 is the maximum drawable level, so each clipped frame shows its full width.
                frameDrawable.setLevel(10000);
                newAnimationDrawable.addFrame(frameDrawable, animationDrawable.getDuration(i));
            }

            newAnimationDrawable.setLevel(10000);
            drawable = newAnimationDrawable;
        }

        return drawable;
    }
}
