/*
 * Decodes an image from a content Uri at reduced size, crops its center to a 500 by 500 square and
 * writes a JPEG copy to one fixed file in the app's external pictures directory. The public save
 * method runs decoding, optional EXIF rotation and the file write in that order.
 * getBitmapExternalUri returns a file Uri for that same path. Every save overwrites the one shared
 * file.
 */
package com.pelbeza.android.androidcommon.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {

    /**
     * File name shared by getBitmapExternalUri and saveToTempFile, so each save replaces the
     * previous picture.
     */
    private static final String CAMERA_PICTURE_NAME = "temp_photo.jpg";
    /**
     * Edge length in pixels of the square thumbnail. It is also the target width used to pick the
     * decode sample size.
     */
    private static final int MAX_DIMENSIONS = 500;

    /**
     * Builds a file Uri for the path saveToTempFile writes to. Nothing is created or checked on
     * disk here.
     */
    public static Uri getBitmapExternalUri(Context context) {
        File directory = getPicturesDirectory(context);
        File pictureName = new File(directory, CAMERA_PICTURE_NAME);
        return Uri.fromFile(pictureName);
    }

    /**
     * Returns the factor that brings the shorter side to the target. For a 1000x750 bitmap and a
     * 500x500 target, the width is the larger side, so the factor is 500/750, about 0.667. Square
     * images take the height branch.
     */
    private static float computeScaleFactor(Bitmap originalBitmap, float avatarWidth, float avatarHeight) {
        return originalBitmap.getWidth() >= originalBitmap.getHeight()
                ? avatarHeight / originalBitmap.getHeight()
                : avatarWidth / originalBitmap.getWidth();
    }


    private static File getPicturesDirectory(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    /**
     * Any I/O error from opening the Uri or the target file propagates to the caller.
     */
    public static Bitmap savedCroppedBitmapInExternalMemory(Context context, Uri imageUri, boolean adjustPicture)
            throws Exception {
        Bitmap bitmap = decodeSampledBitmap(context, imageUri);
        // Only the saved file is rotated; the returned bitmap stays as decoded
        saveToTempFile(context, adjustPicture ? rotateBitmapByExif(context, imageUri, bitmap) : bitmap);
        return bitmap;
    }

    private static Bitmap decodeSampledBitmap(Context context, Uri imageUri) throws Exception {

        // The first pass only fills outWidth and outHeight, so no pixel memory is allocated for
        // the full-size image.
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;

        // Each pass opens its own stream because the bounds pass consumes the first one.
        InputStream boundsStream = context.getContentResolver().openInputStream(imageUri);
        try {
            BitmapFactory.decodeStream(boundsStream, null, onlyBoundsOptions);
        } finally {
            if (boundsStream != null) boundsStream.close();
        }

        // Reset so the same options object performs a real decode in the second pass.
        onlyBoundsOptions.inJustDecodeBounds = false;

        // The sample size comes from width alone. A 2000-pixel-wide image gives round(4.0) = 4, a
        // 750-pixel one gives round(1.5) = 2, and widths under 250 round to 0, which the next line
        // raises to 1.
        int inSampleSize = Math.round(onlyBoundsOptions.outWidth / (float) MAX_DIMENSIONS);
        onlyBoundsOptions.inSampleSize = Math.max(inSampleSize, 1);

        InputStream imageStream = context.getContentResolver().openInputStream(imageUri);
        Bitmap originalBitmap;
        try {
            originalBitmap = BitmapFactory.decodeStream(imageStream, null, onlyBoundsOptions);
        } finally {
            if (imageStream != null) imageStream.close();
        }
        if (originalBitmap == null) throw new IOException("Could not get bitmap");
        // A failure while cropping returns null instead of throwing. The decoded bitmap is kept
        // when it is itself the thumbnail.
        Bitmap thumbnail = null;
        try {
            thumbnail = extractCenterThumbnail(originalBitmap, MAX_DIMENSIONS, MAX_DIMENSIONS);
            return thumbnail;
        } catch (Exception e) {
            return null;
        } finally {
            if (thumbnail != originalBitmap) {
                originalBitmap.recycle();
            }
        }
    }

    /**
     * Scales so the shorter side matches the target, then ThumbnailUtils center-crops the longer
     * side: 1000x750 becomes 667x500, then a 500x500 middle square. The two int parameters are the
     * output size, not the source size.
     */
    private static Bitmap extractCenterThumbnail(Bitmap originalBitmap, int originalWidth, int originalHeight) {
        float scaleFactor = computeScaleFactor(originalBitmap, originalWidth, originalHeight);

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap,
                Math.round(originalBitmap.getWidth() * scaleFactor),
                Math.round(originalBitmap.getHeight() * scaleFactor), true);

        return ThumbnailUtils.extractThumbnail(scaledBitmap, originalWidth,
                originalHeight);
    }

    /**
     * Reads the orientation tag from the file at the Uri's path and returns a rotated copy,
     * leaving the input bitmap unchanged. A null bitmap gives null without reading EXIF.
     */
    private static Bitmap rotateBitmapByExif(Context context, Uri imageUri, Bitmap bitmap) throws IOException {
        if (bitmap != null) {
            ExifInterface exif = new ExifInterface(imageUri.getPath());

            int rotation = getRotationDegrees(exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));

            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);

            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return null;
    }

    /**
     * Opens the shared file for overwrite. A failure to open it is thrown as
     * FileNotFoundException, while a failure to close it is only printed.
     */
    private static void saveToTempFile(Context context, Bitmap bitmap) throws FileNotFoundException {
        FileOutputStream fOut = null;
        try {

            File directory = getPicturesDirectory(context);
            File pictureName = new File(directory, CAMERA_PICTURE_NAME);

            fOut = new FileOutputStream(pictureName);

            compressToStream(bitmap, fOut);
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static void compressToStream(Bitmap bitmap, FileOutputStream fOut) {
        // JPEG at quality 100, the highest setting the format accepts.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
    }

    /**
     * Maps only the three pure rotation tags. Normal, undefined and mirrored orientations all give
     * 0, so mirrored images are saved unflipped.
     */
    private static int getRotationDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }
}
