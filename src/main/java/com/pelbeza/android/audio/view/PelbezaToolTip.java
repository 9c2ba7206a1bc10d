package com.pelbeza.android.audio.view;

import android.content.Context;
import android.view.View;

import com.pelbeza.android.audio.R;

import it.sephiroth.android.library.tooltip.Tooltip;
import it.sephiroth.android.library.tooltip.Tooltip$Gravity;

import unnamed.TooltipBuilder;
import unnamed.TooltipConfig;
import unnamed.TooltipInstance;

/**
 * Shows, hides and queries one tooltip, built once in the constructor and reused.
 */
public class PelbezaToolTip {

    public static final int TOOLTIP_SHOW_DELAY_SHORT = 500;
    private TooltipInstance tooltip;

    public PelbezaToolTip(Context context, View view, String tooltipText, int autoDismissTime, int stringResourceDimen, Tooltip$Gravity gravityForView, TooltipConfig tooltipConfig) {
        this.tooltip = createTooltip(context, view, tooltipText, autoDismissTime, stringResourceDimen, gravityForView, tooltipConfig);
    }

    public PelbezaToolTip(Context context, View view, String tooltipText, int autoDismissTime, int stringResourceDimen) {
        // When the caller gives no config, there are no arrows, shadows are on, and the tooltip
        // sits below the view.
        TooltipConfig tooltipConfig = new TooltipConfig().setArrowFlags(false, false).setShadowFlags(true, true);
        this.tooltip = createTooltip(context, view, tooltipText, autoDismissTime, stringResourceDimen, Tooltip$Gravity.BOTTOM, tooltipConfig);
    }

    /**
     * The int dismiss time is widened to long here. stringResourceDimen is read as a dimension
     * offset, so it must be a dimen resource id, or getDimensionPixelOffset throws.
     */
    private TooltipInstance createTooltip(Context context, View view, String tooltipText, long autoDismissTime, int stringResourceDimen, Tooltip$Gravity gravity, TooltipConfig tooltipConfig) {
        return Tooltip.a(context,
                new TooltipBuilder(101)
                        .anchor(view, gravity)
                        .withConfig(tooltipConfig, autoDismissTime)
                        .setShowDelay(800L)
                        .setHideDelay(300L)
                        .text(tooltipText)
                        .offset(context.getResources().getDimensionPixelOffset(stringResourceDimen))
                        .setStyle(R.style.PelbezaToolTipLayoutStyle)
                        .setClickToHide(true)
                        .setOverlayTouchable(false)
                        .build());
    }

    public void show() {
        tooltip.show();
    }

    /**
     * Hides the same instance, so show may be called again afterwards.
     */
    public void dismiss() {
        tooltip.hide();
    }

    public boolean isShown() {
        return tooltip.isShown();
    }
}
