/*
 * Preset tooltip placed above the anchor view, showing the tap-and-hold-to-record text and closing
 * on any touch without consuming it.
 */
package com.pelbeza.android.audio.view;

import android.content.Context;
import android.view.View;

import com.pelbeza.android.audio.R;

import it.sephiroth.android.library.tooltip.Tooltip;

public class TapHoldToRecordTooltip extends PelbezaToolTip {

    public TapHoldToRecordTooltip(Context context, View viewToAnchor) {
        // Matches the slow-down tooltip in max-width dimen, 5000 dismiss time, gravity and close
        // policy; only the text differs.
        super(context,
                viewToAnchor,
                context.getString(R.string.tap_and_hold_to_record),
                5000,
                R.dimen.best_correction_tooltip_max_width,
                Tooltip.Gravity.TOP,
                Tooltip.ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME);
    }
}
