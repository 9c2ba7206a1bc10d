/*
 * Screen letting a learner either start the beginner course or take a placement test in the
 * language passed in the launch intent. launch stores the language in the intent. onCreate binds
 * the views, shows the content and hands that language to the presenter. The overridden view
 * methods are the callbacks the presenter module receives through the two interfaces. The beginner
 * button goes through the presenter, while the placement test button opens the disclaimer screen
 * directly through the navigator, and each button sends an analytics event before acting.
 */
package com.pelbeza.android.ui.placement_test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.module.presentation.PlacementChooserPresentationModule;
import com.pelbeza.android.presentation.course.navigation.LoadFirstCourseActivityView;
import com.pelbeza.android.presentation.course.navigation.PlacementChooserPresenter;
import com.pelbeza.android.presentation.course.navigation.SkipPlacementTestView;

public class PlacementChooserActivity extends BaseActionBarActivity
    implements LoadFirstCourseActivityView, SkipPlacementTestView {

  @Inject
  PlacementChooserPresenter presenter;

  @Inject
  AnalyticsSender mAnalyticsSender;

  @BindView(R.id.estimation_time_text)
  TextView mEstimationText;

  @BindView(R.id.beginner_text)
  TextView mBeginnerText;

  @BindView(R.id.placement_test_text)
  TextView mPlacementTestText;

  @BindView(R.id.loading_view)
  ProgressBar mLoadingView;

  @BindView(R.id.content_view)
  LinearLayout mContentView;

  @BindView(R.id.placement_chooser_title_text)
  TextView mPlacementChooserTitle;

  /**
   * The language travels as an intent extra set through IntentHelper, and the same helper reads it
   * back in onCreate and in the test button handler.
   */
  public static void launch(Activity activity, Language courseLanguage) {
    Intent intent = new Intent(activity, PlacementChooserActivity.class);
    IntentHelper.putLearningLanguage(intent, courseLanguage);
    activity.startActivity(intent);
  }

  /**
   * Builds a presentation subcomponent with this activity as both view interfaces, then injects
   * the presenter and the analytics sender into it.
   */
  @Override
  public void injectDependencies() {
    PelbezaApplication applicationComponent = (PelbezaApplication) getApplication();

    applicationComponent.getMainModuleComponent()
        .getPlacementChooserPresentationComponent(new PlacementChooserPresentationModule(this, this))
        .inject(this);
  }

  @Override
  public void initViews() {
    setContentView(R.layout.activity_placement_chooser);
  }

  /**
   * hideLoader uses the bound view fields, so bind must come first. The screen starts with the
   * loader hidden and the content visible until showLoader is called.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);

    hideLoader();
    presenter.onCreate(IntentHelper.getLearningLanguage(getIntent()));
  }

  @Override
  public void onDestroy() {
    // The presenter is told before super.onDestroy, while the activity is still intact.
    presenter.onDestroy();
    super.onDestroy();
  }

  @OnClick(R.id.start_beginner_course_button)
  void beginnerButtonClicked() {
    mAnalyticsSender.sendLevelChooserBeginnerButtonClicked();
    presenter.onBeginnerButtonClicked();
  }

  @OnClick(R.id.start_placement_test_button)
  void placementTestButtonClicked() {
    mAnalyticsSender.sendPlacementChooserStartPressed();

    // Bypasses the presenter: it reads the language again from the launching intent and goes
    // straight to the disclaimer screen.
    Language learningLanguage = IntentHelper.getLearningLanguage(getIntent());
    getNavigator().openPlacementTestDisclaimerScreen(this, learningLanguage);
  }

  @Override
  public void launchFirstActivityAfterCourse() {
    getNavigator().openUnitDetailAndFirstActivityAfterRegistration(this);
    // finish removes this chooser from the back stack once the next screen has been opened.
    finish();
  }

  @Override
  public void showLoader() {
    mLoadingView.setVisibility(View.VISIBLE);
    mContentView.setVisibility(View.GONE);
  }

  /**
   * If the language has no UiLanguage, the two option texts keep their layout values and only the
   * title and estimate are set. Each option text joins a language-specific label and a detail
   * string with " - ", and the estimate string is formatted with the number 15.
   */
  @Override
  public void populateView(Language languageToLearn) {
    UiLanguage uiLanguage = UiLanguage.Companion.withLanguage(languageToLearn);
    if (uiLanguage != null) {
      String languageName = getString(uiLanguage.getUserFacingStringResId());
      String beginnerText = getString(R.string.placement_chooser_beginner, languageName) + " - " + getString(R.string.placement_chooser_beginner_detail);
      String placementTestText = getString(R.string.placement_chooser_test, languageName) + " - " + getString(R.string.placement_chooser_test_detail);
      mBeginnerText.setText(beginnerText);
      mPlacementTestText.setText(placementTestText);
    }
    mPlacementChooserTitle.setText(getString(R.string.placement_chooser_title));
    mEstimationText.setText(getString(R.string.placement_chooser_estimation, 15));
  }

  private void hideLoader() {
    mLoadingView.setVisibility(View.GONE);
    mContentView.setVisibility(View.VISIBLE);
  }

  /**
   * Called once the skip has been reported, and hands control back to the presenter.
   */
  @Override
  public void onBackendNotified() {
    presenter.onBackEndNotifiedOfSkip();
  }

  /**
   * Only a long toast appears; the loader and content visibility stay as they are.
   */
  @Override
  public void showErrorNotifyingBackend() {
    AlertToast.makeText(this, R.string.error_notifying_skip_placement, Toast.LENGTH_LONG).show();
  }
}
