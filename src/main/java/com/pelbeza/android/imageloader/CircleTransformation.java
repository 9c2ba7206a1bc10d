/*
 * Glide transformation that crops a bitmap to its centred square and paints it as an anti-aliased
 * circle. The output side is the shorter source side, so outWidth and outHeight play no part. The
 * target bitmap comes from the shared pool when one fits, and the result is wrapped so Glide can
 * return it to that pool.
 */
package com.pelbeza.android.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import java.security.MessageDigest;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;

public class CircleTransformation implements Transformation<Bitmap> {
    private final BitmapPool bitmapPool;

    /**
     * Takes the pool from the Glide singleton for this context.
     */
    public CircleTransformation(Context context) {
        this(Glide.get(context).getBitmapPool());
    }

    public CircleTransformation(BitmapPool pool) {
        this.bitmapPool = pool;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int size = Math.min(source.getWidth(), source.getHeight());
        // These hold offsets, not sizes. For a 200x100 source, size is 100, width is 50 and height
        // is 0, so the shader shifts left by 50 and the centre 100x100 block is painted into a
        // circle of radius 50.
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
        float r = size / 2.0f;
        canvas.drawCircle(r, r, r, paint);
        return BitmapResource.obtain(bitmap, this.bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key depends only on the class name, so every instance shares one cached variant.
        messageDigest.update(getClass().getName().getBytes(CHARSET));
    }
}
