/*
 * Registers the app's notification channels from NotificationChannelOptions and builds
 * notifications, moving any notification whose channel id is not among those options onto the
 * updates channel.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat

const val CHANNEL_UPDATES = "UPDATE_CHANNEL"
const val CHANNEL_SOCIAL = "SOCIAL_CHANNEL"
const val CHANNEL_WORD_OF_DAY = "WORD_OF_DAY_CHANNEL"

/**
 * Uses the option's id, localized title and priority as the channel importance;
 * NotificationManager treats an already existing id as an update, so repeated calls add no
 * duplicates.
 */
private fun createChannel(
    context: Context,
    options: ChannelOptions
) {
    val title: CharSequence = context.getString(options.stringRes)
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val channel = NotificationChannel(options.channelId, title, options.priority)
    notificationManager.createNotificationChannel(channel)
}

fun createNotificationChannels(app: Application) {
    for (option in NotificationChannelOptions.options) createChannel(
        app,
        option
    )
}

@SuppressLint("NewApi")
fun generateNotificationWithChannel(builder: NotificationCompat.Builder): Notification {
    val notification = builder.build()
    // When this check fails, the first build is returned as is.
    if (isOreoOrLater()) {
        val channel = notification.channelId
        // Notifications without a known channel fall back to the updates channel.
        val isInvalidChannel = NotificationChannelOptions
            .options
            .all { it.channelId != channel }
        if (isInvalidChannel) {
            builder.setChannelId(CHANNEL_UPDATES)
            // Builds a second time so the result carries the fallback channel; the passed builder
            // stays changed as well.
            return builder.build()
        }
    }
    return notification
}
