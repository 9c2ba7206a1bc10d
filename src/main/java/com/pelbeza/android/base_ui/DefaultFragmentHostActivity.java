/*
 * Activity base that checks the login session when it is created. If the activity's manifest
 * meta-data asks for a session and no user is logged in, it sends the user to onboarding;
 * otherwise subclasses build their content through onContentCreate.
 */
package com.pelbeza.android.base_ui;

import android.content.pm.PackageManager;
import android.os.Bundle;

import timber.log.Timber;

public abstract class DefaultFragmentHostActivity extends BasePurchaseActivity {

    protected boolean isSessionNeeded() {
        try {
            // 128 is PackageManager.GET_META_DATA; without that flag, metaData would come back
            // null.
            Bundle metaData = getPackageManager().getActivityInfo(getComponentName(), 128).metaData;
            if (metaData != null) {
                return metaData.getBoolean(getResources().getString(R.string.metadata_session_needed), false);
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e, "Could not get metadata for " + this);
            return false;
        }
    }

    protected void onContentCreate(Bundle bundle) {
    }

    /**
     * Final so that every subclass goes through the redirect check. super.onCreate runs first, and
     * the check then reads sessionPreferencesDataSource, so that field must already be injected at
     * that point.
     */
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!shouldRedirectToOnBoarding()) {
            onContentCreate(bundle);
        }
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_content);
    }

    private boolean shouldRedirectToOnBoarding() {
        // Redirects only when the user is logged out and the meta-data flag is true. finish() then
        // closes this activity so it doesn't stay underneath onboarding.
        if (this.sessionPreferencesDataSource.isUserLoggedIn() || !isSessionNeeded()) {
            return false;
        }
        openOnBoarding();
        finish();
        return true;
    }

    private void openOnBoarding() {
        getNavigator().openOnBoardingScreen(this);
    }
}
