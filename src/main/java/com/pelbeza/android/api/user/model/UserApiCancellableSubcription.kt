/*
 * Holds whether in-app cancellation is offered, from JSON in_app_cancellation, default false.
 */
package com.pelbeza.android.api.user.model

import com.google.gson.annotations.SerializedName

data class UserApiCancellableSubcription(
    @SerializedName("in_app_cancellation") val isCancellable: Boolean = false
)
