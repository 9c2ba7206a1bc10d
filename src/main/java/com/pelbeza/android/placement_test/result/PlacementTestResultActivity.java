/*
 * Shows the placement test outcome. The PlacementTestResult comes from the launching intent, and
 * its level string is turned into a UiPlacementLevel. The presenter is told the level first. Then
 * the title, subtitle and levels view are filled in, and the session preferences record the level,
 * the finished test and the first lesson position. After the first layout pass the level list is
 * animated on a fresh start or redrawn after recreation. Continue clicks and back presses both go
 * to presenter.onContinueClicked. The presenter reaches the screen through openDashboard,
 * openNextStep and finishScreen.
 */
package com.pelbeza.android.placement_test.result;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.base_ui.UiPlacementLevel;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.libraries.core.DeepLinkType;

import java.util.HashMap;

import unnamed.LayoutIds;
import unnamed.BasePresenter;
import unnamed.StringIds;
import unnamed.PlacementTestResult;
import unnamed.PlacementLevelsView;
import unnamed.PlacementTestResultInjector;
import kotlin.jvm.functions.Function0;
import unnamed.OnboardingStep;
import unnamed.OnboardingStepHelper;
import unnamed.Lazy2;
import unnamed.IntentExtras;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DeepLinkAction;
import unnamed.SessionPreferencesDataSource;
import unnamed.PlacementTestResultView;
import unnamed.ResourceIds3;
import unnamed.PlacementTestResultPresenter;
import unnamed.UiLanguage;

public final class PlacementTestResultActivity extends BaseActionBarActivity implements PlacementTestResultView {
    public PlacementLevelsView levelResultView;
    /**
     * getPlacementTestResult reads this holder's value, whose function pulls the result extra from
     * the launching intent.
     */
    public final Lazy2<PlacementTestResult> placementTestResult = LazyKt.b(new Function0<PlacementTestResult>() {
        @Override
        public final PlacementTestResult invoke() {
            return IntentExtras.getPlacementTestResult(getIntent());
        }
    });

    public TextView subTitleView;
    public TextView titleView;
    public HashMap viewCache;
    public PlacementTestResultPresenter presenter;

    public final PlacementTestResult getPlacementTestResult() {
        return (PlacementTestResult) this.placementTestResult.getValue();
    }

    /**
     * Fills the title, subtitle, level layout and levels-list container fields, which later
     * methods read. Each lookup throws NullPointerException if the layout lacks that id.
     */
    public final void bindViews() {
        View findViewById = findViewById(ResourceIds3.title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.title)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = findViewById(ResourceIds3.sub_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.sub_title)");
        this.subTitleView = (TextView) findViewById2;
        View findViewById3 = findViewById(ResourceIds3.level_view);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.level_view)");
        this.levelResultViewLayout = findViewById3;
        View findViewById4 = findViewById(ResourceIds3.container_levels_list);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.container_levels_list)");
        this.containerLevelsList = findViewById4;
        findViewById(ResourceIds3.continue_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                getPresenter().onContinueClicked();
            }
        });
    }

    public final void showResult(UiPlacementLevel level, Language language, int resultLesson, int levelPercentage) {
        UiLanguage withLanguage = UiLanguage.Companion.withLanguage(language);

        View view = this.levelResultViewLayout;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("levelResultViewLayout");
            throw null;
        }
        // levelResultView exists only after this line, and the layout listener in animateLevelList
        // uses it. So showResult must run before the first layout pass, as onCreate ensures.
        this.levelResultView = new PlacementLevelsView(view, getApplicationContext(), level, levelPercentage);

        TextView textView = this.titleView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        int achievementTitleRes = level.getAchievementTitleRes();
        // Throws NullPointerException when no UiLanguage matches the learning language.
        Intrinsics.checkNotNull(withLanguage);
        // The language's user-facing name is the single format argument of the level's achievement
        // title.
        Object[] objArr = {getString(withLanguage.getUserFacingStringResId())};
        textView.setText(getString(achievementTitleRes, objArr));

        TextView textView2 = this.subTitleView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subTitle");
            throw null;
        }
        // Level A1 with lesson 1 shows the reached_level_a0 text. Otherwise the lesson number,
        // level id and level title fill based_on_results. For example, lesson 7 passes "7" as the
        // first argument.
        textView2.setText((level.isA1()) && (resultLesson == 1) ? getString(StringIds.reached_level_a0) : getString(StringIds.based_on_results, String.valueOf(resultLesson), level.getId(), getString(level.getTitleRes())));
        SessionPreferencesDataSource sessionPreferencesDataSource = getSessionPreferencesDataSource();
        sessionPreferencesDataSource.saveUserLevelSelected(level.toCourseLevel());
        sessionPreferencesDataSource.saveFinishedPlacementTest();
        // Stores a zero-based position: result lesson 7 is saved as 6. This reads the lesson from
        // the intent result, not from the resultLesson parameter.
        sessionPreferencesDataSource.saveFirstLessonPositionToOpenFromOnboarding(getPlacementTestResult().getResultLesson() - 1);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void finishScreen() {
        finish();
    }

    public final PlacementTestResultPresenter getPresenter() {
        PlacementTestResultPresenter placementTestResultPresenter = this.presenter;
        if (placementTestResultPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return placementTestResultPresenter;
    }

    /**
     * Back is treated like Continue, and super is not called, so the default back handling never
     * finishes the screen by itself.
     */
    @Override
    public void onBackPressed() {
        PlacementTestResultPresenter placementTestResultPresenter = this.presenter;
        if (placementTestResultPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        placementTestResultPresenter.onContinueClicked();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        bindViews();
        // The intent result's level string is turned into the UiPlacementLevel shared by
        // presenter.onCreate and showResult.
        UiPlacementLevel level = UiPlacementLevel.Companion.fromString(getPlacementTestResult().getResultLevel());
        PlacementTestResultPresenter placementTestResultPresenter = this.presenter;
        if (placementTestResultPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        placementTestResultPresenter.onCreate(level);
        Language language = IntentExtras.getLearningLanguage(getIntent());
        Intrinsics.checkNotNullExpressionValue(language, "IntentHelper.getLearningLanguage(intent)");
        showResult(level, language, getPlacementTestResult().getResultLesson(), getPlacementTestResult().getLevelPercentage());
        // Runs last so that levelResultView already exists when the layout listener fires.
        animateLevelList(bundle);
    }

    @Override
    public void onStop() {
        super.onStop();
        BasePresenter placementTestResultPresenter = this.presenter;
        if (placementTestResultPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The presenter is released on every stop, so a screen that comes back after onStop has a
        // destroyed presenter.
        placementTestResultPresenter.onDestroy();
    }

    @Override
    public void openDashboard(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        UiPlacementLevel level = UiPlacementLevel.Companion.fromString(getPlacementTestResult().getResultLevel());
        // Deep links to objective selection at the result's course level. The lesson index is
        // zero-based, so result lesson 3 becomes 2, matching the position saved in showResult.
        DeepLinkAction.CourseLevelDeepLink deepLinkAction = new DeepLinkAction.CourseLevelDeepLink(DeepLinkType.OBJECTIVE_SELECTION, level.toCourseLevel(), language, getPlacementTestResult().getResultLesson() - 1);
        getNavigator().openBottomBarScreenFromDeeplink(this, deepLinkAction, false);
    }

    @Override
    public void openNextStep(OnboardingStep step) {
        Intrinsics.checkNotNullParameter(step, "step");
        OnboardingStepHelper.toOnboardingStep(getNavigator(), this, step);
        // finishAffinity also closes the activities below this one in the task that share its
        // affinity, so back from the next step does not return to the test flow.
        finishAffinity();
    }

    public final void setPresenter(PlacementTestResultPresenter placementTestResultPresenter) {
        Intrinsics.checkNotNullParameter(placementTestResultPresenter, "<set-?>");
        this.presenter = placementTestResultPresenter;
    }

    @Override
    public void injectDependencies() {
        PlacementTestResultInjector.inject(this);
    }

    @Override
    public void initViews3() {
        setContentView(LayoutIds.activity_placement_test_result);
    }

    /**
     * The listener removes itself on its first call, so it runs once. That call comes after
     * layout, when containerLevelsList has a real height rather than 0.
     */
    public final void animateLevelList(final Bundle bundle) {
        View view = this.levelResultViewLayout;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("levelResultViewLayout");
            throw null;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                levelResultViewLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // A null bundle means first creation, which gets the animation. A recreated screen
                // is redrawn at its final state.
                if (bundle == null) {
                    levelResultView.animateList(containerLevelsList.getHeight());
                } else {
                    levelResultView.redraw(containerLevelsList.getHeight());
                }
            }
        });
    }

    /**
     * Assigned in bindViews and read by showResult and animateLevelList.
     */
    public View levelResultViewLayout;
    public View containerLevelsList;
}
