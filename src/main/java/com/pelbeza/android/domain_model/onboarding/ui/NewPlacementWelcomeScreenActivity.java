/*
 * Runs the welcome step of the placement part of onboarding. onCreate shows a welcome fragment
 * built from the saved user name and last learning language, and the fragment's callbacks then
 * choose the next step. Taking the placement test calls the presenter's goToNextStep with true.
 * Picking a level saves it with a first lesson position of 0, and choosing the study plan clears
 * any saved level; both then call goToNextStep with false. The presenter answers through
 * openNextStep, which routes with OnboardingRouter, and it must be set through setPresenter before
 * any of these callbacks or onDestroy run, or they throw.
 */
package com.pelbeza.android.domain_model.onboarding.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain_model.onboarding.ui.model.UiLanguageLevel;

import java.util.HashMap;

import unnamed.FragmentIds;
import unnamed.LevelSelectionFragments;
import unnamed.LevelSelectionListener;
import unnamed.LevelSelectorLayouts;
import unnamed.oy8;
import unnamed.AndroidHelpersKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.xz8;
import unnamed.sv8;
import unnamed.uv8;
import unnamed.LanguageMappingsKt;
import unnamed.NextStepOnboardingPresenter;
import unnamed.NewPlacementInjector;
import unnamed.NewPlacementWelcomeScreenListener;
import unnamed.OnboardingRouter;
import unnamed.OnboardingStep;
import unnamed.PlacementChooserFragments;
import unnamed.TransitionAnimations;
import unnamed.OnboardingColors;
import unnamed.UiLanguage;

public final class NewPlacementWelcomeScreenActivity extends BaseActionBarActivity implements NewPlacementWelcomeScreenListener, LevelSelectionListener {
    /**
     * Created on the first lookup and keyed by view id; _$_clearFindViewByIdCache empties it.
     */
    public HashMap _$_findViewCache;
    /**
     * Both delegates are built in the constructor from suppliers that read the session preferences
     * data source; getLearningLanguage and getUserName cast what getValue returns.
     */
    public final sv8 learningLanguage$delegate;
    public final sv8 userName$delegate;
    /**
     * Assigned through setPresenter; each use below throws an uninitialized property error while
     * it is still null.
     */
    public NextStepOnboardingPresenter presenter;

    public NewPlacementWelcomeScreenActivity() {
        final class UserNameSupplier extends xz8<String> implements oy8<String> {
            UserNameSupplier() {
                super(0);
            }

            @Override
            public final String invoke() {
                return NewPlacementWelcomeScreenActivity.this.getSessionPreferencesDataSource().getUserName();
            }
        }
        // The name read here must be non-null, or the check in openPlacementChooserWelcome throws.
        this.userName$delegate = uv8.b(new UserNameSupplier());
        final class LearningLanguageSupplier extends xz8<Language> implements oy8<Language> {
            LearningLanguageSupplier() {
                super(0);
            }

            @Override
            public final Language invoke() {
                return NewPlacementWelcomeScreenActivity.this.getSessionPreferencesDataSource().getLastLearningLanguage();
            }
        }
        // The last learning language read here must map through LanguageMappingsKt.toUi to a
        // non-null UiLanguage for the welcome fragment to be built.
        this.learningLanguage$delegate = uv8.b(new LearningLanguageSupplier());
    }

    public final String getUserName() {
        return (String)this.userName$delegate.getValue();
    }

    public final Language getLearningLanguage() {
        return (Language)this.learningLanguage$delegate.getValue();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A null from findViewById is stored too, but get then returns null again, so ids with no
        // view are looked up anew on every call.
        View view = (View)this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    public final void openPlacementChooserWelcome() {
        String username = getUserName();
        // The name and the language must both be non-null; either one missing throws here before
        // any fragment is shown.
        Intrinsics.checkNotNullExpressionValue(username, "username");
        Language learningLanguage = getLearningLanguage();
        Intrinsics.checkNotNullExpressionValue(learningLanguage, "learningLanguage");
        // checkNotNull throws if the language has no UI mapping; the resource id the mapping gives
        // is turned into the language name passed to the fragment.
        UiLanguage uiLanguage = LanguageMappingsKt.toUi(learningLanguage);
        Intrinsics.checkNotNull(uiLanguage);
        String string = getString(uiLanguage.getUserFacingStringResId());
        Intrinsics.checkNotNullExpressionValue(string, "getString(learningLangua…!!.userFacingStringResId)");
        // The welcome fragment gets the user name and the language label and goes into
        // fragment_content_container.
        AndroidHelpersKt.replaceFragment$default(this, PlacementChooserFragments.createPlacementChooserWelcomeScreenFragment(username, string), FragmentIds.fragment_content_container, null, null, null, null, null, false, 252, null);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition has to come right after super.finish to set the exit animation
        // for this activity.
        overridePendingTransition(TransitionAnimations.slide_out_left_exit, TransitionAnimations.slide_in_right_enter);
    }

    public final NextStepOnboardingPresenter getPresenter() {
        NextStepOnboardingPresenter nextStepOnboardingPresenter = this.presenter;
        if (nextStepOnboardingPresenter != null) {
            return nextStepOnboardingPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void navigateToNewOnboardingStudyPlan() {
        // Passing null clears any level stored earlier by onLevelSelected, so the study plan path
        // does not reuse an earlier choice.
        getSessionPreferencesDataSource().saveUserLevelSelected(null);
        NextStepOnboardingPresenter nextStepOnboardingPresenter = this.presenter;
        if (nextStepOnboardingPresenter != null) {
            // false here and in onLevelSelected; only navigateToPlacementTest passes true.
            nextStepOnboardingPresenter.goToNextStep(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void navigateToPlacementTest() {
        NextStepOnboardingPresenter nextStepOnboardingPresenter = this.presenter;
        if (nextStepOnboardingPresenter != null) {
            nextStepOnboardingPresenter.goToNextStep(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void navigateToSelectMyLevel() {
        // Uses addFragment into the same container where the welcome screen used replaceFragment;
        // the chosen level comes back through onLevelSelected.
        AndroidHelpersKt.addFragment$default(this, LevelSelectionFragments.createNewPlacementChooserLevelSelectionFragment(), FragmentIds.fragment_content_container, null, null, null, null, null, false, 252, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AndroidHelpersKt.changeStatusBarColor$default(this, OnboardingColors.pelbeza_grey_xlite_background, false, 2, null);
        // Runs on every create, with or without a saved bundle, so the welcome fragment is put in
        // again each time.
        openPlacementChooserWelcome();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's onDestroy runs after the activity's own, and an unset presenter throws
        // here.
        NextStepOnboardingPresenter nextStepOnboardingPresenter = this.presenter;
        if (nextStepOnboardingPresenter != null) {
            nextStepOnboardingPresenter.onDestroy();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void onLevelSelected(UiLanguageLevel uiLanguageLevel) {
        Intrinsics.checkNotNullParameter(uiLanguageLevel, "level");
        // Example: INTERMEDIATE carries UiPlacementLevel.b1, and its toCourseLevel result is saved
        // as the user's level; the first lesson position is then reset to 0 before moving on.
        getSessionPreferencesDataSource().saveUserLevelSelected(uiLanguageLevel.getPlacementLevel().toCourseLevel());
        getSessionPreferencesDataSource().saveFirstLessonPositionToOpenFromOnboarding(0);
        NextStepOnboardingPresenter nextStepOnboardingPresenter = this.presenter;
        if (nextStepOnboardingPresenter != null) {
            nextStepOnboardingPresenter.goToNextStep(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void openNextStep(OnboardingStep onboardingStep) {
        Intrinsics.checkNotNullParameter(onboardingStep, "step");
        // After routing, asks for no transition animation.
        OnboardingRouter.toOnboardingStep(getNavigator(), this, onboardingStep);
        overridePendingTransition(0, 0);
    }

    public final void setPresenter(NextStepOnboardingPresenter nextStepOnboardingPresenter) {
        Intrinsics.checkNotNullParameter(nextStepOnboardingPresenter, "<set-?>");
        this.presenter = nextStepOnboardingPresenter;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Each activity started from here gets this slide pair unless a later
        // overridePendingTransition call changes it.
        overridePendingTransition(TransitionAnimations.slide_out_right, TransitionAnimations.slide_in_left);
    }

    @Override
    public void injectDependencies() {
        // Hands this activity to NewPlacementInjector; setPresenter is the setter open for
        // assigning the presenter.
        NewPlacementInjector.inject(this);
    }

    @Override
    public void initViews() {
        setContentView(LevelSelectorLayouts.activity_new_placement_welcome_screen_activity);
    }
}
