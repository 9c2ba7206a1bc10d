package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

/**
 * Helper for accessing features in {@link Typeface}.
 */
@SuppressLint("NewApi")
public class TypefaceCompat {

    /**
     * Chosen once in the static block from the running SDK level. Every helper below delegates to
     * it, so it must be set before any other method runs.
     */
    public static TypefaceCompatBaseImpl IMPL;

    // Cache for Typeface objects loaded from font resources, keyed by package, resource id and style.
    public static final LruCache<String, Typeface> sTypefaceCache =
            new LruCache<>(16);

    static {
        // Checks run from the newest level to the oldest, so the most specific implementation
        // wins. Moving a lower branch up would capture newer devices.
        if (Build.VERSION.SDK_INT >= 29) {
            IMPL = new TypefaceCompatApi29Impl();
        } else if (Build.VERSION.SDK_INT >= 28) {
            IMPL = new TypefaceCompatApi28Impl();
        } else if (Build.VERSION.SDK_INT >= 26) {
            IMPL = new TypefaceCompatApi26Impl();
        } else if (Build.VERSION.SDK_INT >= 24
                && TypefaceCompatApi24Impl.isUsable()) {
            // On API 24 and 25 this is used only when isUsable() returns true; otherwise selection
            // falls through to the API 21 implementation.
            IMPL = new TypefaceCompatApi24Impl();
        } else if (Build.VERSION.SDK_INT >= 21) {
            IMPL = new TypefaceCompatApi21Impl();
        } else {
            IMPL = new TypefaceCompatBaseImpl();
        }
    }

    /**
     * Create a Typeface for the specified font family and style.
     * @param context A context to create Typeface instance which shouldn't be null
     * @param family Font family.
     * @param style Font style. Specify the value with {@link Typeface#NORMAL},
     *              {@link Typeface#BOLD}, {@link Typeface#BOLD_ITALIC}, and
     *              {@link Typeface#ITALIC}.
     * @return A created Typeface object
     */
    public static Typeface createTypeface(Context context,
            Typeface family, int style) {

        // A null context is rejected on every API level, even where the platform path below would
        // not use it.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }

        // Below API 21 this first rebuilds the typeface from its font family entry. A null result
        // falls through to the platform Typeface.create.
        if (Build.VERSION.SDK_INT < 21) {
            Typeface typeface = createFromTypeface(context, family, style);
            if (typeface != null) {
                return typeface;
            }
        }
        return Typeface.create(family, style);
    }

    /**
     * Creates a Typeface from the given font infos.
     * @param context A context to access underlying data
     * @param cancellationSignal A signal to cancel the operation
     * @param fonts Array of available font.
     * @param style Style value. See {@link Typeface} for available values.
     * @return A Typeface, or {@code null}.
     */
    public static Typeface createFromFontInfo(Context context,
            CancellationSignal cancellationSignal,
            FontsContractCompat.FontInfo[] fonts, int style) {
        return IMPL.createFromFontInfo(context, cancellationSignal, fonts, style);
    }

    /**
     * Create a Typeface from a given FontFamily and caches it.
     * @param context A Context
     * @param family The font family resource entry
     * @param resources Resources used to resolve resource ID.
     * @param id The resource ID used for the cache key.
     * @param style Style of the Typeface
     * @param fontCallback The {@link ResourcesCompat.FontCallback} which will be invoked when the font is
     *                     ready or failed to load.
     * @param handler Handler to be used with the fontCallback.
     * @param isBlockingFetch {@code true} if it needs to block without fallback thread.
     * @return Typeface, or {@code null}.
     */
    public static Typeface createFromFontFamily(Context context,
            FontResourcesParserCompat.FamilyResourceEntry family, Resources resources, int id, int style,
            ResourcesCompat.FontCallback fontCallback, Handler handler, boolean isBlockingFetch) {

        Typeface typeface = null;

        // Provider-backed families are resolved through FontsContractCompat; every other entry
        // goes to IMPL as a font-file family.
        if (family instanceof FontResourcesParserCompat.ProviderResourceEntry) {
            final FontResourcesParserCompat.ProviderResourceEntry providerFamily =
                    (FontResourcesParserCompat.ProviderResourceEntry) family;
            // For a blocking fetch, blocking is allowed only when the provider's fetch strategy
            // equals 0. Otherwise it is allowed only when there is no callback to notify.
            final boolean isBlockingFetchAllowed = isBlockingFetch ? providerFamily.getFetchStrategy() == 0
                    : fontCallback == null;
            // The provider timeout is used only for a blocking fetch; otherwise -1 is passed.
            final int timeout = isBlockingFetch ? providerFamily.getTimeout()
                    : -1;
            typeface = FontsContractCompat.getFontSync(context, providerFamily.getRequest(), fontCallback, handler,
                    isBlockingFetchAllowed, timeout, style);
        } else {
            // Any non-provider entry is cast here, so a different subtype throws
            // ClassCastException.
            typeface = IMPL.createFromFontFamilyFilesResourceEntry(context,
                    (FontResourcesParserCompat.FontFamilyFilesResourceEntry) family, resources, style);
            // The callback is told of both success and failure through the handler. On the
            // provider path the callback goes to getFontSync instead.
            if (fontCallback != null) {
                if (typeface != null) {
                    fontCallback.callbackSuccessAsync(typeface, handler);
                } else {
                    fontCallback.callbackFailAsync(
                            -3, handler);
                }
            }
        }
        // Only non-null results are cached, so a failed load is tried again on the next request.
        if (typeface != null) {
            sTypefaceCache.put(createCacheKey(resources, id, style), typeface);
        }
        return typeface;
    }

    /**
     * Create a Typeface object for a font file resource and caches it.
     * @return Null if failed and otherwise Typeface object associated with a font
     */
    public static Typeface createFromResourcesFamilyXml(Context context,
            Resources resources, int id,
            String path, int style) {
        Typeface typeface = IMPL.createFromResourcesFontFile(context, resources, id, path, style);
        if (typeface != null) {
            String cacheKey = createCacheKey(resources, id, style);
            sTypefaceCache.put(cacheKey, typeface);
        }
        return typeface;
    }

    /**
     * Cache key should match if this resource id has same attribute.
     */
    public static String createCacheKey(Resources resources, int id, int style) {
        // The package name keeps equal ids from different packages apart. Example: package "app",
        // id 2131296256, style 1 gives "app-2131296256-1".
        return resources.getResourcePackageName(id) + "-" + id + "-" + style;
    }

    /**
     * Retrieves cached Typeface if the resource id is tried to load before.
     *
     * @param id ID of resource.
     * @param style Style of the Typeface
     * @return Cached typeface if the font matches, otherwise returns {@code null}.
     */
    public static Typeface getCachedTypeface(Resources resources, int id, int style) {
        // Returns null when no typeface for this id and style has been cached.
        return sTypefaceCache.get(createCacheKey(resources, id, style));
    }

    // Fallback used below API 21: rebuilds the typeface from its font family entry
    public static Typeface createFromTypeface(Context context, Typeface base, int style) {
        // Null when IMPL cannot map the base typeface back to a family; createTypeface then uses
        // the platform call.
        FontResourcesParserCompat.FontFamilyFilesResourceEntry family = IMPL.getFontFamily(base);
        if (family == null) {
            return null;
        }
        return IMPL.createFromFontFamilyFilesResourceEntry(context, family, context.getResources(), style);
    }
}
