/*
 * Shows the outcome of a certificate load for one component. The activity is launched with a
 * component id and learning language and asks the presenter to load. As the presenter calls back
 * through the view methods, it places either a result fragment or an offline fragment in one
 * content container. Back goes to the result fragment when one is shown and otherwise opens a
 * leave dialog whose two buttons both finish the activity.
 */
package com.pelbeza.android.ui.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.base_ui.FragmentUtils;
import com.pelbeza.android.base_ui.PelbezaAlertDialog;
import com.pelbeza.android.common.course.enums.GroupLevel;
import com.pelbeza.android.common.course.model.CertificateResult;
import com.pelbeza.android.di.InjectionUtilsKt;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.module.presentation.CertificateRewardPresentationModule;
import com.pelbeza.android.presentation.reward.CertificateRewardPresenter;
import com.pelbeza.android.presentation.reward.CertificateRewardView;
import com.pelbeza.android.ui.common.dialog.McGrawHillTestLeavingDialogFragment;

import unnamed.DialogClickListener;
import com.pelbeza.android.R;

public class CertificateRewardActivity extends BaseActionBarActivity implements CertificateRewardView, DialogClickListener {
    public View contentContainer;
    public View loadingView;
    public CertificateRewardPresenter presenter;
    public Language language;

    /**
     * Puts the component id and learning language into the intent extras, where
     * loadCertificateResult and showResultScreen read them back.
     */
    public static void launch(Activity activity, String componentId, Language language) {
        Intent intent = new Intent(activity, CertificateRewardActivity.class);
        IntentHelper.putComponentId(intent, componentId);
        IntentHelper.putLearningLanguage(intent, language);
        activity.startActivity(intent);
    }

    @Override
    public void hideContent() {
        // GONE, so the container is hidden and takes no layout space.
        this.contentContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideLoader() {
        this.loadingView.setVisibility(View.GONE);
    }

    public void loadCertificateResult() {
        // Reads both values from the launching intent on every call, so a reload after a restart
        // requests the same certificate.
        this.presenter.loadCertificate(IntentHelper.getComponentId(this.getIntent()), IntentHelper.getLearningLanguage(this.getIntent()), this.language);
    }

    @Override
    public void onBackPressed() {
        Fragment fragmentByTag = this.getSupportFragmentManager().findFragmentByTag(CertificateRewardFragment.TAG);
        // The result fragment handles back itself when present; otherwise back opens the leave
        // dialog instead of closing the screen.
        if (fragmentByTag != null) {
            ((CertificateRewardFragment) fragmentByTag).onBackPressed();
        } else {
            this.showLeaveTestDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        this.loadingView = this.findViewById(R.id.loading_view);
        this.contentContainer = this.findViewById(R.id.fragment_content_container);
        // Loads only on a fresh start; after recreation the fragment manager restores the fragment
        // that was shown.
        if (savedInstanceBundle == null) {
            this.loadCertificateResult();
        }

    }

    @Override
    public void onNegativeDialogClick() {
        // Both dialog buttons close the screen.
        this.finish();
    }

    @Override
    public void onPositiveDialogClick() {
        this.finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The presenter is torn down on every stop, not on destroy. Since onCreate does not run
        // again on restart, onRestart starts loading again when no fragment is shown yet.
        this.presenter.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // An empty container means neither the result fragment nor the offline fragment was added
        // before the stop, so loading starts again.
        if (this.getSupportFragmentManager().findFragmentById(R.id.fragment_content_container) == null) {
            this.loadCertificateResult();
        }
    }

    @Override
    public String getTitleText() {
        return this.getString(R.string.empty);
    }

    @Override
    public void sendAnalyticsTestFinishedEvent(CertificateResult result, GroupLevel summary) {
        this.analyticsSender.sendEndOfLevelTestFinished(result, summary);
    }

    @Override
    public void showContent() {
        this.contentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorLoadingCertificate() {
        // The tag check keeps repeated error callbacks from replacing the offline fragment with a
        // fresh copy; replace removes any result fragment already in the container.
        if (this.getSupportFragmentManager().findFragmentByTag(McGrawHillTestOfflineFragment.TAG) == null) {
            Fragment fragment = McGrawHillTestOfflineFragment.newInstance();
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_content_container, fragment, McGrawHillTestOfflineFragment.TAG);
            transaction.commit();
        }

    }

    @Override
    public void showLoader() {
        this.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showResultScreen(GroupLevel summary, CertificateResult result) {
        if (this.getSupportFragmentManager().findFragmentByTag(CertificateRewardFragment.TAG) == null) {
            // The title comes from the level summary in the language field, while the learning
            // language again comes from the launching intent.
            Fragment fragment = CertificateRewardFragment.newInstance(summary.getTitle(this.language), result, IntentHelper.getLearningLanguage(this.getIntent()));
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_content_container, fragment, CertificateRewardFragment.TAG);
            transaction.commit();
        }

    }

    @Override
    public void injectDependencies() {
        InjectionUtilsKt.getMainModuleComponent(this).getCertificatePresentationComponent(new CertificateRewardPresentationModule(this)).inject(this);
    }

    @Override
    public void initViews() {
        this.setContentView(R.layout.activity_certificate_reward);
    }

    public final void showLeaveTestDialog() {
        FragmentUtils.showDialogFragment(this, McGrawHillTestLeavingDialogFragment.newInstance(this), PelbezaAlertDialog.TAG);
    }
}
