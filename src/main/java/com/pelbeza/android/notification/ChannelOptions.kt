package com.pelbeza.android.notification

import android.app.NotificationManager
import androidx.annotation.StringRes

/**
 * Holds one notification channel's id, the string resource for its name and its importance, which
 * defaults to low.
 */
internal data class ChannelOptions @JvmOverloads constructor(val channelId: String, @StringRes val stringRes: Int, val priority: Int = NotificationManager.IMPORTANCE_LOW)
