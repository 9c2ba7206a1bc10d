/*
 * Reaches the platform dalvik.system.CloseGuard through reflection, so callers can open a guard
 * with a label and later pass it to warnIfOpen. FACTORY.create looks the three methods up once per
 * call. openCloseGuard then gets a guard and opens it, and its result is the object warnIfOpen
 * expects. When create found no CloseGuard, openCloseGuard returns null and warnIfOpen returns
 * false.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;

public final class CloseGuardHelper {

    /**
     * FACTORY is built once when the class loads. Each call to create repeats the reflective
     * lookup.
     */
    public static final Factory FACTORY = new Factory(null);
    public final Method getMethod;
    public final Method openMethod;
    public final Method warnIfOpenMethod;

    public final static class Factory {

        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        // Looks up dalvik.system.CloseGuard reflectively; all methods stay null when it is unavailable.
        public final CloseGuardHelper create() {
            Method getMethod;
            Method openMethod;
            Method warnIfOpenMethod;
            try {
                Class<?> closeGuardClass = Class.forName("dalvik.system.CloseGuard");
                // get takes no arguments and is invoked statically below. open takes a single
                // String label.
                getMethod = closeGuardClass.getMethod("get");
                openMethod = closeGuardClass.getMethod("open", String.class);
                warnIfOpenMethod = closeGuardClass.getMethod("warnIfOpen");
            } catch (Exception e) {
                getMethod = null;
                openMethod = null;
                warnIfOpenMethod = null;
            }
            return new CloseGuardHelper(getMethod, openMethod, warnIfOpenMethod);
        }
    }

    public CloseGuardHelper(Method getMethod, Method openMethod, Method warnIfOpenMethod) {
        super();
        this.getMethod = getMethod;
        this.openMethod = openMethod;
        this.warnIfOpenMethod = warnIfOpenMethod;
    }

    public final Object openCloseGuard(String closer) {
        Object closeGuardInst;
        Intrinsics.checkNotNullParameter(closer, "closer");
        // Only getMethod is tested up front. create sets all three methods together, so null here
        // means CloseGuard was not found.
        if (this.getMethod == null) {
            return null;
        }
        try {
            // A null receiver calls get as a static method, and the guard it returns becomes the
            // receiver for open.
            closeGuardInst = this.getMethod.invoke(null, new Object[]{});
            Method obj = this.openMethod;
            if (obj != null) {
                obj.invoke(closeGuardInst, closer);
                return closeGuardInst;
            }
            Intrinsics.checkNotNullExpressionValue(obj, "openMethod");
        } catch (Exception ignored) {
            // Any reflective failure, including an exception thrown inside open, yields null, so
            // callers must accept a null guard.
            return null;
        }
        throw null;
    }

    public final boolean warnIfOpen(Object obj) {
        boolean result;
        result = false;
        // A null guard, which openCloseGuard returns on failure, is skipped and reported as false.
        if (obj == null) {
            return false;
        }
        try {
            Method method = this.warnIfOpenMethod;
            if (method != null) {
                method.invoke(obj, new Object[]{});
                // true means warnIfOpen was invoked without error, not that any warning was
                // issued.
                result = true;
                return result;
            }
            Intrinsics.checkNotNullExpressionValue(method, "warnIfOpenMethod");
        } catch (Exception ignored) {
            return result;
        }
        throw null;
    }
}
