/*
 * RxJava error consumer that wraps each received Throwable in an ApiException and returns without
 * rethrowing it; one shared INSTANCE serves every use.
 */
package unnamed;

import com.pelbeza.android.common.data_exception.ApiException;
import io.reactivex.functions.Consumer;

public final class ApiErrorIgnorer<T> implements Consumer<Throwable> {
    public static final ApiErrorIgnorer INSTANCE = new ApiErrorIgnorer();
    @Override
    public final void accept(Throwable it) {
        // the exception is created but not thrown
        new ApiException(it);
    }
}
