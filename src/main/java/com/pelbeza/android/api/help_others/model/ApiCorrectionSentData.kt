/*
 * Gson-mapped data holding a correction id and the points earned; @Keep keeps the class through
 * code shrinking.
 */
package com.pelbeza.android.api.help_others.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiCorrectionSentData(
    @SerializedName("id") val id: Int,
    @SerializedName("points_earned") val pointsEarned: Int
)
