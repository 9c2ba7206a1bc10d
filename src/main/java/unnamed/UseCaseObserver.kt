package unnamed

import com.pelbeza.android.domain.BaseSingleObserver

/**
 * Observer of a single-value use case made of two functions: one takes the value, the other the
 * error. With no error function the error is logged as in the base observer.
 */
class UseCaseObserver<T : Any> @JvmOverloads constructor(private val onValue: (T) -> Unit,
                                                   private val onFailure: ((Throwable) -> Unit)? = null) : BaseSingleObserver<T>() {

    override fun onSuccess(value: T) {
        onValue(value)
    }

    override fun onError(e: Throwable) {
        onFailure?.invoke(e) ?: super.onError(e)
    }
}
