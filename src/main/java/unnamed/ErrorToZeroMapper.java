/*
 * Error handler for onErrorReturn that replaces any non-null Throwable with 0, so a count stream
 * ends with zero instead of an error.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
public final class ErrorToZeroMapper<T, R> implements Function<Throwable, Integer> {
    public static final ErrorToZeroMapper INSTANCE = new ErrorToZeroMapper<>();
    @Override
    public final Integer apply(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return 0;
    }
}
