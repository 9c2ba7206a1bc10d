/*
 * Failures of remote calls, either an unexpected exception or a connection problem.
 */
package unnamed

sealed class RemoteError {
    data class UnexpectedError(val throwable: Throwable) : RemoteError()
    data class ConnectionError(val msg: String) : RemoteError()
}
