/*
 * Shows an upgrade card in the Discover list and sends the user to the paywall when it is tapped.
 * The constructor inflates the layout into itself, binds the child views and receives the A/B test
 * and analytics objects from the application component. It then sets the texts for the discount
 * state and sends a viewed event. populate later sets the list position and colors. Both click
 * handlers send a clicked event with the same properties and open the paywall.
 */
package com.pelbeza.android.ui.help_others.discover.fragment;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.navigation.NavigationProvider;
import com.pelbeza.android.androidcommon.ui.Navigator;
import com.pelbeza.android.androidcommon.ui.purchase.UpgradeOverlaysComponentType;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.ui.help_others.discover.model.UISocialExerciseMerchandisingSummary;

import java.util.HashMap;

import javax.inject.Inject;

import androidx.core.content.ContextCompat;

public class DiscoverSocialMerchandiseCardView extends FrameLayout {

    @BindView(R.id.discover_social_merchandise_layout)
    View mRootLayout;

    @BindView(R.id.discover_social_merchandise_button)
    Button mGoButton;

    @BindView(R.id.discover_social_merchandise_text)
    TextView mMerchandiseBannerText;

    @Inject
    DiscountAbTest discountAbTest;

    @Inject
    AnalyticsSender mAnalyticsSender;

    private final Navigator mNavigator;
    /**
     * Stays 0 until populate is first called, so the viewed event sent from the constructor always
     * reports position "0".
     */
    private int mPosition;

    public DiscoverSocialMerchandiseCardView(Context context) {
        this(context, null);
    }

    public DiscoverSocialMerchandiseCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscoverSocialMerchandiseCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mNavigator = NavigationProvider.navigate();
        inflate(context, R.layout.view_discover_social_merchandise_card, this);
        // Binding must follow the inflate call so the ids exist. Injection must come before
        // updateBannerText and the viewed event, which read discountAbTest and mAnalyticsSender.
        ButterKnife.bind(this);
        ((PelbezaApplication) context.getApplicationContext()).getMainModuleComponent().inject(this);

        updateBannerText(context);

        // Sent once per view instance, at construction, not each time populate rebinds the card to
        // a new position.
        mAnalyticsSender.sendEventUpgradeOverlayViewed(getProperties());
    }

    /**
     * getBackground is used as a drawable resource and getColor as a color resource id, which
     * ContextCompat resolves for the current theme.
     */
    public void populate(UISocialExerciseMerchandisingSummary merchandising, int position) {
        mPosition = position;
        mRootLayout.setBackgroundResource(merchandising.getBackground());
        mGoButton.setTextColor(ContextCompat.getColor(getContext(), merchandising.getColor()));
    }

    @OnClick(R.id.discover_social_merchandise_button)
    public void onGoButtonClicked() {
        mAnalyticsSender.sendEventUpgradeOverlayClicked(getProperties());
        // getContext() must be an Activity here, or the cast throws ClassCastException.
        mNavigator.openPaywallScreen((Activity) getContext(), SourcePage.merch_discover_card);
    }

    /**
     * Tapping anywhere on the card does the same as tapping the button.
     */
    @OnClick(R.id.discover_social_merchandise_layout)
    public void onRootLayoutClicked() {
        mAnalyticsSender.sendEventUpgradeOverlayClicked(getProperties());
        mNavigator.openPaywallScreen((Activity) getContext(), SourcePage.merch_discover_card);
    }

    /**
     * A new map is built on each call, so the values always reflect the current position and
     * discount state.
     */
    private HashMap<String, String> getProperties() {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("ecommerce_origin", SourcePage.merch_discover_card.toString());
        properties.put("component_type", UpgradeOverlaysComponentType.social_discover.toString());
        properties.put("position_shown", String.valueOf(mPosition));
        properties.put("discount_amount", discountAbTest.getDiscountAmountString());
        return properties;
    }

    private void updateBannerText(Context context) {
        // When the discount is on, the banner shows the discount amount and the button reads "go
        // premium". Otherwise the banner shows the reward subtitle and the button reads "see
        // plans".
        if (discountAbTest.isDiscountOn()) {
            mMerchandiseBannerText.setText(context.getString(R.string.discount_banner_text, discountAbTest.getDiscountAmount()));
            mGoButton.setText(R.string.go_premium);
        } else {
            mMerchandiseBannerText.setText(R.string.reward_premium_banner_subtitle);
            mGoButton.setText(R.string.see_plans);
        }
    }
}
