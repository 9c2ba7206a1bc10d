package com.pelbeza.android.api.user.model

import unnamed.fef

/**
 * isCancellable defaults to false, so without a value cancellation is not offered.
 */
data class UserApiCancellableSubcription(
    @fef("in_app_cancellation") val isCancellable: Boolean = false
)
