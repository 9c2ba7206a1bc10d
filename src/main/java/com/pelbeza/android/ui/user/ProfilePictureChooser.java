/*
 * Builds a chooser that offers a gallery pick and every camera app, then turns the chosen picture
 * into a cropped bitmap and uploads it. createIntent produces the intent the caller launches. The
 * caller passes the result to onAvatarPictureChosen, which picks the image URI and hands it to
 * uploadCroppedPicture. That method crops and saves the image, then starts the upload use case and
 * keeps its subscription so onStop can cancel it. Camera apps write to the URI from
 * ImageUtils.getBitmapExternalUri, and the same URI is read back when the result carries no data.
 */
package com.pelbeza.android.ui.user;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.pelbeza.android.androidcommon.util.ImageUtils;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.UseCaseSubscription;
import com.pelbeza.android.domain.user.UploadProfileImageUseCase;

import java.util.ArrayList;
import java.util.List;

public class ProfilePictureChooser {

    /**
     * Public request code for matching the chooser's result; nothing in this class reads it.
     */
    public static final int REQUEST_CODE_CHOOSE_AVATAR_IMAGE = 0xA4A7;

    private final UploadProfileImageUseCase uploadProfileImageUseCase;
    /**
     * Only the most recent upload is held, because each upload overwrites this field; onStop
     * cancels just that one.
     */
    private UseCaseSubscription uploadSubscription;

    public ProfilePictureChooser(UploadProfileImageUseCase uploadProfileImageUseCase) {
        this.uploadProfileImageUseCase = uploadProfileImageUseCase;
    }

    public Intent createIntent(Context context) {
        List<Intent> cameraIntents = createCameraIntents(context);
        // The gallery GET_CONTENT intent is the chooser's main target and the chooser title is
        // empty; camera intents are added below as extra initial options.
        Intent chooserIntent = Intent.createChooser(createGalleryIntent(), "");

        // A null list means the device reports no camera, so the chooser offers the gallery alone.
        if (cameraIntents != null) {
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    cameraIntents.toArray(new Parcelable[cameraIntents.size()]));
        }

        return chooserIntent;
    }

    private List<Intent> createCameraIntents(Context context) {
        final PackageManager packageManager = context.getPackageManager();

        // Returns null only when neither the back nor the front camera feature is present; having
        // one of them is enough.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA) &&
                !packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            return null;
        }
        final List<Intent> cameraIntents = new ArrayList<>();
        final Intent captureIntent =
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the photo to this URI, and onAvatarPictureChosen rebuilds the same URI
        // to read it back.
        Uri outputFileUri = ImageUtils.getBitmapExternalUri(context);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);

        // One explicit intent is built for each activity that can handle the capture action, so
        // each camera app appears as its own option.
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            // Copying captureIntent keeps the EXTRA_OUTPUT extra in every per-app intent.
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            cameraIntents.add(intent);
        }

        return cameraIntents;
    }

    private Intent createGalleryIntent() {
        final Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
        return galleryIntent;
    }

    public void onAvatarPictureChosen(Intent data,
                                      Context context,
                                      BaseObservableObserver<String> observer) {

        // No returned data means the picture was written by the camera to the external uri
        boolean takenFromCamera = false;
        if (data == null || data.getData() == null)
            takenFromCamera = true;

        // A gallery pick carries its content URI in getData, and that URI is used as it is.
        Uri uri = takenFromCamera ? ImageUtils.getBitmapExternalUri(context) : data.getData();
        uploadCroppedPicture(uri, observer, context, takenFromCamera);
    }

    private void uploadCroppedPicture(Uri uri, BaseObservableObserver<String> observer,
                                      Context context, boolean takenFromCamera) {
        Bitmap croppedBitmap;
        // Any exception or a null bitmap ends the upload here and is reported to the observer.
        try {
            // takenFromCamera is passed through, so ImageUtils can treat camera files and gallery
            // URIs differently.
            croppedBitmap = ImageUtils.savedCroppedBitmapInExternalMemory(context, uri,
                    takenFromCamera);
        } catch (Exception e) {
            e.printStackTrace();
            observer.onError(e);
            return;
        }
        if (croppedBitmap == null)  {
            observer.onError(new IllegalStateException("Cropped picture could not be created"));
            return;
        }
        // The upload gets the app's external pictures directory path, the file name temp_photo.jpg
        // and the cropped bitmap's width; the bitmap itself is not passed.
        String path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toURI().getPath();
        uploadSubscription = uploadProfileImageUseCase.execute(observer,
                new UploadProfileImageUseCase.InteractionArgument(path, "temp_photo.jpg",
                        croppedBitmap.getWidth()));
    }

    /**
     * Call this from the owner's stop callback; it does nothing when no upload has started.
     */
    public void onStop() {
        if (uploadSubscription != null) {
            uploadSubscription.unsubscribe();
        }
    }
}
