/*
 * Shows the outcome of a placement test carried in the launching intent: a title naming the level
 * and language, a subtitle chosen by level and lesson, and a level chart drawn by LevelResultView
 * once layout sizes are known. Continue opens the bottom-bar screen with a deep link to the result
 * lesson. Back opens it with no deep link and finishes this screen.
 */
package com.pelbeza.android.ui.placement_test;

import com.pelbeza.android.base_ui.UiPlacementLevel;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.PlacementTestResult;
import com.pelbeza.android.common.deeplink.DeepLinkAction;
import com.pelbeza.android.common.deeplink.DeepLinkType;

public class PlacementTestResultActivity extends BaseActionBarActivity {

    /**
     * Created in showResult and used by the layout listener, so showResult must run before that
     * listener fires.
     */
    LevelResultView levelResultView;
    @BindView(R.id.placement_test_result_title)
    TextView mTitle;
    @BindView(R.id.placement_test_result_subtitle)
    TextView mSubTitle;
    @BindView(R.id.level_result_layout)
    View mLevelResultViewLayout;
    @BindView(R.id.container_levels_list)
    View mContainerLevelsList;

    /**
     * The result and language are the only extras. onCreate and onContinueClick both read them
     * back from the intent.
     */
    public static void launch(Activity activity, PlacementTestResult result, Language courseLanguage) {
        Intent intent = new Intent(activity, PlacementTestResultActivity.class);
        IntentHelper.putPlacementTestResult(intent, result);
        IntentHelper.putLearningLanguage(intent, courseLanguage);
        activity.startActivity(intent);
    }

    @Override
    public void injectDependencies() {
        PelbezaApplication application = (PelbezaApplication) getApplication();

        application.getMainModuleComponent().getActivitiesComponent().inject(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        PlacementTestResult result = IntentHelper.getPlacementTestResult(intent);
        // showResult runs before setupLayoutListener so levelResultView is not null when the first
        // layout pass triggers the listener.
        showResult(result.getResultLevel(), IntentHelper.getLearningLanguage(intent), result.getResultLesson(), result.getLevelPercentage());
        setupLayoutListener(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // A null deep link opens the bottom-bar screen without a target lesson. finish keeps this
        // screen out of the back stack.
        getNavigator().openBottomBarScreenFromDeeplink(this, null, false);
        finish();
    }

    private void showResult(String resultLevel, Language language, int resultLesson, int levelPercentage) {
        UiPlacementLevel uiPlacementLevel = UiPlacementLevel.Companion.fromString(resultLevel);
        UiLanguage uiLanguage = UiLanguage.Companion.withLanguage(language);
        levelResultView = new LevelResultView(mLevelResultViewLayout, getApplicationContext(), uiPlacementLevel, levelPercentage);
        // The achievement title is filled with the user-facing name of the learning language.
        mTitle.setText(getString(uiPlacementLevel.getAchievementTitleRes(), getString(uiLanguage.getUserFacingStringResId())));
        // The subtitle has three cases: C1 names the language, A1 at lesson 1 shows a
        // start-from-the-beginning message, and anything else formats lesson, level id and level
        // title.
        if (uiPlacementLevel.isC1()) {
            String placementTestC1SubtitleInfinitiveText = getString(R.string.you_are_C1_for_language, getString(uiLanguage.getUserFacingStringResId()));
            mSubTitle.setText(placementTestC1SubtitleInfinitiveText);
        } else if (uiPlacementLevel.isA1() && resultLesson == 1) {
            mSubTitle.setText(R.string.you_need_to_start_with_A1);
        } else {
            // For example, lesson 3 at a level with id "B1" passes "3", "B1" and that level's
            // title string into the level_lesson_title format.
            mSubTitle.setText(getString(R.string.level_lesson_title, String.valueOf(resultLesson), uiPlacementLevel.getId(), getString(uiPlacementLevel.getTitleRes())));
        }
    }

    private void setupLayoutListener(final Bundle savedInstanceState) {
        // Heights are not measured until the first layout pass, so the container height is read
        // inside this callback rather than in onCreate.
        mLevelResultViewLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first means it runs only once, even though global layout
                // fires on every later layout.
                mLevelResultViewLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // A fresh start animates the list. A restored instance redraws it directly, so
                // recreation does not replay the animation.
                if (savedInstanceState == null) {
                    levelResultView.animateList(mContainerLevelsList.getHeight());
                } else {
                    levelResultView.redraw(mContainerLevelsList.getHeight());
                }
            }
        });
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_placement_test_result);
    }

    @OnClick(R.id.continue_button)
    public void onContinueClick() {
        PlacementTestResult result = IntentHelper.getPlacementTestResult(getIntent());
        Language language = IntentHelper.getLearningLanguage(getIntent());
        UiPlacementLevel resultLevel = UiPlacementLevel.Companion.fromString(result.getResultLevel());
        // The lesson is shifted down by one, so a result lesson of 1 becomes 0 in the deep link.
        // The level is converted with toCourseLevel. Unlike back, this screen is not finished
        // here.
        DeepLinkAction.GoToLessonInLevel deepLink = new DeepLinkAction.GoToLessonInLevel(DeepLinkType.OBJECTIVE_SELECTION, resultLevel.toCourseLevel(), language, result.getResultLesson() - 1);
        getNavigator().openBottomBarScreenFromDeeplink(this, deepLink, false);
    }

}
