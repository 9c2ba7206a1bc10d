package unnamed

import android.content.Context
import android.view.View
import it.sephiroth.android.library.tooltip.Tooltip

object TooltipFactory {

    /**
     * arrowOffset is a dimension resource id, converted to pixels with getDimensionPixelOffset. It
     * is not a pixel value.
     */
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
            // A null displayer falls back to the default configured above.
            d(displayer ?: defaultDisplayer, arrowWidth)
            a(exitDuration)
            f(enterDuration)
            g(toolTipText)
            e(context.resources.getDimensionPixelOffset(arrowOffset))
            k(style)
            i(true)
            j(false)
            c()
        }
        return Tooltip.a(context, builder)
    }
}
