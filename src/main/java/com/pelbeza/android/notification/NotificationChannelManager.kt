/*
 * Registers one system notification channel for each entry in Channel.options and makes sure built
 * notifications name one of them. Each channel's display name is resolved from its string resource
 * when it is created. generateNotificationWithChannel builds the notification once. On Oreo and
 * later, if the built channel id matches none of the options, it builds again on the updates
 * channel.
 */
@file:JvmName("NotificationChannelManager")

package com.pelbeza.android.notification

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.pelbeza.android.androidcommon.util.SDKVersionHelper

const val CHANNEL_UPDATES = "UPDATE_CHANNEL"
const val CHANNEL_SOCIAL = "SOCIAL_CHANNEL"
const val CHANNEL_WORD_OF_DAY = "WORD_OF_DAY_CHANNEL"

fun createNotificationChannels(app: Application) {
    Channel.options.forEach { createChannel(app, it) }
}

private fun createChannel(context: Context, options: ChannelOptions) {
    val channelName = context.getString(options.stringRes)

    val channel = NotificationChannel(options.channelId, channelName, options.priority)

    (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(channel)
}

/**
 * Notification.channelId exists only from Oreo, and the version check below guards that read.
 */
@SuppressLint("NewApi")
fun generateNotificationWithChannel(builder: NotificationCompat.Builder): Notification {
    val notification = builder.build()

    if (SDKVersionHelper.isAndroidVersionMinOreo()) {
        // A notification without one of the known channels falls back to the updates channel
        if (Channel.options.none { it.channelId == notification.channelId }) {
            builder.setChannelId(CHANNEL_UPDATES)
            // The first build already holds the old channel id, so the builder must build again
            // after setChannelId.
            return builder.build()
        }
    }

    return notification
}
