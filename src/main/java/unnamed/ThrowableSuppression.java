/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection. The method is looked up once, when SuppressMethodHolder is first used. If no such
 * method is found, the call does nothing.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;

public class ThrowableSuppression {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");

            Method it = ThrowableSuppression.SuppressMethodHolder.addSuppressedMethod;
            // A null method means the lookup found no match, so the exception is not recorded and
            // no error is raised.
            if (it != null) {
                it.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Any failure, including the null checks and an InvocationTargetException from invoke,
            // is rethrown as it is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public ThrowableSuppressionStrategy createSink() {
        return new RandomProvider();
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class SuppressMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            Method suppressMethod = null;

            // Takes the first public addSuppressed method whose parameter type from
            // ArraysUtil.single is Throwable. suppressMethod stays null when none matches, and
            // addSuppressed then skips the call.
            for (Method it : throwableMethods) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (Intrinsics.areEqual(it.getName(), "addSuppressed")) {
                    Class[] parameterTypes = it.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    if (Intrinsics.areEqual((Class) ArraysUtil.single(parameterTypes), Throwable.class)) {
                        suppressMethod = it;
                        break;
                    }
                }
            }

            addSuppressedMethod = suppressMethod;

            for (Method it : throwableMethods) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (Intrinsics.areEqual(it.getName(), "getSuppressed")) {
                    break;
                }
            }
        }
    }
}
