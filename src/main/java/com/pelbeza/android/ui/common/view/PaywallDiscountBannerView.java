/*
 * Paywall variant of the discount banner that swaps in its own layout and binds an extra countdown
 * container from it. It also prefixes the subtitle with a dash and takes a background resource
 * rather than a color.
 */
package com.pelbeza.android.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import com.pelbeza.android.R;

public class PaywallDiscountBannerView extends LimitedTimeDiscountBannerView {

    private static final String OLD_PAYWALL_SUBTITLE_DASH_CHARACTER = "—";

    /**
     * Bound to paywall_countdown_layout. It hides the parent's field of the same name, so code in
     * the parent class keeps using the parent's own field.
     */
    @BindView(R.id.paywall_countdown_layout)
    View mCountdownLayout;

    public PaywallDiscountBannerView(Context context) {
        this(context, null);
    }

    public PaywallDiscountBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaywallDiscountBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LimitedTimeDiscountBannerView withSubTitle(String subtitle) {
        // For example, "Save 50%" becomes "— Save 50%".
        mSubtitleText.setText(OLD_PAYWALL_SUBTITLE_DASH_CHARACTER + " " + subtitle);
        return this;
    }

    @Override
    public LimitedTimeDiscountBannerView withBackgroundColor(int colorRes) {
        // Passes the id to setBackgroundResource, so it accepts a drawable or color resource
        // without resolving it to a color int.
        setBackgroundResource(colorRes);
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_paywall_discount_banner;
    }
}
