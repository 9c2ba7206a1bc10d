/*
 * Turns the base snackbar into a banner for a user notification. init hides the default text,
 * inserts an inflated layout holding an avatar and a message, makes the whole bar open the
 * notification's deep link and binds the data. init has to run after construction and before show,
 * because the deep link, the activity id and the inner views are set only there. show then passes
 * this banner to the hosting activity when the snackbar's context implements
 * ActivityWithNotifications.
 */
package com.pelbeza.android.notification

import android.content.ActivityNotFoundException
import android.content.Context
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.pelbeza.android.R
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.pelbeza.android.androidcommon.ui.Navigator
import com.pelbeza.android.androidcommon.util.StringHighlighter
import com.pelbeza.android.imageloader.ImageLoader
import com.pelbeza.android.notification.model.UserNotification
import timber.log.Timber

class PelbezaSnackbarNotification(rootView: View, text: String, @BaseTransientBottomBar.Duration duration: Int,
                                private val context: Context, private val imageLoader: ImageLoader,
                                private val navigator: Navigator) : PelbezaSnackbar(context, rootView, text, duration) {

    private var userIconView: ImageView? = null
    private var notificationTextView: TextView? = null
    private var deepLinkUrl: String? = null
    /**
     * Stays 0 until init copies it from the notification.
     */
    private var activityId: Long = 0

    fun init(userNotification: UserNotification) {
        deepLinkUrl = userNotification.deepLinkUrl
        activityId = userNotification.activityId

        setupSnackbarLayout(snackbar.view as Snackbar.SnackbarLayout)

        bindNotification(userNotification)
    }

    override fun show() {
        // The snackbar is shown or queued before the activity is told about the banner.
        super.show()

        if (snackbar.context is ActivityWithNotifications) {
            (snackbar.context as ActivityWithNotifications).showSnackbarOnTopBottomBar(this)
        }
    }

    /**
     * Called from the base init before this class's fields exist, so it reads only snackView; it
     * accepts any margin layout params, whether frame or coordinator.
     */
    override fun addSnackBarBottomBarMargin(snackView: View) {
        val bottomBarHeight = snackView.context.resources
                .getDimensionPixelOffset(R.dimen.bottom_bar_height)
        val params = snackView.layoutParams as ViewGroup.MarginLayoutParams
        // Unlike the base version, this always uses the bottom bar height and does not read
        // snackBarBottomMarginRes.
        params.setMargins(0, 0, 0, bottomBarHeight)
        snackView.layoutParams = params
    }

    private fun setupSnackbarLayout(snackbarLayout: Snackbar.SnackbarLayout) {
        hideOriginalText(snackbarLayout)
        addNotificationView(snackbarLayout)
        setSnackbarClickListener(snackbarLayout)
    }

    private fun hideOriginalText(snackbarLayout: Snackbar.SnackbarLayout) {
        val snackbarTextView = snackbarLayout.findViewById(com.google.android.material.R.id.snackbar_text) as TextView
        // INVISIBLE keeps the default text view's space in the layout, unlike GONE.
        snackbarTextView.visibility = View.INVISIBLE
    }

    private fun addNotificationView(snackbarLayout: Snackbar.SnackbarLayout) {
        // Inflating with a null parent drops the layout root's XML layout params, so addView
        // applies default params.
        val notificationView = View.inflate(context, R.layout.view_snackbar, null)
        // The nullable casts let a missing id leave a view null, and bindNotification's safe call
        // then skips setting the text.
        userIconView = notificationView.findViewById(R.id.snackbarUserIconView) as ImageView?
        notificationTextView = notificationView.findViewById(R.id.snackbarNotificationText) as TextView?
        snackbarLayout.addView(notificationView, 0)
    }

    private fun setSnackbarClickListener(snackbarLayout: Snackbar.SnackbarLayout) {
        // A tap anywhere on the bar opens the deep link.
        snackbarLayout.setOnClickListener { openDeepLink() }
    }

    private fun bindNotification(userNotification: UserNotification) {
        imageLoader.loadCircular(userNotification.avatar, userIconView)

        // The message is wrapped in a SpannableString so that styling spans can be attached before
        // it is shown.
        val notificationText = SpannableString(userNotification.notificationMessage)
        StringHighlighter.emboldenSubstrings(notificationText, userNotification.name)

        notificationTextView?.text = notificationText
    }

    internal fun openDeepLink() {
        try {
            navigator.openDeepLinkActivity(snackbar.context, activityId, deepLinkUrl)
        } catch (exception: ActivityNotFoundException) {
            val message = "Could not open deep link: " + exception.message + ". Attempting to open app in Google Play"
            // Only a missing target activity is caught and logged as a warning. Other exceptions
            // from the navigator propagate.
            Timber.w(exception, message)
        }
    }
}
