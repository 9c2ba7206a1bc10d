/*
 * Shows a limited-time discount banner whose constructor inflates the layout chosen by getLayoutId
 * into this view, binds the child views through ButterKnife, then wires up the optional purchase
 * button. Callers style it with chained with* setters, each returning this, and refresh the
 * countdown by calling updateCountDown with a deadline. As the purchase button's callback, it
 * forwards premium status to the hosting BasePurchaseActivity and hides itself when paying fails.
 * Activity results passed to onActivityResult reach the button when it exists.
 */
package com.pelbeza.android.ui.common.view;

import android.content.Context;
import android.content.Intent;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.BasePurchaseActivity;
import com.pelbeza.android.base_ui.util.PelbezaDateUtils;
import com.pelbeza.android.common.analytics.SourcePage;

import androidx.core.content.ContextCompat;

public class LimitedTimeDiscountBannerView extends RelativeLayout implements Purchase12MonthsButton.Callback {

    @BindView(R.id.description)
    TextView mDescription;

    @BindView(R.id.time)
    TextView mCountdownText;

    @BindView(R.id.discount_time_text)
    TextView mRemainingText;

    @BindView(R.id.purchase_button)
    Purchase12MonthsButton mPurchase12MonthsButton;

    @BindView(R.id.title)
    TextView mTitleText;

    @BindView(R.id.subtitle)
    TextView mSubtitleText;

    @BindView(R.id.countdown_layout)
    View mCountdownLayout;

    @BindView(R.id.premium_image)
    AppCompatImageView mImage;

    @BindView(R.id.secondary_image)
    AppCompatImageView mSecondaryImage;

    public LimitedTimeDiscountBannerView(Context context) {
        this(context, null);
    }

    public LimitedTimeDiscountBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitedTimeDiscountBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getLayoutId is called here, inside the superclass constructor, so an override runs
        // before the subclass constructor body and must not depend on subclass fields. Inflation
        // must come before binding, or the required views would not be found.
        inflate(context, getLayoutId(), this);

        // Binding must happen before initViews, which reads the bound fields. ButterKnife picks
        // the binding for the runtime class, so a subclass's own bound fields are filled too.
        ButterKnife.bind(this);

        initViews(context);
    }

    /**
     * millis is an absolute deadline in epoch milliseconds, and the text shows the time left until
     * it. For example, a deadline 90,000 ms after now formats a 90,000 ms interval. The text
     * changes only when this method is called again.
     */
    public void updateCountDown(long millis) {
        String formattedElapsedTime = PelbezaDateUtils.getFormattedElapsedTime(millis - System.currentTimeMillis());
        mCountdownText.setText(formattedElapsedTime);
    }

    @Override
    public void onSubscriptionsNotLoaded() {

    }

    @Override
    public void onUserBecomePremium() {
        if (getContext() instanceof BasePurchaseActivity) {
            ((BasePurchaseActivity) getContext()).onUserBecomePremium();
        }
    }

    @Override
    public void showErrorPaying() {
        setVisibility(GONE);
    }

    protected int getLayoutId() {
        return R.layout.view_limited_discount_time_banner;
    }

    /**
     * The purchase button is optional in the layout, hence the null check. When the button exists,
     * the context must be a BasePurchaseActivity or the cast throws ClassCastException. The
     * remaining-time label gets the paywall button title with an empty string as its format
     * argument.
     */
    public void initViews(Context context) {
        if (mPurchase12MonthsButton != null) {
            mPurchase12MonthsButton.init(this, (BasePurchaseActivity) getContext(),
                    SourcePage.day_0);
        }
        mRemainingText.setText(context.getString(R.string.paywall_button_title, ""));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mPurchase12MonthsButton != null) {
            mPurchase12MonthsButton.onActivityResult(requestCode, resultCode, data);
        }
    }

    public LimitedTimeDiscountBannerView withTitle(String title) {
        mTitleText.setText(title);
        return this;
    }

    public LimitedTimeDiscountBannerView withSubTitle(String subtitle) {
        mSubtitleText.setText(subtitle);
        return this;
    }

    /**
     * Takes a drawable resource id, unlike the color setters below, which take color resource ids
     * and resolve them with ContextCompat.getColor.
     */
    public LimitedTimeDiscountBannerView withIcon(int icon) {
        mImage.setImageResource(icon);
        return this;
    }

    /**
     * Only usable when the layout contains secondary_image. That view is bound optionally, so
     * otherwise the field is null and this call throws NullPointerException.
     */
    public LimitedTimeDiscountBannerView withSecondaryImage(int secondaryImage) {
        mSecondaryImage.setImageResource(secondaryImage);
        return this;
    }

    public LimitedTimeDiscountBannerView withBackgroundColor(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public LimitedTimeDiscountBannerView withDescription(String description) {
        mDescription.setText(description);
        return this;
    }

    public LimitedTimeDiscountBannerView withCountdownBackground(int resId) {
        mCountdownText.setBackgroundResource(resId);
        return this;
    }

    public LimitedTimeDiscountBannerView withCountDownTextColor(int colorRes) {
        mCountdownText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    /**
     * Hides the countdown container; updateCountDown still sets text on the hidden view.
     */
    public LimitedTimeDiscountBannerView withHiddenCountDown() {
        mCountdownLayout.setVisibility(GONE);
        return this;
    }

    public LimitedTimeDiscountBannerView withTitleColor(int colorRes) {
        mTitleText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public LimitedTimeDiscountBannerView withSubTitleColor(int colorRes) {
        mSubtitleText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public LimitedTimeDiscountBannerView withDescriptionColor(int colorRes) {
        mDescription.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }
}
