/*
 * Loads a photo as a 500 by 500 thumbnail, optionally rotates it by its EXIF orientation, and
 * saves it as temp_photo.jpg in internal storage. loadRotatedThumbnail ties the steps together:
 * loadThumbnail resolves the file through the app's FileProvider, decodes it and crops it via
 * extractThumbnail and scaleFactor, then saveTempBitmap writes either that bitmap or a rotated
 * copy. The remaining methods are small path, URI and degree helpers used along the way.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
  public static float scaleFactor(Bitmap thumbnail, float targetWidth, float targetHeight) {
    // Scales so the shorter side reaches its target: a 1000x500 bitmap with a 500x500 target gives
    // 500/500 = 1.0, while a 400x800 one gives 500/400 = 1.25.
    return thumbnail.getWidth() >= thumbnail.getHeight()
        ? targetHeight / thumbnail.getHeight()
        : targetWidth / thumbnail.getWidth();
  }

  public static Bitmap rotateByExif(Uri photoUri, Bitmap bitmap) throws IOException {
    if (bitmap != null) {
      // ExifInterface reads the Uri's path as a plain file path, so the Uri has to point at a
      // local file.
      ExifInterface exif = new ExifInterface(photoUri.getPath());
      int orientation =
          exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
      int rotateDegrees = exifOrientationToDegrees(orientation);
      Matrix matrix = new Matrix();
      matrix.postRotate(rotateDegrees);
      // A 90 or 270 degree rotation swaps width and height in the new bitmap; filtering is on for
      // smoother resampling.
      return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
    return null;
  }

  public static Bitmap extractThumbnail(Bitmap bitmap, int width, int height) {
    float scaleFactor = ImageUtils.scaleFactor(bitmap, width, height);
    int scaledHeight = Math.round(bitmap.getHeight() * scaleFactor);
    int scaledWidth = Math.round(bitmap.getWidth() * scaleFactor);
    // Scaled first so the shorter side matches, then ThumbnailUtils.extractThumbnail center-crops
    // to exactly width by height: 400x800 becomes 500x1000, then is cropped to 500x500.
    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
    return ThumbnailUtils.extractThumbnail(scaledBitmap, width, height);
  }

  /**
   * Throws IOException when no bitmap can be decoded. Any failure while making the thumbnail
   * returns null instead. The full-size bitmap is recycled either way, unless it is itself the
   * returned thumbnail.
   */
  public static Bitmap loadThumbnail(Context context, Uri photoUri) throws Exception {
    // The Uri's path is treated as a file and turned into a content Uri through the FileProvider
    // authority built by getFileUri.
    Uri fileUri = ImageUtils.getFileUri(context, new File(photoUri.getPath()));

    Bitmap bitmap =
        MediaStore.Images.Media.getBitmap(context.getContentResolver(), fileUri);
    if (bitmap == null) {
      throw new IOException("Could not get bitmap");
    }
    Bitmap thumbnail = null;
    try {
      thumbnail = extractThumbnail(bitmap, 500, 500);
      return thumbnail;
    } catch (Exception e) {
      return null;
    } finally {
      if (thumbnail != bitmap) {
        bitmap.recycle();
      }
    }
  }

  public static Uri getFileUri(Context context, File file) {
    // getUriForFile fails unless a FileProvider with this authority is declared and its paths
    // cover the file.
    return FileProvider.getUriForFile(context, context.getPackageName() + ".photo.provider", file);
  }

  public static File getPicturesDir(Context context) {
    return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
  }

  public static File getTempPhotoFile(Context context) {
    // Lives in the external pictures directory, unlike the file of the same name that
    // saveTempBitmap writes to internal storage.
    return new File(ImageUtils.getPicturesDir(context), "temp_photo.jpg");
  }

  public static int exifOrientationToDegrees(int exifOrientation) {
    // Only the three plain rotations map to degrees; normal, undefined and mirrored orientations
    // all give 0.
    if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
      return 270;
    } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
      return 180;
    } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
      return 90;
    }
    return 0;
  }

  public static void saveTempBitmap(Context context, Bitmap bitmap) throws FileNotFoundException {
    FileOutputStream outStream = null;

    try {
      // Overwrites any earlier temp_photo.jpg in the app's internal files directory.
      File internalStorageAppDir = new File(context.getFilesDir(), "temp_photo.jpg");

      outStream = new FileOutputStream(internalStorageAppDir);
      compressToJpeg(bitmap, outStream);
    } finally {
      // A flush or close failure is only logged, so the method can return normally with the file
      // possibly incomplete; a failure to open still throws FileNotFoundException.
      if (outStream != null) {
        try {
          outStream.flush();
          outStream.close();
        } catch (IOException e) {
          Logger5.d("saveBitmap", "IOException");
        }
      }
    }
  }

  public static void compressToJpeg(Bitmap bitmap, FileOutputStream outStream) {
    // JPEG at quality 90 out of 100.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
  }

  public static Bitmap loadRotatedThumbnail(Context context, Uri photoUri, boolean cameraSource)
      throws Exception {
    Bitmap bitmap = ImageUtils.loadThumbnail(context, photoUri);
    // Only the saved copy is rotated, and only for camera photos; the returned bitmap is the
    // unrotated thumbnail.
    saveTempBitmap(context, cameraSource ? ImageUtils.rotateByExif(photoUri, bitmap) : bitmap);
    return bitmap;
  }
}
