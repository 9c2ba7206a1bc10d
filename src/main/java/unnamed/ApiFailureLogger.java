package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Logs the error when loading the grammar from the API fails.
 */
public final class ApiFailureLogger<T> implements Consumer<Throwable> {
    /**
     * The logger has no state, so one shared instance serves every chain. It only logs and never
     * handles the error.
     */
    public static final ApiFailureLogger INSTANCE = new ApiFailureLogger<>();

    @Override
    public final void accept(Throwable error) {
        timber.log.Timber.e(error, "Db is empty and api failed");
    }
}
