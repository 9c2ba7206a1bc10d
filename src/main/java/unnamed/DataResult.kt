/*
 * Models a load outcome as data, an error's throwable, or still loading.
 */
package unnamed

sealed class DataResult<T> {
    data class Success<T>(val data: T) : DataResult<T>()
    data class UnknownError<T>(val throwable: Throwable) : DataResult<T>()
    class Loading<T> : DataResult<T>()
}
