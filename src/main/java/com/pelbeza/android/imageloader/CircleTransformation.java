package com.pelbeza.android.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import unnamed.BitmapResources;
import unnamed.BitmapStore;
import unnamed.ImageLibrary;
import unnamed.ResourceHolder;
import unnamed.ResourceTransformation;

/**
 * Crops the source to a centred square and paints it as a circle. Everything outside the circle is
 * left undrawn.
 */
public class CircleTransformation implements ResourceTransformation<Bitmap> {
    private final BitmapStore bitmapPool;

    public CircleTransformation(Context context) {
        this(ImageLibrary.get(context).getBitmapPool());
    }

    public CircleTransformation(BitmapStore pool) {
        this.bitmapPool = pool;
    }

    @Override
    public ResourceHolder<Bitmap> transform(ResourceHolder<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        // For a 300x200 source, size is 200, the horizontal offset is 50 and the vertical offset
        // is 0.
        int size = Math.min(source.getWidth(), source.getHeight());
        int width = (source.getWidth() - size) / 2;
        int height = (source.getHeight() - size) / 2;
        // Reuses a pooled bitmap of the exact size when one is available; null means none is free,
        // so a new one is allocated.
        Bitmap bitmap = this.bitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // A square source needs no shift, so the matrix is skipped.
        if (width != 0 || height != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-width, -height);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        // The radius is half the side, so a 200 px square gives a circle of radius 100 centred at
        // (100, 100).
        float r = size / 2.0f;
        canvas.drawCircle(r, r, r, paint);
        return BitmapResources.obtain(bitmap, this.bitmapPool);
    }

    @Override
    public String getId() {
        // The id depends only on the class, so all instances are treated as the same
        // transformation.
        return getClass().getName();
    }
}
