package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class TaskResultCompleter {
    /**
     * Completes {@code taskSource} with {@code result} when {@code status} is successful, otherwise with an
     * {@link ApiException} created from {@code status}.
     */
    public static <TResult> void completeTaskFromStatus(
            @RecentlyNonNull Status status, TResult result, @RecentlyNonNull TaskResultSink<TResult> taskSource) {
        // T0() alone decides success. On failure the result is ignored and the sink receives an
        // ApiException that wraps the status.
        if (status.T0()) {
            taskSource.setResult(result);
        } else {
            taskSource.setException(new ApiException(status));
        }
    }
}
