/*
 * Logs any object's toString at debug level through Timber, under TIMBER_TAG unless another tag is
 * given.
 */
package unnamed

import timber.log.Timber

const val TIMBER_TAG: String = "TIMBER_TAG"

const val TIMBER_GOOGLE_BILLING_TAG: String = "TIMBER_GOOGLE_BILLING_TAG"

fun logWithTimber(objectToLog: Any, tag: String = TIMBER_TAG) {
    Timber.tag(tag).d(objectToLog.toString())
}
