/*
 * Resolves Typeface objects by font family and style string, using two caches. getTypeface looks
 * up the (family, style) pair in fontCacheByKey; on a miss it gets the family's base typeface from
 * getFontByName, derives the styled one with applyStyle and caches it. getFontByName caches by
 * family name and tries, in order, the delegate's loadTypeface, an asset path from the delegate's
 * resolveFontName, and finally fonts/<name> plus fontExtension. The asset manager comes from the
 * View the callback must be.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class FontAssetManager {

    /**
     * Reused for every cache lookup in getTypeface so a hit allocates nothing; it is overwritten
     * on each call and so is never stored as a map key.
     */
    public final Pair2<String> tempKey = new Pair2<>();

    public final Map<Pair2<String>, Typeface> fontCacheByKey = new HashMap<>();

    public final Map<String, Typeface> fontCache = new HashMap<>();
    public final AssetManager assets;
    public FontProvider fontAssetDelegate;
    public String fontExtension = ".ttf";

    public FontAssetManager(Drawable.Callback callback, FontProvider delegate) {
        this.fontAssetDelegate = delegate;
        if (!(callback instanceof View)) {
            Logger2.warning("LottieDrawable must be inside of a view for images to work.");
            // With a non-View callback there is no context to take assets from, so assets is left
            // null.
            assets = null;
            return;
        }
        assets = ((View) callback).getContext().getAssets();
    }

    public final Typeface getFontByName(String name) {
        Typeface typeface = fontCache.get(name);
        if (typeface != null) {
            return typeface;
        }

        Typeface typefaceFromDelegate = null;
        if (fontAssetDelegate != null) {
            typefaceFromDelegate = fontAssetDelegate.loadTypeface(name);
        }

        // The asset-path fallback is tried only when a delegate exists and its loadTypeface gave
        // null.
        if (fontAssetDelegate != null && typefaceFromDelegate == null) {
            String path = fontAssetDelegate.resolveFontName(name);
            if (path != null) {
                typefaceFromDelegate = Typeface.createFromAsset(assets, path);
            }
        }
        if (typefaceFromDelegate == null) {
            // Example: name "Roboto" with the default extension gives the asset path
            // "fonts/Roboto.ttf".
            String path = "fonts/" + name + fontExtension;
            typefaceFromDelegate = Typeface.createFromAsset(assets, path);
        }

        // Cached under the bare family name, so later calls skip the delegate and the asset
        // lookup.
        fontCache.put(name, typefaceFromDelegate);
        return typefaceFromDelegate;
    }

    public Typeface getTypeface(String fontFamily, String style) {
        tempKey.set(fontFamily, style);
        Typeface typeface = fontCacheByKey.get(tempKey);
        if (typeface != null) {
            return typeface;
        }

        Typeface defaultTypeface = getFontByName(fontFamily);
        typeface = applyStyle(defaultTypeface, style);

        // A new key object is stored because tempKey is changed by the next lookup and would alter
        // this entry's key inside the map.
        Pair2<String> key = new Pair2<>();
        key.set(fontFamily, style);
        fontCacheByKey.put(key, typeface);

        return typeface;
    }

    public void setFontAssetDelegate(FontProvider assetDelegate) {
        this.fontAssetDelegate = assetDelegate;
    }

    public final Typeface applyStyle(Typeface typeface, String style) {
        // Substring, case-sensitive tests: "Bold Italic" and "BoldItalic" both give BOLD_ITALIC,
        // while "bold" gives NORMAL.
        final boolean isItalic = style.contains("Italic");
        final boolean isBold = style.contains("Bold");
        final int styleInt;
        if (isItalic && isBold) {
            styleInt = Typeface.BOLD_ITALIC;
        } else if (isItalic) {
            styleInt = Typeface.ITALIC;
        } else if (isBold) {
            styleInt = Typeface.BOLD;
        } else {
            styleInt = Typeface.NORMAL;
        }

        // The same typeface is returned when it already has the wanted style, so no new Typeface
        // is created.
        if (typeface.getStyle() == styleInt) {
            return typeface;
        }

        return Typeface.create(typeface, styleInt);
    }
}
