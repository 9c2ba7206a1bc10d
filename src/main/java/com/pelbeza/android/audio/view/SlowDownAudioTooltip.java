/*
 * Preset tooltip placed above the anchor view, showing the tap-and-hold slow-down text and closing
 * on any touch without consuming it.
 */
package com.pelbeza.android.audio.view;

import android.content.Context;
import android.view.View;

import com.pelbeza.android.audio.R;

import it.sephiroth.android.library.tooltip.Tooltip;

public class SlowDownAudioTooltip extends PelbezaToolTip {

    public SlowDownAudioTooltip(Context context, View viewToAnchor) {
        // Matches the record tooltip in max-width dimen, 5000 dismiss time, gravity and close
        // policy; only the text differs.
        super(context,
                viewToAnchor,
                context.getString(R.string.tap_hold_slow_down_audio),
                5000,
                R.dimen.best_correction_tooltip_max_width,
                Tooltip.Gravity.TOP,
                Tooltip.ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME);
    }
}
