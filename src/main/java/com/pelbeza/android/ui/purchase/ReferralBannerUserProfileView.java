/*
 * Profile-page banner for referrals. It gives BannerView its layout, injects itself through the
 * application's main module component, and on a click runs the base handling before opening the
 * referral screen.
 */
package com.pelbeza.android.ui.purchase;

import android.content.Context;
import android.util.AttributeSet;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.purchase.UpgradeOverlaysComponentType;

import android.app.Activity;

public class ReferralBannerUserProfileView extends BannerView {


    /**
     * Both shorter constructors end in the three-argument one, with null attrs or a 0 style, so
     * the base setup runs exactly once.
     */
    public ReferralBannerUserProfileView(Context context) {
        this(context, null);
    }

    public ReferralBannerUserProfileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReferralBannerUserProfileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void injectDependencies(Context context) {
        // Goes through the context's application context, so any context works, but the
        // application must be a PelbezaApplication.
        PelbezaApplication pelbezaApplication = (PelbezaApplication) context.getApplicationContext();
        pelbezaApplication.getMainModuleComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.banner_user_profile_referral;
    }

    @Override
    public void onClicked(Activity activity, UpgradeOverlaysComponentType componentType) {
        // Base handling runs first, then navigation, the same order the premium banner uses.
        super.onClicked(activity, componentType);

        mNavigator.openReferralActivity(activity);
    }
}
