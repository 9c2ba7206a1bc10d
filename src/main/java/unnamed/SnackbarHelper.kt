/*
 * Builds the two styled snackbars shown after a correction, one for a reached daily goal and one
 * for points earned. Both follow the same steps: a long snackbar with a dark rounded background,
 * bold white centred message text that dismisses on tap, an action whose label shows a number
 * beside an icon, and a slide animation by a bottom-bar offset. The extension functions use the
 * action slot only as a label, because its listeners do nothing. The builders return the snackbar
 * without calling show, so the caller must show it.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

fun buildDailyGoalReachedForCorrectionSnack(
    context: Context,
    view: View,
    dailyGoal: Int
): Snackbar {
    val snack = Snackbar.make(view, context.getString(StringResources.study_plan_details_daily_goal_achieved), Snackbar.LENGTH_LONG)
    val snackView = snack.view
    snackView.background = ContextCompat.getDrawable(context, BackgroundDrawables.background_small_radius_dark_snack_bar)
    // The cast relies on the Material snackbar layout containing a TextView with this id.
    val message = snackView.findViewById(IdResources.snackbar_text) as TextView
    message.setTextColor(Color.WHITE)
    message.typeface = Typeface.DEFAULT_BOLD
    message.gravity = Gravity.CENTER_HORIZONTAL

    // Tapping the message is the only way to close the snackbar early, because the action does
    // nothing.
    message.setOnClickListener { snack.dismiss() }

    val drawable = ContextCompat.getDrawable(context, IconDrawables.ic_small_daily_goal_complete)
    // If the icon fails to load, no action is set, so the daily goal number is not shown either.
    if (drawable != null) {
        snack.setDailytGoalIconAndAction(context, drawable, dailyGoal)
    }

    // Waits 300 ms, then over 500 ms moves the view down by the dimension's pixel offset. The
    // animation is started here, before the caller shows the snackbar.
    snackView
        .animate()
        .translationY(context.resources.getDimensionPixelOffset(DimenResources3.bottom_bar_height_translation).toFloat())
        .setStartDelay(300)
        .setDuration(500)
        .setInterpolator(DefaultInterpolator())
        .start()
    return snack
}

fun buildPointsForCorrectionSnack(
    context: Context,
    view: View,
    points: Int
): Snackbar {
    val snack = Snackbar.make(view, context.getString(StringResources.correction_sent), Snackbar.LENGTH_LONG)
    val snackView = snack.view
    snackView.background = ContextCompat.getDrawable(context, BackgroundDrawables.background_small_radius_dark_snack_bar)
    val message = snackView.findViewById(IdResources.snackbar_text) as TextView
    message.setTextColor(Color.WHITE)
    message.typeface = Typeface.DEFAULT_BOLD
    message.gravity = Gravity.CENTER_HORIZONTAL

    message.setOnClickListener { snack.dismiss() }

    val drawable = ContextCompat.getDrawable(context, IconDrawables.ic_correction_star)
    // As in the daily-goal builder, a missing icon means no points label appears.
    if (drawable != null) {
        snack.setPointsIconAndAction(context, points, drawable)
    }

    snackView
        .animate()
        .translationY(context.resources.getDimensionPixelOffset(DimenResources3.bottom_bar_height_translation).toFloat())
        .setStartDelay(300)
        .setDuration(500)
        .setInterpolator(DefaultInterpolator())
        .start()
    return snack
}

fun Snackbar.setDailytGoalIconAndAction(context: Context, drawable: Drawable, dailyGoal: Int): Snackbar =
    setAction(dailyGoal.toString(), NoOpDailyGoalClickListener).also {
        val textView = view.findViewById(IdResources.snackbar_action) as TextView
        textView.setTextColor(Color.WHITE)
        // The padding separates the number from the icon. It is read in pixels from the dimension
        // resource.
        textView.compoundDrawablePadding = context.resources.getDimensionPixelSize(DimenResources3.generic_4)
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

fun Snackbar.setPointsIconAndAction(context: Context, points: Int, drawable: Drawable): Snackbar =
    setAction("+$points", NoOpPointsClickListener).also {
        val textView = view.findViewById(IdResources.snackbar_action) as TextView
        textView.setTextColor(Color.WHITE)
        textView.compoundDrawablePadding = context.resources.getDimensionPixelSize(DimenResources3.generic_4)
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

// The action only displays the value and icon; clicking it does nothing.
object NoOpDailyGoalClickListener : View.OnClickListener {
    override fun onClick(view: View?) {}
}

/**
 * Same no-op role for the points action, so tapping "+N" has no effect beyond what the snackbar
 * itself does.
 */
object NoOpPointsClickListener : View.OnClickListener {
    override fun onClick(view: View?) {}
}
