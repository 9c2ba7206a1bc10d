/*
 * RxJava error consumer that wraps any received Throwable in an ApiException and throws it;
 * VocabRepository.saveEntityInVocab calls it directly on a save error.
 */
package unnamed;

import com.pelbeza.android.common.data_exception.ApiException;
import io.reactivex.functions.Consumer;

public final class ApiErrorRethrower<T> implements Consumer<Throwable> {
    public static final ApiErrorRethrower INSTANCE = new ApiErrorRethrower();
    @Override
    public final void accept(Throwable it) throws ApiException {
        throw new ApiException(it);
    }
}
