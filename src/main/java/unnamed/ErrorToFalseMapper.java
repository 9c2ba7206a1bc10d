/*
 * Error handler for onErrorReturn that replaces any non-null Throwable with false, so a boolean
 * stream ends normally.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
public final class ErrorToFalseMapper<T, R> implements Function<Throwable, Boolean> {
    public static final ErrorToFalseMapper INSTANCE = new ErrorToFalseMapper<>();
    @Override
    public final Boolean apply(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return false;
    }
}
