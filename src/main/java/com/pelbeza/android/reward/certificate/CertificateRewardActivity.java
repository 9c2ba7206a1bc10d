package com.pelbeza.android.reward.certificate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.base_ui.DialogInfo;
import com.pelbeza.android.domain_model.course.Language;

import unnamed.ActivityInjector;
import unnamed.CertificatePresenter2;
import unnamed.CertificateResult;
import unnamed.CertificateRewardFragment;
import unnamed.CertificateView;
import unnamed.CourseSummary;
import unnamed.DialogClickListener;
import unnamed.DialogUtils;
import unnamed.ExitDialogFragment;
import unnamed.IntentExtras;
import unnamed.McGrawHillTestOfflineFragment;
import com.pelbeza.android.R;

/**
 * Shows a loader while the presenter loads the certificate. It then shows either the result
 * fragment or the offline fragment when loading fails.
 */
public class CertificateRewardActivity extends BaseActionBarActivity implements CertificateView, DialogClickListener {
    public View contentContainer;
    public View loadingView;
    public CertificatePresenter2 presenter;
    public Language language;

    /**
     * The component id and the learning language travel as intent extras, and
     * loadCertificateResult reads them back from the intent.
     */
    public static void launch(Activity activity, String componentId, Language language) {
        Intent intent = new Intent(activity, CertificateRewardActivity.class);
        IntentExtras.putComponentId(intent, componentId);
        IntentExtras.putLearningLanguage(intent, language);
        activity.startActivity(intent);
    }

    @Override
    public void hideContent() {
        // 8 is View.GONE, so the container is hidden and takes no layout space.
        this.contentContainer.setVisibility(8);
    }

    @Override
    public void hideLoader() {
        this.loadingView.setVisibility(8);
    }

    public void loadCertificateResult() {
        // The learning language from the intent and the language field are passed as separate
        // arguments.
        this.presenter.loadCertificate(IntentExtras.getComponentId(this.getIntent()), IntentExtras.getLearningLanguage(this.getIntent()), this.language);
    }

    @Override
    public void onBackPressed() {
        // While the result fragment is shown it decides what back does. Otherwise the test is
        // still running, and leaving asks for confirmation first.
        Fragment fragmentByTag = this.getSupportFragmentManager().findFragmentByTag(CertificateRewardFragment.TAG);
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
        // Loading runs only on a fresh start. After recreation the fragment manager restores
        // whichever fragment was shown.
        if (savedInstanceBundle == null) {
            this.loadCertificateResult();
        }

    }

    @Override
    public void onNegativeDialogClick() {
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
        // again on restart, loading is not started again when the user comes back.
        this.presenter.onDestroy();
    }

    @Override
    public String getTitleText2() {
        return this.getString(R.string.empty);
    }

    @Override
    public void sendAnalyticsTestFinishedEvent(CertificateResult result, CourseSummary summary) {
        Language lastLearningLanguage = this.sessionPreferencesDataSource.getLastLearningLanguage();
        String currentCourseId = this.sessionPreferencesDataSource.getCurrentCourseId();
        this.analyticsSender.sendEndOfLevelTestFinished(result, summary, lastLearningLanguage, currentCourseId);
    }

    @Override
    public void showContent() {
        // 0 is View.VISIBLE.
        this.contentContainer.setVisibility(0);
    }

    @Override
    public void showErrorLoadingCertificate() {
        // The tag check stops repeated error callbacks from replacing an offline fragment that is
        // already shown.
        if (this.getSupportFragmentManager().findFragmentByTag(McGrawHillTestOfflineFragment.TAG) == null) {
            Fragment fragment = this.getNavigator().newInstanceMcGrawHillTestOfflineFragment();
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_content_container, fragment, McGrawHillTestOfflineFragment.TAG);
            transaction.commit();
        }

    }

    @Override
    public void showLoader() {
        this.loadingView.setVisibility(0);
    }

    @Override
    public void showResultScreen(CourseSummary summary, CertificateResult result) {
        // The tag check stops a second load result from replacing a result fragment that is
        // already shown.
        if (this.getSupportFragmentManager().findFragmentByTag(CertificateRewardFragment.TAG) == null) {
            // The title shown is the summary's title for the language field, while the fragment
            // gets the learning language from the intent.
            Fragment fragment = this.getNavigator().newInstanceCertificateRewardFragment(summary.getTitle(this.language), result, IntentExtras.getLearningLanguage(this.getIntent()));
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_content_container, fragment, CertificateRewardFragment.TAG);
            transaction.commit();
        }

    }

    @Override
    public void injectDependencies() {
        ActivityInjector.inject(this);
    }

    @Override
    public void initViews3() {
        this.setContentView(R.layout.activity_certificate_reward);
    }

    public final void showLeaveTestDialog() {
        DialogInfo dialogInfo = new DialogInfo(this.getString(R.string.warning),
                this.getString(R.string.leave_now_lose_progress),
                this.getString(R.string.keep_going),
                this.getString(R.string.exit_test));
        DialogUtils.showDialogFragment(this, ExitDialogFragment.Companion.newInstance(dialogInfo), "certificate_dialog_tag");
    }
}
