package com.pelbeza.android.api.user.model

import unnamed.fef

/**
 * Built without arguments, url is null, so callers must handle its absence.
 */
data class ApiActiveSubscriptionCancellationData(
    @fef("url") val url: String? = null
)
