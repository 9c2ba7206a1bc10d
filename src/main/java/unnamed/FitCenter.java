/*
 * Bitmap transformation that hands the fit-inside-bounds scaling to TransformationUtils.fitCenter,
 * with an identity based only on its type.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * Fits the bitmap inside the requested width and height.
 */
public class FitCenter extends BitmapTransformation {
  private static final String ID = "com.bumptech.glide.load.resource.bitmap.FitCenter";
  public static final byte[] ID_BYTES = ID.getBytes(CharsetUtil.CHARSET);

  @Override
  public Bitmap transform(BitmapPool2 pool, Bitmap toTransform, int outWidth,
      int outHeight) {
    return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
  }

  /**
   * Instances hold no state, so any two are equal. hashCode returns one fixed value to match, and
   * every instance writes the same ID bytes into the disk cache key.
   */
  @Override
  public boolean equals(Object o) {
    return o instanceof FitCenter;
  }

  @Override
  public int hashCode() {
    return 1572326941;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }
}
