/*
 * Routes push broadcasts received while an activity is showing. If the "uri" extra is openable
 * according to UriUtils, the intent is rebroadcast under the app's Appboy push action. A "uri"
 * extra that is not openable is shown as a snackbar over the activity. Any other intent goes to
 * Appboy's opened-notification handling, followed by an in-app message request. The snackbar is
 * only created in showNotification, so calling handleNotification on its own for a qualifying
 * intent before that would hit the uninitialized lateinit field.
 */
package com.pelbeza.android.notification

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import com.appboy.push.AppboyNotificationUtils
import com.appboy.ui.inappmessage.AppboyInAppMessageManager

import dagger.android.AndroidInjection
import com.pelbeza.android.imageloader.ImageLoader
import com.pelbeza.android.androidcommon.ui.Navigator
import com.pelbeza.android.androidcommon.navigation.NavigationProvider
import unnamed.UriUtils

class NotificationReceiver(private val mActivity: Activity) : BroadcastReceiver() {
    private val navigator : Navigator = NavigationProvider.navigate()
    private lateinit var pelbezaPelbezaSnackbarNotification: PelbezaSnackbarNotification
    lateinit var imageLoader: ImageLoader
    lateinit var notificationBundleMapper: NotificationBundleMapper

    private fun showNotification(context: Context, intent: Intent) {
        val view = mActivity.findViewById<View>(android.R.id.content)
        // A new snackbar is built for each shown notification, anchored to the activity's root
        // content view, with empty initial text and NOTIFICATION_DURATION (3000).
        pelbezaPelbezaSnackbarNotification = PelbezaSnackbarNotification(view, "", NOTIFICATION_DURATION, context, imageLoader, navigator)
        handleNotification(intent)
    }

    private fun forwardToAppboy(intent: Intent, context: Context) {
        // For package com.pelbeza.android the action becomes
        // "com.pelbeza.android.intent.APPBOY_PUSH_RECEIVED"; the same intent and its extras are
        // resent.
        intent.action = "${context.packageName}.intent.APPBOY_PUSH_RECEIVED"
        context.sendBroadcast(intent)
    }

    private fun hasUriExtra(intent: Intent) = intent.hasExtra("uri")

    /**
     * A null action counts as not matching, and the comparison ignores case.
     */
    private fun isC2dmIntent(intent: Intent) = intent.action?.equals(PUSH_NOTIFICATION_ACTION, ignoreCase = true) ?: false

    private fun hasOpenableUri(intent: Intent): Boolean {
        if (hasUriExtra(intent).not()) {
            return false
        }
        val uri = Uri.parse(intent.getStringExtra("uri"))
        return UriUtils.isOpenable(uri)
    }

    /**
     * Activities that implement NoNotificationsActivity never get the snackbar, even for valid
     * C2DM messages.
     */
    private fun isAppboyNotification(intent: Intent) =
        isC2dmIntent(intent) && AppboyNotificationUtils.isNotificationMessage(intent) && mActivity !is NoNotificationsActivity

    fun handleNotification(intent: Intent) {
        if (isAppboyNotification(intent)) {
            val userNotification = notificationBundleMapper.lowerToUpperLayer(intent.extras)
            // Mapped notifications without data are dropped silently. The activity callback fires
            // only after the snackbar has been shown.
            if (userNotification.hasData()) {
                pelbezaPelbezaSnackbarNotification.init(userNotification)
                pelbezaPelbezaSnackbarNotification.show()
                if (mActivity is ActivityWithNotifications) {
                    mActivity.onNotificationReceived()
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Injection has to come first because imageLoader and notificationBundleMapper are
        // lateinit and are used further down the snackbar path.
        AndroidInjection.inject(this, context)

        // The openable check runs first because it also requires the "uri" extra, so the second
        // branch only sees URIs that cannot be opened.
        if (hasOpenableUri(intent)) {
            forwardToAppboy(intent, context)
        } else if (hasUriExtra(intent)) {
            showNotification(context, intent)
        } else {
            AppboyNotificationUtils.handleNotificationOpened(context, intent)
            AppboyInAppMessageManager.getInstance().requestDisplayInAppMessage()
        }

    }


    companion object {

        const val PUSH_NOTIFICATION_ACTION = "com.google.android.c2dm.intent.RECEIVE"

        const val NOTIFICATION_DURATION = 3000
    }
}
