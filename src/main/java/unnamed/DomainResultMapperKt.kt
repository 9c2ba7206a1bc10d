/*
 * Turns a Result into a DataResult: success goes through the caller's mapper, connection errors
 * become Loading, and unexpected errors become Failure carrying their throwable.
 */
package unnamed

inline fun <I : Any, O : Any> Result<I>.mapToDomainResult(
    onSuccess: (I) -> DataResult<O>
): DataResult<O> {
    return when (this) {
        is Result.Success -> onSuccess(data)
        is Result.Failure -> {
            when (remoteError) {
                is ApiError.ConnectionError -> DataResult.Loading()
                is ApiError.UnexpectedError -> DataResult.Failure((remoteError as ApiError.UnexpectedError).throwable)
            }
        }
    }
}
