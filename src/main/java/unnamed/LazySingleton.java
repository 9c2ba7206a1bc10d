/*
 * Keeps one cached AppContextWrapper in the static INSTANCE and creates it under synchronization
 * on the first get.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public class LazySingleton {
    public static LazySingleton INSTANCE = new LazySingleton();
    public AppContextWrapper cached = null;

    @RecentlyNonNull
    public static AppContextWrapper get(@RecentlyNonNull Context context) {
        return INSTANCE.getOrCreate(context);
    }

    @RecentlyNonNull
    public final synchronized AppContextWrapper getOrCreate(@RecentlyNonNull Context context) {
        if (this.cached == null) {
            // Falls back to the given context when there is no application context; later calls
            // reuse the first wrapper whatever context they pass.
            this.cached = new AppContextWrapper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return this.cached;
    }
}
