/*
 * Shows the referral page for users whose trial has ended. The subtitle and body are fixed strings
 * that ignore the programme passed in, and the renew button opens the paywall tagged with the
 * referral source page. Dependencies are injected when the fragment attaches to its activity.
 */
package com.pelbeza.android.ui.referral;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.referral.UserReferralProgram;

public class ReferralProgrammePostPremiumFragment extends BaseReferralProgrammeFragment {

    public static ReferralProgrammePostPremiumFragment newInstance(
            UserReferralProgram userReferralProgram) {
        ReferralProgrammePostPremiumFragment fragment = new ReferralProgrammePostPremiumFragment();
        fragment.setArguments(createArguments(userReferralProgram));
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getActivity is non-null here because super.onAttach has just attached the fragment, and
        // injection completes before the fragment's view is created.
        inject((PelbezaApplication) getActivity().getApplication());
    }

    @Override
    protected void inject(PelbezaApplication pelbezaApplication) {
        pelbezaApplication.getMainModuleComponent()
                .getFragmentComponent()
                .inject(this);
    }

    @Override
    protected String formatSubtitle(UserReferralProgram userReferralProgram) {
        return getString(R.string.upgrade_to_continue_building_premium_access);
    }

    @Override
    protected String formatBodyMessage(UserReferralProgram userReferralProgram) {
        return getString(R.string.upgrade_to_unlock);
    }

    @OnClick(R.id.renew_now)
    public void onRenewNowClicked() {
        // requireActivity throws instead of returning null if the fragment is detached when the
        // click arrives.
        FragmentActivity activity = requireActivity();
        mNavigator.openPaywallScreen(activity, SourcePage.referral);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_referral_program_post_premium;
    }
}
