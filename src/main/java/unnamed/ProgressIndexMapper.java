/*
 * Stateless combiner that ignores the Signal and returns the index unchanged, so the single shared
 * INSTANCE can serve every call.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ProgressIndexMapper<T1, T2, R> implements BiFunction {
    public static final ProgressIndexMapper INSTANCE = new ProgressIndexMapper();

    public ProgressIndexMapper() {
    }

    public final Integer apply(Signal signal, int i) {
        Intrinsics.checkNotNullParameter(signal, "<anonymous parameter 0>");
        return Integer.valueOf(i);
    }

    @Override
    public Object apply(Object signal, Object index) {
        // A first argument that is not a Signal, or an index that is not a Number, makes these
        // casts throw ClassCastException.
        return apply((Signal) signal, ((Number) index).intValue());
    }
}
