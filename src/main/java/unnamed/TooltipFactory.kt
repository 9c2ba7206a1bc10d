/*
 * Extension functions build the app's tooltips, each anchored to a view and routed through the one
 * buildToolTip method. Each one passes a string resource, a numeric third argument, a dimension
 * resource, and optionally a gravity, displayer and style. Anything left out falls back to the
 * factory defaults: bottom gravity, a default displayer, the dark style, 300 ms enter and 800 ms
 * exit.
 */
package unnamed

import android.content.Context
import android.view.View

import it.sephiroth.android.library.tooltip.Tooltip
import unnamed.TooltipFactory.buildToolTip

/**
 * Passes 0 as the third argument where every other tooltip here passes 5000.
 */
fun Context.leagueBadgeTooltip(anchorView: View): Tooltip.e =
    buildToolTip(
        this,
        anchorView,
        getString(StringIds.league_tooltip),
        0,
        DimenRes5.best_correction_tooltip_max_width,
        Tooltip.Gravity.BOTTOM,
        Tooltip.d.b,
        ToolTipStyles.PelbezaToolTipLeagueStyle
    )

fun Context.shareCompletedGoalTooltip(anchorView: View): Tooltip.e =
    buildToolTip(
        this,
        anchorView,
        getString(StringIds.share_completed_daily_goal),
        5000,
        DimenRes5.tooltip_max_width,
        style = ToolTipStyles.PelbezaToolTipCentralizedStyle
    )

fun Context.slowDownAudioTooltip(anchorView: View): Tooltip.e =
    buildToolTip(
        this,
        anchorView,
        getString(StringIds.tap_hold_slow_down_audio),
        5000,
        DimenRes5.best_correction_tooltip_max_width,
        Tooltip.Gravity.TOP,
        Tooltip.d.d,
    )

fun Context.tapHoldToRecordTooltip(anchorView: View): Tooltip.e =
    buildToolTip(
        this,
        anchorView,
        getString(StringIds.tap_and_hold_to_record),
        5000,
        DimenRes5.best_correction_tooltip_max_width,
        Tooltip.Gravity.TOP,
        Tooltip.d.c,
    )

fun Context.userFirstLessonTooltip(anchorView: View): Tooltip.e =
    buildToolTip(
        this,
        anchorView,
        getString(StringIds.exercise_menu_tooltip),
        5000,
        DimenRes5.tooltip_max_width,
        style = ToolTipStyles.PelbezaToolTipCentralizedStyle
    )

object TooltipFactory {

    // @JvmStatic lets Java call this method directly on TooltipFactory. When displayer is null, a
    // newly built default displayer is used for that call only.
    @JvmStatic
    fun buildToolTip(context: Context,
                     anchorView: View,
                     toolTipText: String,
                     arrowWidth: Int,
                     arrowOffset: Int,
                     gravity: Tooltip.Gravity = Tooltip.Gravity.BOTTOM,
                     displayer: Tooltip.d? = null,
                     style: Int = Styles.PelbezaToolTipDarkStyle,
                     enterDuration: Long = 300,
                     exitDuration: Long = 800): Tooltip.e {
        val defaultDisplayer = Tooltip.d().apply {
            d(false, false)
            e(true, true)
        }

        val builder = Tooltip.b(101)
        builder.run {
            b(anchorView, gravity)
            d(displayer ?: defaultDisplayer, arrowWidth)
            a(exitDuration)
            f(enterDuration)
            g(toolTipText)
            // arrowOffset must be a dimension resource id: it is resolved into whole pixels here,
            // so a raw pixel value would be read as an id.
            e(context.resources.getDimensionPixelOffset(arrowOffset))
            k(style)
            i(true)
            j(false)
            c()
        }
        // Each call returns a new instance built from the given context and this call's builder.
        return Tooltip.a(context, builder)
    }
}
