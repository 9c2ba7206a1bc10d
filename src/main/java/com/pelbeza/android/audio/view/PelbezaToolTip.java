/*
 * Wraps one library tooltip view that is built once in the constructor, anchored to a view, and
 * then shown, hidden or queried. Both constructors go through createTooltip. The shorter
 * constructor supplies its own close policy and bottom gravity in place of caller values.
 */
package com.pelbeza.android.audio.view;

import android.content.Context;
import android.view.View;

import com.pelbeza.android.audio.R;

import it.sephiroth.android.library.tooltip.Tooltip;

public class PelbezaToolTip {

    public static final int TOOLTIP_SHOW_DELAY_SHORT = 500;
    /**
     * Assigned only in the constructors, so show, dismiss and isShown all act on the same tooltip
     * view.
     */
    private Tooltip.TooltipView tooltip;

    public PelbezaToolTip(Context context, View view, String tooltipText, int autoDismissTime, int stringResourceDimen, Tooltip.Gravity gravityForView, Tooltip.ClosePolicy tooltipConfig) {
        this.tooltip = createTooltip(context, view, tooltipText, autoDismissTime, stringResourceDimen, gravityForView, tooltipConfig);
    }

    public PelbezaToolTip(Context context, View view, String tooltipText, int autoDismissTime, int stringResourceDimen) {
        // When the caller gives no config, a touch outside closes it (and passes on), and the tooltip
        // sits below the view.
        Tooltip.ClosePolicy tooltipConfig = new Tooltip.ClosePolicy().insidePolicy(false, false).outsidePolicy(true, true);
        this.tooltip = createTooltip(context, view, tooltipText, autoDismissTime, stringResourceDimen, Tooltip.Gravity.BOTTOM, tooltipConfig);
    }

    /**
     * autoDismissTime arrives as an int and widens to long for closePolicy. stringResourceDimen is
     * used as a dimension resource id and resolved to pixels for the maximum width. The activation
     * delay, show delay, style, arrow and no-overlay settings are fixed here for every instance.
     */
    private Tooltip.TooltipView createTooltip(Context context, View view, String tooltipText, long autoDismissTime, int stringResourceDimen, Tooltip.Gravity gravity, Tooltip.ClosePolicy tooltipConfig) {
        return Tooltip.make(context,
                new Tooltip.Builder(101)
                        .anchor(view, gravity)
                        .closePolicy(tooltipConfig, autoDismissTime)
                        .activateDelay(800L)
                        .showDelay(300L)
                        .text(tooltipText)
                        .maxWidth(context.getResources().getDimensionPixelOffset(stringResourceDimen))
                        .withStyleId(R.style.PelbezaToolTipLayoutStyle)
                        .withArrow(true)
                        .withOverlay(false)
                        .build());
    }

    public void show() {
        tooltip.show();
    }

    /**
     * Hides the wrapped view through the library's hide call.
     */
    public void dismiss() {
        tooltip.hide();
    }

    public boolean isShown() {
        return tooltip.isShown();
    }
}
