package com.pelbeza.android.common

/**
 * Loading, content or error state of data that loads asynchronously.
 */
sealed class Lce<out T> {
    object Loading : Lce<Nothing>()
    object Empty : Lce<Nothing>()
    object Error : Lce<Nothing>()
    data class Content<out T>(val data: T) : Lce<T>()
}
