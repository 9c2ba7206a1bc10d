/*
 * Wraps a remote call's outcome as either returned data or a RemoteError.
 */
package unnamed

sealed class ApiResult<T> {
    data class Success<T>(val data: T): ApiResult<T>()
    data class Failure<T>(val remoteError: RemoteError): ApiResult<T>()
}
