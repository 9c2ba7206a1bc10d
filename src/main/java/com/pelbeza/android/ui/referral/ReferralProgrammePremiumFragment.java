/*
 * Shows the referral trial page: how many referrals unlock the benefits and how many days remain.
 * Its get-started button refreshes the logged-in user and then moves to the main bottom-bar
 * screen. A progress bar stays visible from the click until the reload reports back through
 * onUserLoaded.
 */
package com.pelbeza.android.ui.referral;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.common.referral.UserReferralProgram;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.sync.UpdateLoggedUserUseCase;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.profile.UserLoadedObserver;
import com.pelbeza.android.repository.time.Clock;

public class ReferralProgrammePremiumFragment extends BaseReferralProgrammeFragment implements UserLoadedView {

    /**
     * Multiplier applied to getExpireAt before the value reaches Clock.getRemainingDays.
     */
    public static final int IN_MILLIS = 1000;
    Clock clock;
    UpdateLoggedUserUseCase updateLoggedUserUseCase;
    @BindView(R.id.progress_bar)
    View mLoadingView;

    public static ReferralProgrammePremiumFragment newInstance(
            UserReferralProgram userReferralProgram) {
        ReferralProgrammePremiumFragment fragment = new ReferralProgrammePremiumFragment();
        fragment.setArguments(createArguments(userReferralProgram));
        return fragment;
    }

    @Override
    protected void inject(PelbezaApplication pelbezaApplication) {
        pelbezaApplication.getMainModuleComponent()
                .getFragmentComponent()
                .inject(this);
    }

    @Override
    protected String formatSubtitle(UserReferralProgram userReferralProgram) {
        // The threshold is passed twice: once to choose the plural form and once as the format
        // argument. With a threshold of 3, English picks the "other" form and shows 3.
        return getResources().getQuantityString(R.plurals.upgrade_to_unlock_referral_benefits,
                userReferralProgram.getReferralsThreshold(),
                userReferralProgram.getReferralsThreshold());

    }

    @Override
    protected String formatBodyMessage(UserReferralProgram userReferralProgram) {
        // For example, an expireAt of 2 becomes 2000 before the remaining-day count is asked for;
        // that count then drives both the plural form and the text.
        int daysRemaining = clock.getRemainingDays(userReferralProgram.getExpireAt() * IN_MILLIS);
        return getResources().getQuantityString(R.plurals.referrals_days_remaining, daysRemaining,
                daysRemaining);
    }

    @OnClick(R.id.get_started)
    public void onGetStartedClicked() {
        mLoadingView.setVisibility(View.VISIBLE);
        // This fragment is passed to the observer as the view it reports the loaded user to.
        updateLoggedUserUseCase.execute(new UserLoadedObserver(this), new BaseInteractionArgument());

    }

    @Override
    public void onUserLoaded(User user) {
        // The reload may finish after the fragment has left its activity, or after unbind has
        // nulled mLoadingView; in either case the result is dropped.
        if (getActivity() == null || mLoadingView == null) {
            return;
        }
        mLoadingView.setVisibility(View.GONE);
        mNavigator.openBottomBarScreenFromDeeplink(getActivity(), null, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_referral_program_premium;
    }
}
