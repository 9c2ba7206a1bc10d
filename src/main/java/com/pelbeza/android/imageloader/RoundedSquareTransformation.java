package com.pelbeza.android.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.TypedValue;

import unnamed.BitmapResources;
import unnamed.BitmapStore;
import unnamed.ImageLibrary;
import unnamed.ResourceHolder;
import unnamed.ResourceTransformation;

/**
 * Crops the source to a centred square like CircleTransformation, then draws it with rounded
 * corners instead of as a circle.
 */
public class RoundedSquareTransformation implements ResourceTransformation<Bitmap> {
    private final BitmapStore bitmapPool;
    private final Context mContext;

    public RoundedSquareTransformation(Context context) {
        // The pool is taken once at construction. The context is kept so the corner radius can use
        // the current display metrics.
        this.bitmapPool = ImageLibrary.get(context).getBitmapPool();
        this.mContext = context;
    }

    @Override
    public ResourceHolder<Bitmap> transform(ResourceHolder<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        // For a 120x160 source, size is 120, the horizontal offset is 0 and the vertical offset is
        // 20.
        int size = Math.min(source.getWidth(), source.getHeight());
        int width = (source.getWidth() - size) / 2;
        int height = (source.getHeight() - size) / 2;
        Bitmap bitmap = this.bitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (width != 0 || height != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-width, -height);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        // Corner radius of 4dp converted to pixels
        int roundingPixel = (int) TypedValue.applyDimension(1, 4.0f, this.mContext.getResources().getDisplayMetrics());
        // The radius is truncated to whole pixels, so at density 2.0 it is 8 px and at 1.5 it is 6
        // px. It does not scale with the bitmap size.
        canvas.drawRoundRect(new RectF(0.0f, 0.0f, size, size), roundingPixel, roundingPixel, paint);
        return BitmapResources.obtain(bitmap, this.bitmapPool);
    }

    @Override
    public String getId() {
        // The id depends only on the class, so all instances are treated as the same
        // transformation.
        return getClass().getName();
    }
}
