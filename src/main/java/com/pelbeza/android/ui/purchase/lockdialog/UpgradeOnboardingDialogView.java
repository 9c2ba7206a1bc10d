/*
 * Builds an upgrade prompt view inside a purchase activity. The constructor inflates and binds the
 * layout, and callers then set it up through init and the with* methods, each of which returns the
 * same view so calls can be chained. init must run before reloadSubscription or a secondary button
 * click, because both pass on the sourcePage that init stores. The embedded twelve-month purchase
 * button reports back through the Callback methods, and a completed purchase notifies the activity
 * and then closes the dialog through dialogCallback.
 */
package com.pelbeza.android.ui.purchase.lockdialog;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.Platform;
import com.pelbeza.android.androidcommon.navigation.NavigationProvider;
import com.pelbeza.android.androidcommon.ui.Navigator;
import com.pelbeza.android.androidcommon.view.FixFrameLayout;
import com.pelbeza.android.base_ui.BasePurchaseActivity;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.premium.Tier;
import com.pelbeza.android.ui.common.view.Purchase12MonthsButton;
import org.apache.commons.lang3.StringUtils;

public class UpgradeOnboardingDialogView extends FixFrameLayout implements
        Purchase12MonthsButton.Callback {

    /**
     * Obtained once in the constructor and reused for every paywall navigation from this view.
     */
    private final Navigator mNavigator;
    private final DialogCallback dialogCallback;
    private final BasePurchaseActivity activity;
    /**
     * Not final because init sets it after construction; it stays null until init runs.
     */
    private SourcePage sourcePage;

    @BindView(R.id.dialog_header_background)
    ImageView mDialogHeaderBackground;

    @BindView(R.id.dialog_icon)
    ImageView mDialogIcon;

    @BindView(R.id.dialog_title)
    TextView mDialogTitle;

    @BindView(R.id.dialog_description)
    TextView mDialogDescription;

    @BindView(R.id.secondary_button)
    Button mSecondaryButton;

    @BindView(R.id.purchase_12months_button)
    Purchase12MonthsButton mPurchase12MonthsButton;

    /**
     * The activity is passed to super, so getContext() returns it and its application context is
     * the one used for injection.
     */
    public UpgradeOnboardingDialogView(DialogCallback dialogCallback, BasePurchaseActivity baseActivity) {
        super(baseActivity);
        mNavigator = NavigationProvider.navigate();
        this.dialogCallback = dialogCallback;
        this.activity = baseActivity;
        // Must come first, because init and every with* method write to views that are only bound
        // here.
        initViews();
        injectDependencies();
    }

    private void initViews() {
        // inflate attaches the layout to this view and returns this view, so ButterKnife binds the
        // @BindView fields from the inflated children.
        ButterKnife.bind(this, inflate(getContext(), getLayoutId(), this));
        // The icon starts hidden and only withIcon makes it visible.
        mDialogIcon.setVisibility(View.GONE);
    }

    private void injectDependencies() {
        PelbezaApplication app = (PelbezaApplication) getContext().getApplicationContext();
        app.getMainModuleComponent().inject(this);
    }

    /**
     * Sets the header image, description and secondary button text, and stores sourcePage for
     * later purchase and paywall calls.
     */
    public UpgradeOnboardingDialogView init(SourcePage sourcePage,
                                int dialogBackgroundImage,
                                String description,
                                String upgradeButtonText) {
        this.sourcePage = sourcePage;
        mDialogHeaderBackground.setImageResource(dialogBackgroundImage);
        mDialogDescription.setText(description);
        mSecondaryButton.setText(upgradeButtonText);

        return this;
    }

    /**
     * Passes this view as the button's callback, so purchase results come back to
     * onUserBecomePremium; sourcePage is null here if init has not run.
     */
    public void reloadSubscription() {
        mPurchase12MonthsButton.init(this, activity, sourcePage);
    }

    public UpgradeOnboardingDialogView withTitle(String title) {
        // A null or empty title hides the title view; the text is still assigned either way.
        mDialogTitle.setVisibility(StringUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        mDialogTitle.setText(title);
        return this;
    }

    public UpgradeOnboardingDialogView withPurchaseButtonColor(int color) {
        mPurchase12MonthsButton.setButtonColor(color);
        return this;
    }

    public UpgradeOnboardingDialogView withIcon(int icon) {
        mDialogIcon.setVisibility(View.VISIBLE);
        mDialogIcon.setImageResource(icon);
        return this;
    }

    /**
     * Converts both dp sizes to pixels through Platform and applies the result to the icon view
     * only, not to this container.
     */
    public UpgradeOnboardingDialogView withLayoutParams(int widthDp, int heightDp, int topMargin) {
        int widthInPixels = (int) Platform.convertDpToPixel(getContext(), widthDp);
        int heightInPixels = (int) Platform.convertDpToPixel(getContext(), heightDp);

        // the third argument is combined into the gravity flags
        LayoutParams lp = new LayoutParams(widthInPixels, heightInPixels,
                topMargin | Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        mDialogIcon.setLayoutParams(lp);
        return this;
    }

    @Override
    public void onSubscriptionsNotLoaded() {

    }

    @Override
    public void showErrorPaying() {

    }

    @OnClick
    void onSecondaryButtonClicked() {
        // Opens the paywall first and then reports the overlay click through the dialog callback.
        mNavigator.openPaywallScreen(activity, sourcePage);
        dialogCallback.sendEventUpgradeOverlayClicked();
    }

    @Override
    public void onUserBecomePremium() {
        // The activity is only notified when one was given, but the dialog is dismissed in every
        // case.
        if (activity != null) {
            activity.onUserBecomePremium();
        }
        dialogCallback.dismissDialog();
    }

    /**
     * Called from initViews during construction, so an override runs before any fields of a
     * subclass are initialised.
     */
    protected int getLayoutId() {
        return R.layout.view_upgrade_onboarding_dialog_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands results to the purchase button so it can finish a purchase flow it started.
        mPurchase12MonthsButton.onActivityResult(requestCode, resultCode, data);
    }
}
