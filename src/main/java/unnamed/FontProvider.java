/*
 * Abstract font source that loads a Typeface and resolves a name from a font path.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class FontProvider {
    public abstract Typeface loadTypeface(String fontPath);
    public abstract String resolveFontName(String fontPath);
}
