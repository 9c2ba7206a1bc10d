/*
 * Looks up the object ComponentRegistry holds for the given context and returns it cast to
 * ComponentLocator2, so a registry entry of any other type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class AppComponentProvider2 {
    public static ComponentLocator2 getComponent(Context context) {
        return (ComponentLocator2) ComponentRegistry.get(context);
    }
}
