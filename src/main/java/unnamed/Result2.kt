/*
 * Represents a value that is content, still loading, or empty. get unwraps content and throws in
 * the other two cases, while map and flatmap transform only content and pass Loading and Empty
 * through unchanged.
 */
package unnamed

sealed class Result2<out T> {

    data class Content<out T>(val data: T) : Result2<T>()

    object Loading : Result2<Nothing>()

    object Empty : Result2<Nothing>()

    fun get(): T {
        return if (this is Content<T>) {
            data
        } else {
            throw IllegalStateException("No content available")
        }
    }

    fun <R> map(transform: (T) -> R): Result2<R> {
        return when(this) {
            is Content -> Content(transform(data))
            is Empty -> Empty
            is Loading -> Loading
        }
    }

    /**
     * Unlike map, the transform here can itself return Loading or Empty.
     */
    fun <R> flatmap(transform: (T) -> Result2<R>): Result2<R> {
        return when(this) {
            is Content -> transform(this.data)
            is Empty -> Empty
            is Loading -> Loading
        }
    }
}
