/*
 * Hosts the referral programme screen. On a fresh start it asks the injected presenter to load the
 * programme, and the presenter answers through the ReferralFragmentView callbacks. Those callbacks
 * toggle the progress bar, show a toast on a load error, or swap in one of three fragments built
 * from the loaded UserReferralProgram, reporting which referral page was seen. The activity is
 * started for a result and returns RELOAD_USER_RESULT on back only while the premium fragment is
 * on screen.
 */
package com.pelbeza.android.ui.referral;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.common.analytics.ReferralPage;
import com.pelbeza.android.common.referral.UserReferralProgram;
import com.pelbeza.android.module.presentation.ReferralProgrammeFragmentPresentationModule;
import com.pelbeza.android.presentation.referral.ReferralFragmentView;
import com.pelbeza.android.presentation.referral.ReferralProgrammePresenter;

public class ReferralProgrammeActivity extends BaseActionBarActivity implements ReferralFragmentView {

    /**
     * Request code used by launch; the caller's onActivityResult sees it paired with the result
     * code set in onBackPressed.
     */
    public static final int ACTIVITY_REFERRAL_REQUEST = 1;
    /**
     * Custom result code, distinct from the platform's RESULT_OK (-1) and RESULT_CANCELED (0).
     */
    public static final int RELOAD_USER_RESULT = 2;
    /**
     * Set only by ReferralProgrammeActivity_MembersInjector through injectDependencies, so it
     * stays null until that has run.
     */
    ReferralProgrammePresenter presenter;
    @BindView(R.id.progress_bar)
    View mLoadingView;

    public static void launch(Activity context) {
        context.startActivityForResult(new Intent(context, ReferralProgrammeActivity.class),
                ACTIVITY_REFERRAL_REQUEST);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // After recreation the fragment manager restores the shown fragment itself, and a second
        // load would replace it, so only a first start triggers loading.
        if (savedInstanceState == null) {
            presenter.loadReferralProgramme();
        }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed, which may finish the activity and
        // deliver it.
        if (isPremiumFragmentShown()) {
            setResult(RELOAD_USER_RESULT);
        }
        super.onBackPressed();
    }

    @Override
    public void injectDependencies() {
        PelbezaApplication application = (PelbezaApplication) getApplication();
        application.getMainModuleComponent()
                .getReferralProgrammeComponent(new ReferralProgrammeFragmentPresentationModule(this))
                .inject(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_referral_program);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.referral_programme);
    }

    @Override
    public void showErrorLoadingReferrals() {
        final Toast toast = Toast.makeText(this, R.string.referral_programme_fetch_error,
                Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void showLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void openReferralPremiumFragment(UserReferralProgram userReferralProgram) {
        openFragment(ReferralProgrammePremiumFragment.newInstance(userReferralProgram), false);
        analyticsSender.sendReferralPageSeen(ReferralPage.trial);
    }

    @Override
    public void openReferralShareLinkFragment(UserReferralProgram userReferralProgram) {
        openFragment(ReferralProgrammeShareLinkFragment.newInstance(userReferralProgram), false);
        analyticsSender.sendReferralPageSeen(ReferralPage.share_page);
    }

    @Override
    public void openReferralPostPremiumFragment(UserReferralProgram userReferralProgram) {
        openFragment(ReferralProgrammePostPremiumFragment.newInstance(userReferralProgram), false);
        analyticsSender.sendReferralPageSeen(ReferralPage.trial_finished);
    }

    /**
     * Checks whatever fragment currently sits in the container; any other fragment type, or none,
     * yields false.
     */
    private boolean isPremiumFragmentShown() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(getFragmentContainerId());
        return fragment != null && fragment instanceof ReferralProgrammePremiumFragment;
    }
}
