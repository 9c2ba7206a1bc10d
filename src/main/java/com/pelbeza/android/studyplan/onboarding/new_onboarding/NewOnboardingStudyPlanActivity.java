/*
 * Hosts the study plan onboarding in one fragment container and lets an injected presenter drive
 * it. The presenter chooses what to show through showScreen: the summary screen puts up the
 * motivation fragment, the minutes chooser is added over it, and the confirmation screen only
 * reveals a loading overlay. Choices and results coming back from the fragments (motivation,
 * minutes per day, the estimation) go straight to the presenter. openNextStep hides the overlay
 * and navigates to the next onboarding step. The presenter field must be filled through injection
 * or setPresenter before any lifecycle or listener call, or those calls throw.
 */
package com.pelbeza.android.studyplan.onboarding.new_onboarding;

import android.os.Bundle;
import android.view.View;

import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.common.studyplan.StudyPlanMotivation;
import com.pelbeza.android.domain_model.course.Language;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ActivityUtils;
import unnamed.AndroidHelpersKt;
import kotlin.jvm.functions.Function0;
import com.pelbeza.android.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import unnamed.LanguageMappingsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MinutesChooserFragmentFactory;
import unnamed.MotivationFragmentFactory;
import unnamed.MotivationListener;
import unnamed.NewOnboardingStudyPlanView;
import unnamed.OnboardingNavigation;
import unnamed.OnboardingStep;
import kotlin.jvm.internal.PropertyReference;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;
import unnamed.StudyPlanEstimation;
import unnamed.StudyPlanOnboardingPresenter;
import unnamed.StudyPlanScreen;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import unnamed.ViewBindings;
import unnamed.ViewExtensionsKt;

public final class NewOnboardingStudyPlanActivity extends BaseActionBarActivity
        implements MotivationListener, NewOnboardingStudyPlanView {

    /**
     * Property metadata that loadingViewDelegate needs to resolve its value; slot 0 describes
     * loadingView and is filled once in the static initializer.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Stays null until injection or setPresenter fills it; every method that reads it throws
     * UninitializedPropertyAccessException while it is null.
     */
    public StudyPlanOnboardingPresenter presenter;
    public final ReadOnlyProperty loadingViewDelegate;
    /**
     * View lookup cache keyed by view id, created on the first cached lookup and emptied by
     * _$_clearFindViewByIdCache.
     */
    public HashMap _$_findViewCache;
    /**
     * Read from the session preferences on first access and then kept for the life of the
     * activity.
     */
    public final Lazy learningLanguage;
    /**
     * Reads the intent's HIDE_TOOLBAR_KEY extra on first access and then keeps the result.
     */
    public final Lazy hideToolbar;

    public final Language getLearningLanguage() {
        return (Language) learningLanguage.getValue();
    }

    public NewOnboardingStudyPlanActivity() {
        // Lazy providers defer reading the intent and preferences until they are first used, since
        // an activity has no intent while it is still being constructed.
        this.learningLanguage = LazyKt.lazy(new LastLearningLanguageProvider());
        this.hideToolbar = LazyKt.lazy(new HideToolbarProvider());
        // Resolves the loading overlay by id when it is read, so getLoadingView only works after
        // initViews has set the content view.
        this.loadingViewDelegate = ViewBindings.bindView(this, R.id.loading_view_background);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero resource ids turn off the closing transition animation, and this must come after
        // super.finish to apply to this close.
        overridePendingTransition(0, 0);
    }

    @Override
    public void injectDependencies() {
        ActivityUtils.inject(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_new_onboarding_study_plan);
    }

    public final View getLoadingView() {
        // Passes property metadata slot 0 so the delegate knows it is serving loadingView.
        return (View) loadingViewDelegate.getValue(this, delegatedProperties[0]);
    }

    public final boolean shouldHideToolbar() {
        return ((Boolean)hideToolbar.getValue());
    }

    /**
     * Builds the language's display name from its UI mapping and replaces the container's content
     * with the motivation fragment. If the learning language has no UI mapping, checkNotNull
     * throws instead of showing a screen.
     */
    public final void openMotivationScreen() {
        Language language = getLearningLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "learningLanguage");
        UiLanguage uiLanguage = LanguageMappingsKt.toUi(language);
        Intrinsics.checkNotNull(uiLanguage);
        String languageName = getString(uiLanguage.getUserFacingStringResId());
        Intrinsics.checkNotNullExpressionValue(languageName, "getString(learningLangua\u2026!!.userFacingStringResId)");
        AndroidHelpersKt.replaceFragment(this, MotivationFragmentFactory.createNewOnboardingStudyPlanMotivationFragment(languageName, shouldHideToolbar()), R.id.fragment_content_container, null, null, null, null, null, false, 252, null);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public View _$_findCachedViewById(int id) {
        // Builds the map on the first lookup, so an activity that never uses the cache never
        // allocates it.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        // A stored null counts as a miss, so an id with no matching view is searched for again on
        // every call.
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public final StudyPlanOnboardingPresenter getPresenter() {
        StudyPlanOnboardingPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    public final void setPresenter(StudyPlanOnboardingPresenter presenter) {
        // A null presenter is refused here, so the field can only move from null to a real
        // presenter.
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.presenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the status bar colour before the presenter starts, so the first screen appears with
        // that colour already in place.
        AndroidHelpersKt.changeStatusBarColor$default(this, R.color.pelbeza_grey_xlite_background, false, 2, null);
        StudyPlanOnboardingPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        presenter.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StudyPlanOnboardingPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        presenter.onDestroy();
    }

    public final void openMinutesChooser(StudyPlanMotivation motivation) {
        // Adds the minutes chooser on top of the motivation fragment instead of replacing it, so
        // the motivation screen stays underneath.
        AndroidHelpersKt.addFragment(this, MinutesChooserFragmentFactory.createNewOnboardingStudyPlanMinutesChooserFragment(motivation), R.id.fragment_content_container, null, null, null, null, null, false, 252, null);
    }

    @Override
    public void onError() {
        AlertToast.makeText(this, R.string.error_comms, 0).show();
    }

    @Override
    public void onEstimationReceived(StudyPlanEstimation estimation) {
        Intrinsics.checkNotNullParameter(estimation, "estimation");
        StudyPlanOnboardingPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        // Hands the estimation produced by the fragment to the presenter, which saves it as the
        // study plan.
        presenter.saveStudyPlan(estimation);
    }

    @Override
    public void onMinutesPerDaySelected(int minutes) {
        StudyPlanOnboardingPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        presenter.onMinutesPerDaySelected(minutes);
    }

    @Override
    public void onMotivationSelected(StudyPlanMotivation motivation) {
        Intrinsics.checkNotNullParameter(motivation, "motivation");
        StudyPlanOnboardingPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        presenter.onMotivationSelected(motivation);
    }

    @Override
    public void openNextStep(OnboardingStep step) {
        Intrinsics.checkNotNullParameter(step, "step");
        // Hides the overlay that the confirmation screen made visible, so it does not stay up over
        // whatever comes next.
        ViewExtensionsKt.gone(this.getLoadingView());
        OnboardingNavigation.toOnboardingStep(this.getNavigator(), this, step);
    }

    @Override
    public void showScreen(StudyPlanScreen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        // Maps each screen type to a UI action: SummaryScreen opens the motivation fragment,
        // MinutesChooserScreen opens the chooser with that screen's motivation, and
        // ConfirmationScreen shows the loading overlay. Any other subtype throws
        // NoWhenBranchMatchedException.
        if (screen instanceof StudyPlanScreen.SummaryScreen) {
            this.openMotivationScreen();
        } else if (screen instanceof StudyPlanScreen.MinutesChooserScreen) {
            this.openMinutesChooser(((StudyPlanScreen.MinutesChooserScreen)screen).getMotivation());
        } else {
            if (!(screen instanceof StudyPlanScreen.ConfirmationScreen)) {
                throw new NoWhenBranchMatchedException();
            }

            // Confirmation leaves the fragments as they are; it only shows the overlay until
            // openNextStep hides it.
            ViewExtensionsKt.visible(this.getLoadingView());
        }

    }


    static {
        // Metadata of the delegated loadingView property.
        KProperty[] properties = new KProperty[1];
        // Describes the loadingView property by name and getter signature; this is the metadata
        // the view-binding delegate receives.
        PropertyReference loadingViewProperty = new PropertyReference(NewOnboardingStudyPlanActivity.class, "loadingView", "getLoadingView()Landroid/view/View;", 0);
        Reflection.property1(loadingViewProperty);
        properties[0] = loadingViewProperty;
        delegatedProperties = properties;
    }

    private final class HideToolbarProvider extends Lambda implements Function0 {

        HideToolbarProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return isHideToolbarRequested();
        }

        private boolean isHideToolbarRequested() {
            // Gives false when the intent lacks the extra, so the toolbar stays unless a caller
            // asks to hide it.
            return (NewOnboardingStudyPlanActivity.this.getIntent().getBooleanExtra(
                    "HIDE_TOOLBAR_KEY", false));
        }
    }

    private final class LastLearningLanguageProvider extends Lambda implements Function0 {

        LastLearningLanguageProvider() {
            super(0);
        }

        @Override
        public Language invoke() {
            return getLastLearningLanguage();
        }

        private Language getLastLearningLanguage() {
            // A null value returned here surfaces later as an exception in openMotivationScreen's
            // null check.
            return (getSessionPreferencesDataSource().getLastLearningLanguage());
        }
    }
}
