/*
 * Shows course images from files the app stored under its external files directory, with one
 * folder per learning language, and falls back to a network image loader when the local copy can't
 * be used. Each public method first recomputes rootDir from the last learning language in session
 * preferences. It then maps the image URL to a file under that folder through the companion's path
 * helper, decodes the file with BitmapFactory and sets the result on the view. load and
 * loadAndTakeAction decode on the calling thread at full size, while loadAsThumb decodes at half
 * size on the io scheduler and delivers on the main thread. When local decoding fails, the
 * matching cacheImage variant passes the URL, placeholder and callbacks to
 * ImageLoader.loadAndCache.
 */
package com.pelbeza.android.data.storage;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.imageloader.ImageLoaderListenerKt;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CourseImageResourceDataSource implements CourseImageDataSource {
    /**
     * Shared holder of toRelativePath; the null argument only selects the synthetic constructor.
     */
    public static final CourseImageResourceDataSource$Companion Companion = new CourseImageResourceDataSource$Companion(null);
    private final ImageLoader imageLoader;
    private final SessionPreferencesDataSource prefs;
    private final Application context;
    private final Resources resources;
    /**
     * Base folder that resolveFile joins relative paths onto. It stays unset until a public load
     * method runs, and every such call rewrites it from the current language.
     */
    private File rootDir;

    public CourseImageResourceDataSource(ImageLoader imageLoader, SessionPreferencesDataSource sessionPreferencesDataSource, Application application) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "prefs");
        Intrinsics.checkNotNullParameter(application, "context");
        this.imageLoader = imageLoader;
        this.prefs = sessionPreferencesDataSource;
        this.context = application;
        // Captured once and used to wrap each decoded bitmap, so the drawable takes the display
        // density from these resources.
        Resources resources = this.context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        this.resources = resources;
    }

    @Override
    public Disposable loadAsThumb(ImageView imageView, String imageUrl, Integer placeholder) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Language lastLearningLanguage = this.prefs.getLastLearningLanguage();
        // getExternalFilesDir(null) can return null when shared storage is unavailable, and File
        // then treats the folder name as a relative path.
        File externalFilesDir = this.context.getExternalFilesDir(null);
        Intrinsics.checkNotNullExpressionValue(lastLearningLanguage, "lang");
        // Stored in the field rather than a local variable: the callable below reads rootDir when
        // it runs on the io thread, so it sees the value from the most recent public call at that
        // moment.
        this.rootDir = new File(externalFilesDir, FolderKt.folderForCourseContent(lastLearningLanguage));
        // fromCallable defers the decode until subscription, subscribeOn moves file reading and
        // decoding to the io pool, and observeOn hands the drawable or the error back to the main
        // thread for the view.
        Single single = Single.fromCallable((Callable) new CourseImageResourceDataSource$loadAsThumb$1(this, imageUrl)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Function1 setImageDrawable = new CourseImageResourceDataSource$loadAsThumb$2(imageView);
        // Success sets the drawable through the bound reference, and any error falls back to the
        // image loader with the placeholder. The returned Disposable lets the caller cancel a
        // pending load.
        Disposable disposable = single.subscribe((Consumer) new CourseImageResourceDataSource$sam$io_reactivex_functions_Consumer$0(setImageDrawable), (Consumer) new CourseImageResourceDataSource$loadAsThumb$3(this, imageView, imageUrl, placeholder));
        Intrinsics.checkNotNullExpressionValue(disposable, "Single.fromCallable { ge\u2026imageUrl, placeholder) })");
        return disposable;
    }

    @Override
    public void load(ImageView imageView, String imageUrl, Integer placeholder, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(callback, "listener");
        Language lastLearningLanguage = this.prefs.getLastLearningLanguage();
        File externalFilesDir = this.context.getExternalFilesDir(null);
        Intrinsics.checkNotNullExpressionValue(lastLearningLanguage, "lang");
        this.rootDir = new File(externalFilesDir, FolderKt.folderForCourseContent(lastLearningLanguage));
        // Synchronous: the file read and the decode happen on the caller's thread with sample size
        // 1, which is full resolution.
        try {
            imageView.setImageDrawable(loadDrawable(new URL(imageUrl), 1));
            // callback runs only after the local drawable is set; on the fallback path the
            // loader's completion listener runs it instead.
            callback.invoke();
        } catch (MalformedURLException e) {
            cacheImageWithListener(imageView, imageUrl, placeholder, callback);
        } catch (ResourceIOException e) {
            cacheImageWithListener(imageView, imageUrl, placeholder, callback);
        }
    }

    @Override
    public void loadAndTakeAction(ImageView imageView, String imageUrl, Integer placeholder, Function0<Unit> actionOnCompleted, Function0<Unit> actionOnFailed) {
        Intrinsics.checkNotNullParameter(imageView, "view");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(actionOnCompleted, "actionOnCompleted");
        Intrinsics.checkNotNullParameter(actionOnFailed, "actionOnFailed");
        Language lastLearningLanguage = this.prefs.getLastLearningLanguage();
        File externalFilesDir = this.context.getExternalFilesDir(null);
        Intrinsics.checkNotNullExpressionValue(lastLearningLanguage, "lang");
        this.rootDir = new File(externalFilesDir, FolderKt.folderForCourseContent(lastLearningLanguage));
        try {
            imageView.setImageDrawable(loadDrawable(new URL(imageUrl), 1));
            // actionOnFailed is not called on the local path; it reaches the loader only through
            // onImageRequestListener.
            actionOnCompleted.invoke();
        } catch (MalformedURLException e) {
            cacheImageWithActions(imageView, imageUrl, placeholder, actionOnCompleted, actionOnFailed);
        } catch (ResourceIOException e) {
            cacheImageWithActions(imageView, imageUrl, placeholder, actionOnCompleted, actionOnFailed);
        }
    }

    /**
     * Fallback without callbacks, used by loadAsThumb's error consumer and package-private so that
     * class can reach it; a null placeholder selects the loader overload that has none.
     */
    final void cacheImage(ImageView imageView, String imageUrl, Integer placeholder) {
        if (placeholder != null) {
            this.imageLoader.loadAndCache(imageUrl, imageView, placeholder.intValue());
        } else {
            this.imageLoader.loadAndCache(imageUrl, imageView);
        }
    }

    /**
     * Wraps the no-argument callback as the loader's completion listener, and unboxes placeholder
     * only when it is present.
     */
    private final void cacheImageWithListener(ImageView imageView, String imageUrl, Integer placeholder, Function0<Unit> callback) {
        if (placeholder != null) {
            this.imageLoader.loadAndCache(imageUrl, imageView, ImageLoaderListenerKt.onCompleteListener(callback), placeholder.intValue());
        } else {
            this.imageLoader.loadAndCache(imageUrl, imageView, ImageLoaderListenerKt.onCompleteListener(callback));
        }
    }

    /**
     * Passes separate completion and failure actions to the loader as one request listener, again
     * choosing the overload by whether placeholder is null.
     */
    private final void cacheImageWithActions(ImageView imageView, String imageUrl, Integer placeholder, Function0<Unit> actionOnCompleted, Function0<Unit> actionOnFailed) {
        if (placeholder != null) {
            this.imageLoader.loadAndCache(imageUrl, imageView, ImageLoaderListenerKt.onImageRequestListener(actionOnCompleted, actionOnFailed), placeholder.intValue());
        } else {
            this.imageLoader.loadAndCache(imageUrl, imageView, ImageLoaderListenerKt.onImageRequestListener(actionOnCompleted, actionOnFailed));
        }
    }

    /**
     * Decodes the resolved file as RGB_565, which uses 2 bytes per pixel instead of 4, with the
     * given inSampleSize; sample size 2 turns a 1000x800 image into 500x400, a quarter of the
     * pixels. Once the stream is opened it is closed in finally, and a failure to close is ignored
     * so it can't replace the result.
     */
    final BitmapDrawable loadDrawable(URL url, int sampleSize) throws ResourceIOException {
        FileInputStream openStream = openStream(url);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inSampleSize = sampleSize;
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(openStream, null, options);
            // decodeStream returns null instead of throwing on unreadable data, so null becomes
            // ResourceIOException and the callers fall back.
            if (bitmap == null) {
                throw new ResourceIOException("Problem decoding image");
            }
            return new BitmapDrawable(this.resources, bitmap);
        } finally {
            try {
                openStream.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * A missing file gives a ResourceIOException naming the URL, and any other IOException from
     * opening is rewrapped with a generic message; ResourceIOException passes through unchanged so
     * the specific message survives.
     */
    private final FileInputStream openStream(URL url) throws ResourceIOException {
        try {
            File resolveFile = resolveFile(url);
            if (resolveFile.exists()) {
                return new FileInputStream(resolveFile);
            }
            throw new ResourceIOException("File does not exist: " + url);
        } catch (ResourceIOException e) {
            throw e;
        } catch (IOException e) {
            throw new ResourceIOException("Problem opening input stream");
        }
    }

    private final File resolveFile(URL url) {
        String relativePath = Companion.toRelativePath(url);
        File file = this.rootDir;
        // rootDir is null only if no public method has set it yet; the Kotlin helper then throws
        // an uninitialized-property exception.
        if (file == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootPath");
        }
        return new File(file, relativePath);
    }
}
