/*
 * Base for screens where a user can buy premium: it records whether the user became premium and
 * reports it to the calling activity through setResult. onActivityResult reacts to a premium flag
 * in the returned intent and to a purchase result, forwarding the latter to the fragment under the
 * generic upgrade tag and then asking the presenter to make the user premium. The flag survives
 * recreation through the saved instance state. A subclass must assign premiumPresenter before any
 * result or destruction arrives.
 */
package com.pelbeza.android.base_ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.premium.Tier;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.presentation.purchase.MakeUserPremiumPresenter;
import com.pelbeza.android.presentation.purchase.UserPremiumView;
import unnamed.PremiumView;
import com.pelbeza.android.R;

public abstract class BasePurchaseActivity extends BaseActionBarActivity implements
        PremiumView, UserPremiumView {
    public static final String GENERIC_UPGRADE_PURCHASE_TAG = "GenericPurchaseUpgradeTag";

    /**
     * Assigned outside this class; onActivityResult and onDestroy use it with no null check.
     */
    public MakeUserPremiumPresenter premiumPresenter;
    public AnalyticsSender mAnalyticsSender;
    public boolean becomePremium;
    public SourcePage sourcePage;

    public boolean hasUserBecomePremium() {
        return becomePremium;
    }

    public Fragment findFragmentByTag(String genericUpgradePurchaseTag) {
        return getSupportFragmentManager().findFragmentByTag(genericUpgradePurchaseTag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (hasBecomePremiumExtra(intent)) {
            // The tier extra may be absent, in which case null is passed on.
            Tier tier = (Tier) intent.getSerializableExtra("premium_tier.key");
            onUserBecomePremium(tier);
        }

        // Only request code 12500 with result code 1059 counts; the fragment sees the result
        // before the presenter is told.
        if (isPremiumPurchaseResult(requestCode, resultCode)) {
            forwardResultToFragment(requestCode, resultCode, intent);
            premiumPresenter.makeUserPremium();
        }

        // Called for every result, after the premium handling above.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    public final void forwardResultToFragment(int requestCode, int resultCode, Intent intent) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment fragment = supportFragmentManager.findFragmentByTag(GENERIC_UPGRADE_PURCHASE_TAG);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    public final boolean hasBecomePremiumExtra(Intent intent) {
        return intent != null && intent.getBooleanExtra("become_premium", false);
    }

    public final boolean isPremiumPurchaseResult(int requestCode, int resultCode) {
        return requestCode == 12500 && resultCode == 1059;
    }

    @Override
    public void onDestroy() {
        premiumPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Intent intent = getIntent();
        // A screen opened with become_premium already set returns RESULT_OK with that flag, even
        // if nothing further happens here.
        if (intent.getBooleanExtra("become_premium", false)) {
            becomePremium = true;
            Intent clickResultIntent = new Intent();
            clickResultIntent.putExtra("become_premium", becomePremium);
            setResult(Activity.RESULT_OK, clickResultIntent);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this only when a bundle was saved, and onSaveInstanceState always writes
        // this key.
        becomePremium = savedInstanceState.getBoolean("user_become_premium_key");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("user_become_premium_key", becomePremium);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onUserBecomePremium(Tier premiumTier) {
        analyticsSender.updateUserMetadata();
        becomePremium = true;
        Intent clickResultIntent = new Intent();
        clickResultIntent.putExtra("become_premium", becomePremium);
        clickResultIntent.putExtra("premium_tier.key", premiumTier);
        setResult(Activity.RESULT_OK, clickResultIntent);
    }

    /**
     * The user became premium with no tier told: the plain premium tier.
     */
    public void onUserBecomePremium() {
        onUserBecomePremium(Tier.PREMIUM);
    }

    @Override
    public void showConnectionError() {
        AlertToast.makeText(this, R.string.error_unspecified, Toast.LENGTH_LONG).show();
    }

    public void onUserClosePaywall() {
        // Replaces any RESULT_OK set earlier, since the last setResult before finishing is what
        // the caller receives.
        setResult(Activity.RESULT_CANCELED, new Intent());
    }
}
