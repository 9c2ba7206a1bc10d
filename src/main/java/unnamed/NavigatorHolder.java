/*
 * Keeps one process-wide Navigator in a static field. initNavigator must run before navigate,
 * which throws UninitializedPropertyAccessException if no navigator has been set.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class NavigatorHolder {

    public static Navigator navigator;

    public static final void initNavigator(Navigator nav) {
        Intrinsics.checkNotNullParameter(nav, "nav");
        navigator = nav;
    }

    public static final Navigator navigate() {
        Navigator current = navigator;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            // This line is not reached, because the call above always throws; it only ends the
            // branch for the compiler.
            throw null;
        }

        return current;
    }

}
