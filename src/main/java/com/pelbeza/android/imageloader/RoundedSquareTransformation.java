/*
 * Glide transformation that crops a bitmap to its centred square and paints it with anti-aliased
 * rounded corners. The square side is the shorter source side, and outWidth and outHeight are not
 * used. The target bitmap comes from the shared pool when one fits, and the result is wrapped so
 * Glide can return it to that pool.
 */
package com.pelbeza.android.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import java.security.MessageDigest;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.TypedValue;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;

public class RoundedSquareTransformation implements Transformation<Bitmap> {
    private final BitmapPool bitmapPool;
    private final Context mContext;

    /**
     * The context is kept for the display metrics behind the corner radius, and the pool comes
     * from the Glide singleton for it.
     */
    public RoundedSquareTransformation(Context context) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.mContext = context;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int size = Math.min(source.getWidth(), source.getHeight());
        // These hold offsets, not sizes. For a 100x300 source, size is 100, width is 0 and height
        // is 100, so the shader moves up by 100 and the middle 100x100 block is drawn.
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
        int roundingPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, this.mContext.getResources().getDisplayMetrics());
        canvas.drawRoundRect(new RectF(0.0f, 0.0f, size, size), roundingPixel, roundingPixel, paint);
        return BitmapResource.obtain(bitmap, this.bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getClass().getName().getBytes(CHARSET));
    }
}
