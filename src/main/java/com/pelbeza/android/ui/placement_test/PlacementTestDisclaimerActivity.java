/*
 * Screen shown before the placement test that displays a fixed 5–15 minute time estimate. Three
 * launch helpers build the same intent (language, keep-backstack flag, source page) and differ
 * only in the flag. The flag decides whether back pops normally or reopens the placement chooser,
 * and it survives recreation through the saved-state bundle. The start button opens the test for
 * the same language and finishes this screen.
 */
package com.pelbeza.android.ui.placement_test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.base_ui.view.fixed.FixButton;
import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;

import androidx.core.content.ContextCompat;

public class PlacementTestDisclaimerActivity extends BaseActionBarActivity {

    /**
     * Re-read from the launching intent on every onCreate, including after recreation, so it is
     * not saved in the bundle.
     */
    SourcePage sourcePage;
    /**
     * Set in both branches of onCreate before back handling or state saving can read it. It is
     * unboxed in both of those places.
     */
    Boolean keepBackstack;
    @BindView(R.id.start_test_button)
    FixButton mStartTestButton;
    @BindView(R.id.time_estimation)
    TextView mTimeEstimationText;

    /**
     * The ordinary entry passes false, so pressing back here opens the placement chooser rather
     * than the previous screen.
     */
    public static void launch(Activity from, Language courseLanguage, SourcePage sourcePage) {
        launch(from, courseLanguage, false, sourcePage);
    }

    /**
     * Passes true, exactly like launchAndKeepBackstack, so the two helpers produce identical
     * intents.
     */
    public static void launchFromDeeplink(Activity from, Language courseLanguage, SourcePage sourcePage) {
        launch(from, courseLanguage, true, sourcePage);
    }

    public static void launchAndKeepBackstack(Activity from, Language language, SourcePage sourcePage) {
        launch(from, language, true, sourcePage);
    }

    /**
     * Every launch path ends here. The language and source page travel as intent extras and are
     * read back in onCreate and the click handlers.
     */
    private static void launch(Activity from, Language courseLanguage, boolean keepBackStack, SourcePage sourcePage) {
        Intent intent = new Intent(from, PlacementTestDisclaimerActivity.class);
        IntentHelper.putLearningLanguage(intent, courseLanguage);
        IntentHelper.putKeepBackstack(intent, keepBackStack);
        IntentHelper.putSourcePage(intent, sourcePage);
        from.startActivity(intent);
    }

    @Override
    public void injectDependencies() {
        PelbezaApplication application = (PelbezaApplication) getApplication();

        application.getMainModuleComponent().getActivitiesComponent().inject(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_placement_chooser_disclaimer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the layout set by initViews to exist by this point. setupActionBar and
        // populateView then rely on the bound fields.
        ButterKnife.bind(this);
        setupActionBar();
        populateView();
        sourcePage = IntentHelper.getSourcePage(getIntent());
        // A null bundle means a fresh start. The flag then comes from the intent and the "seen"
        // event is sent once; on recreation the flag comes from the bundle and no event is
        // repeated.
        if (savedInstanceState == null) {
            keepBackstack = IntentHelper.getKeepBackstack(getIntent());
            analyticsSender.sendPlacementTestDisclaimerSeen(sourcePage);
        } else {
            // The key must match the one written in onSaveInstanceState.
            keepBackstack = savedInstanceState.getBoolean("extra_keep_backstack");
        }
    }

    @Override
    public void onBackPressed() {
        // With the flag true, the system back behaviour applies. Otherwise the chooser is opened
        // for the same language and this screen is finished, so the chooser replaces it.
        if (keepBackstack) {
            super.onBackPressed();
        } else {
            Language courseLanguage = IntentHelper.getLearningLanguage(getIntent());

            getNavigator().openPlacementChooserScreen(this, courseLanguage);
            finish();
        }
    }

    @OnClick(R.id.start_test_button)
    void onStartButtonClicked() {
        Language courseLanguage = IntentHelper.getLearningLanguage(getIntent());
        // Finishing after opening the test means leaving the test does not return to this
        // disclaimer.
        getNavigator().openPlacementTestScreen(this, courseLanguage);
        finish();
    }

    private void setupActionBar() {
        // The action bar can be absent depending on the theme, so each call is guarded.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.pelbeza_green_normal));
            getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_account_arrow_back));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    private void populateView() {
        // The bounds are constants here. The string resource receives them as two format
        // arguments, giving a range of 5 to 15 minutes.
        int realEstimationMin = 5;
        int realEstimationMax = 15;
        mTimeEstimationText.setText(getString(R.string.time_estimation_message, realEstimationMin, realEstimationMax));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written before super so the value is in the bundle that onCreate later receives on
        // recreation.
        outState.putBoolean("extra_keep_backstack", keepBackstack);
        super.onSaveInstanceState(outState);
    }

}
