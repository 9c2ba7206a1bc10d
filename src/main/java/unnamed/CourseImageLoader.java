/*
 * Shows images in ImageViews, first trying to decode a file from a per-language cache directory
 * under the app's files directory. It falls back to the network loader (ImageLoader2.loadAndCache)
 * when the URL string is malformed or the cached file is missing or cannot be decoded. Each public
 * load method recomputes rootPath from the last learning language before decoding. So cacheFile
 * and everything built on it depend on one of those methods having run first. loadAsThumb decodes
 * at half size inside a Single and returns its Disposable. The other two load methods decode at
 * full size on the calling thread.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.pelbeza.android.data.storage.ResourceIOException;
import com.pelbeza.android.domain_model.course.Language;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Callable;

public final class CourseImageLoader implements ImageLoader {

    public final ImageLoader2 imageLoader;
    public final UserDataStorage prefs;
    public final Application context;

    /**
     * Cache directory for the current course language. It stays null until load, loadAndTakeAction
     * or loadAsThumb assigns it, and it is reassigned on every such call.
     */
    public File rootPath;
    public final Resources resources;

    public CourseImageLoader(ImageLoader2 imageLoader, UserDataStorage prefs, Application context) {
        super();
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(context, "context");
        this.imageLoader = imageLoader;
        this.prefs = prefs;
        this.context = context;
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        this.resources = resources;
    }

    /**
     * Opens the cache file for url. A missing file and any IOException while opening both become
     * ResourceIOException, which every load path treats as a cache miss.
     */
    public final FileInputStream openCachedStream(URL url) throws ResourceIOException {
        try {
            File file = this.cacheFile(url);
            if (!file.exists()) {
                throw new ResourceIOException("File does not exist: " + url);
            }
            return new FileInputStream(file);
        } catch (IOException ex) {
            throw new ResourceIOException("Problem opening input stream");
        }
    }

    /**
     * Resolves url to a file under rootPath named by its cache key. If no load method has set
     * rootPath yet, this throws the uninitialized-property exception.
     */
    public final File cacheFile(URL url) {
        String key = Companion.cacheKeyFor(url);
        File root = this.rootPath;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootPath");
            throw null;
        }

        return new File(root, key);
    }

    /**
     * Decodes the cached file as RGB_565, which uses 2 bytes per pixel, downsampled by sampleSize.
     * With 1 the image keeps its full size. With 2 each dimension is halved, so 800x600 decodes to
     * 400x300.
     */
    public final BitmapDrawable decodeBitmap(URL url, int sampleSize) throws ResourceIOException {

        FileInputStream input = this.openCachedStream(url);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(input, null, options);
        } finally {
            try {
                input.close();
            } catch (IOException ignored) {
            }
        }
        // decodeStream yields null for data it cannot decode. That case is reported as
        // ResourceIOException so callers fall back to the network.
        if (bitmap == null) {
            throw new ResourceIOException("Problem decoding image");
        }
        BitmapDrawable drawable = new BitmapDrawable(this.resources, bitmap);
        return drawable;
    }

    /**
     * Network fallback with no callbacks. The placeholder overload is used only when a placeholder
     * resource id is given.
     */
    public final void loadWithPlaceholder(ImageView view, String imageUrl, Integer placeholder) {
        if (placeholder != null) {
            this.imageLoader.loadAndCache(imageUrl, view, placeholder);
        } else {
            this.imageLoader.loadAndCache(imageUrl, view);
        }

    }

    /**
     * Network fallback that wraps onComplete in a listener from
     * GlideRequestListenersKt.onCompleteListener, with or without the placeholder.
     */
    public final void loadWithCompletion(final ImageView view, String imageUrl,
                                    final Integer placeholder, final Function0<Unit> onComplete) {
        if (placeholder != null) {
            this.imageLoader
                    .loadAndCache(imageUrl, view, GlideRequestListenersKt
                            .onCompleteListener(onComplete),
                                    placeholder);
        } else {
            this.imageLoader.loadAndCache(imageUrl, view, GlideRequestListenersKt
                    .onCompleteListener(onComplete));
        }

    }

    /**
     * Network fallback that wraps both callbacks in one request listener, choosing the overload by
     * whether a placeholder is given.
     */
    public final void loadWithCallbacks(final ImageView view, String imageUrl, final Integer placeholder,
                                   final Function0<Unit> actionOnCompleted,
                                   final Function0<Unit> actionOnFailed) {
        if (placeholder != null) {
            this.imageLoader.loadAndCache(imageUrl, view, GlideRequestListenersKt
                    .onImageRequestListener(actionOnCompleted, actionOnFailed), placeholder);
        } else {
            this.imageLoader.loadAndCache(imageUrl, view, GlideRequestListenersKt
                    .onImageRequestListener(actionOnCompleted, actionOnFailed));
        }

    }

    /**
     * Cache-first load at full size. On success it sets the drawable and then calls onComplete if
     * one was passed. A malformed URL or any cache failure hands the original string to the
     * network loader, carrying onComplete along when present.
     */
    @Override
    public void load(ImageView view, String imageUrl,
                     Integer placeholder,
                     Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Language lang = this.prefs.getLastLearningLanguage();
        File filesDir = this.context.getFilesDir();
        Intrinsics.checkNotNullExpressionValue(lang, "lang");
        String folder = ContentFoldersKt.folderForCourseContent(lang);

        // This has to happen before decodeBitmap, because cacheFile reads rootPath and throws
        // while it is unset.
        this.rootPath = new File(filesDir, folder);

        try {
            // A string that does not parse as a URL throws MalformedURLException here, which skips
            // the cache and goes straight to the network path.
            URL url = new URL(imageUrl);
            BitmapDrawable bitmapDrawable = this.decodeBitmap(url, 1);
            view.setImageDrawable(bitmapDrawable);
            if (onComplete != null) {
                Unit unit = onComplete.invoke();
            }
        } catch (MalformedURLException ex) {
            if (onComplete != null) {
                this.loadWithCompletion(view, imageUrl, placeholder, onComplete);
            } else {
                this.loadWithPlaceholder(view, imageUrl, placeholder);
            }
        } catch (ResourceIOException ex) {
            if (onComplete != null) {
                this.loadWithCompletion(view, imageUrl, placeholder, onComplete);
            } else {
                this.loadWithPlaceholder(view, imageUrl, placeholder);
            }
        }
    }

    /**
     * Same cache-first flow as load, but both callbacks are required. On a cache hit only
     * actionOnCompleted runs. On a miss both callbacks are handed to the network loader, so
     * actionOnFailed can only run from that path.
     */
    @Override
    public void loadAndTakeAction(ImageView view, String imageUrl,
                                  Integer placeholder,
                                  Function0<Unit> actionOnCompleted,
                                  Function0<Unit> actionOnFailed) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(actionOnCompleted, "actionOnCompleted");
        Intrinsics.checkNotNullParameter(actionOnFailed, "actionOnFailed");
        Language lang = this.prefs.getLastLearningLanguage();
        File filesDir = this.context.getFilesDir();
        Intrinsics.checkNotNullExpressionValue(lang, "lang");
        String folder = ContentFoldersKt.folderForCourseContent(lang);
        this.rootPath = new File(filesDir, folder);

        try {
            URL url = new URL(imageUrl);
            BitmapDrawable bitmapDrawable = this.decodeBitmap(url, 1);
            view.setImageDrawable(bitmapDrawable);
            actionOnCompleted.invoke();
        } catch (ResourceIOException | MalformedURLException ex) {

            this.loadWithCallbacks(view, imageUrl, placeholder, actionOnCompleted, actionOnFailed);
        }

    }

    /**
     * Thumbnail load at sample size 2 that returns the Disposable so the caller can cancel it. URL
     * and decode errors reach the error consumer, which falls back to the network loader without
     * any completion callback.
     */
    @Override
    public Disposable loadAsThumb(final ImageView view, final String imageUrl, final Integer placeholder) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Language lang = this.prefs.getLastLearningLanguage();
        File filesDir = this.context.getFilesDir();
        Intrinsics.checkNotNullExpressionValue(lang, "lang");
        String file = ContentFoldersKt.folderForCourseContent(lang);

        this.rootPath = new File(filesDir, file);
        // The callable runs only once the Single is subscribed, which is after rootPath was set
        // above. Its exceptions, including MalformedURLException, arrive at the error consumer
        // rather than at the caller.
        Disposable disposable = Single.fromCallable(new Callable<BitmapDrawable>() {
            @Override
            public final BitmapDrawable call() throws MalformedURLException, ResourceIOException {
                return CourseImageLoader.this.decodeBitmap(new URL(imageUrl), 2);
            }
        }).y(Schedulers.c()).s(AndroidSchedulers.mainThread())
                .subscribe(new FunctionConsumer(new ImageViewSetter(view)),
                        new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable it) {
                                loadWithPlaceholder(view, imageUrl, placeholder);
                            }
                        });
        Intrinsics.checkNotNullExpressionValue(disposable,
                "Single.fromCallable { ge…(imageUrl, placeholder) }");
        return disposable;
    }

    /**
     * Holder for the cache-key function, reached through the static Companion instance.
     */
    public static final class CacheKeys {

        public CacheKeys() {

        }

        /**
         * Derives the key from the URL's full string form, passed with "/" to the Regex built from
         * "://". Equal URL strings always yield the same key and therefore the same cache file.
         */
        public final String cacheKeyFor(URL uri) {
            String asString = uri.toString();
            Intrinsics.checkNotNullExpressionValue(asString, "uri.toString()");
            String cacheKey = new Regex("://").c(asString, "/");
            return cacheKey;
        }

    }

    public static final CacheKeys Companion = new CacheKeys();
}
