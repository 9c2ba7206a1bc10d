/*
 * Hosts the onboarding, login, password-reset and partner splash screens and sends the user onward
 * once login or registration ends. Fragments report through the LoginListener and RegisterListener
 * callbacks. The activity passes those results to the injected presenter, which calls back through
 * the view interfaces to open the next screen through the navigator. The language chosen during
 * registration is held in a field and saved across recreation, and the placement chooser is later
 * opened with it. Each sub-screen is added on top of the first fragment and pushed onto the back
 * stack.
 */
package com.pelbeza.android.ui.loginregister;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.view.View;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.Platform;
import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.androidcommon.util.UIUtils;
import com.pelbeza.android.base_ui.DefaultFragmentHostActivity;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.login.model.RegistrationType;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.module.presentation.OnBoardingPresentationModule;
import com.pelbeza.android.module.presentation.UpdateLoggedUserPresentationModule;
import com.pelbeza.android.presentation.bootstrap.PartnerSplashcreenView;
import com.pelbeza.android.presentation.login.OnBoardingPresenter;
import com.pelbeza.android.presentation.login.OnBoardingView;
import com.pelbeza.android.presentation.profile.RegisteredUserLoadedView;
import com.pelbeza.android.ui.loginregister.login.ConfirmNewPasswordFragment;
import com.pelbeza.android.ui.loginregister.login.LoginFragment;
import com.pelbeza.android.ui.loginregister.login.LoginListener;
import com.pelbeza.android.ui.loginregister.login.ResetPasswordFragment;
import com.pelbeza.android.ui.loginregister.register.RegisterCourseSelectionFragment;
import com.pelbeza.android.ui.loginregister.register.RegisterFragment;
import com.pelbeza.android.ui.loginregister.register.RegisterListener;
import com.pelbeza.android.ui.on_boarding.OnBoardingFragment;

import java.util.Date;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class OnBoardingActivity extends DefaultFragmentHostActivity implements PartnerSplashcreenView,
        OnBoardingView, RegisteredUserLoadedView, LoginListener, RegisterListener {

    /**
     * Assigned by OnBoardingActivity_MembersInjector.injectMPresenter, which writes it directly,
     * so it is package-private rather than private.
     */
    OnBoardingPresenter presenter;

    /**
     * Null until registration finishes or until it is restored from the saved state under
     * "extra_language".
     */
    Language language;

    public static void launch(Context context) {
        Intent intent = buildIntentWithDeeplink(context);
        context.startActivity(intent);
    }

    /**
     * Builds the same intent as launch and adds the deep-link marker. On a fresh start, that
     * marker makes onContentCreate open ConfirmNewPasswordFragment instead of the onboarding
     * fragment.
     */
    public static void launchWithDeepLink(Activity activity) {
        Intent intent = buildIntentWithDeeplink(activity);
        IntentHelper.putIsFromDeeplink(intent);
        activity.startActivity(intent);
    }

    /**
     * CLEAR_TASK only takes effect together with NEW_TASK. Together they replace the existing
     * task, so Back cannot return to screens that were open before.
     */
    public static Intent buildIntentWithDeeplink(Context context) {
        Intent intent = buildIntent(context);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent buildIntent(Context context) {
        return new Intent(context, OnBoardingActivity.class);
    }

    @Override
    public void onContentCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // On recreation the fragment manager has already restored the fragments, so only the
        // language and the toolbar visibility are reapplied. The toolbar stays hidden only while
        // the fragment found in the content container is the onboarding one.
        if (savedInstanceState != null) {
            language = (Language) savedInstanceState.getSerializable("extra_language");

            if (getSupportFragmentManager().findFragmentById(getContentViewId()) instanceof OnBoardingFragment) {
                getToolbar().setVisibility(View.GONE);
            } else {
                getToolbar().setVisibility(View.VISIBLE);
            }
        } else {
            // On a fresh start the deep-link marker alone picks the first fragment, and the
            // toolbar starts hidden in both cases.
            if (IntentHelper.isFromDeeplink(getIntent())) {
                openFragment(ConfirmNewPasswordFragment.newInstance(), false);
            } else {
                openFragment(OnBoardingFragment.Companion.newInstance(), false);
            }
            getToolbar().setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void redirectToOnboardingScreen() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved so that a language picked during registration survives recreation before the
        // placement test opens.
        outState.putSerializable("extra_language", language);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void injectDependencies() {
        PelbezaApplication application = (PelbezaApplication) getApplication();

        // Builds the update-user component first and gets the onboarding component from it. The
        // onboarding module receives this activity three times, and the resulting component
        // injects the presenter and the base-class fields.
        application.getMainModuleComponent()
                .getUpdateLoggedUserPresentationComponent(new UpdateLoggedUserPresentationModule(this))
                .getOnBoardingPresentationComponent(new OnBoardingPresentationModule(this, this, this))
                .inject(this);
    }

    @Override
    public void onRegisterProcessFinished(RegistrationType registrationType, Language language) {
        // Stored before the presenter runs, because openPlacementTest reads this field when it
        // opens the placement chooser.
        this.language = language;
        presenter.onRegisterProcessFinished(registrationType);
    }

    @Override
    public void onLoginProcessFinished() {
        // Gives the presenter the SIM operator and the tablet flag read from Platform.
        presenter.onLoginProcessFinished(Platform.getSimOperator(this), Platform.isTablet(this));
    }

    @Override
    public void openPlacementTest() {
        redirectToPlacementTest(language);
        // Finishing after navigating keeps this activity out of the back stack behind the
        // placement chooser.
        finish();
    }

    @Override
    public void openFirstUnitAfterRegistration() {
        getNavigator().openUnitDetailAndFirstActivityAfterRegistration(this);
        // Also finishes after navigating, so Back from the unit screen does not return to
        // onboarding.
        finish();
    }

    @Override
    public void openRegisterFragment(Language selectedLanguage) {
        replaceFragment(RegisterFragment.newInstance(selectedLanguage));
    }

    @Override
    public void openCourseSelectionFragment() {
        replaceFragment(RegisterCourseSelectionFragment.newInstance());
    }

    @Override
    public void openLoginFragment() {
        replaceFragment(LoginFragment.newInstance());
    }

    @Override
    public int getFragmentContainerId() {
        return android.R.id.content;
    }

    @Override
    public void launchCourseScreen() {
        getNavigator().openBottomBarScreen(this, false);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void goToNextStep() {
        // Same sequence as the partner-splash timeout: open the course screen, then finish this
        // activity.
        redirectToCourseScreen();
        close();
    }

    @Override
    public void redirectToPlacementTest(Language language) {
        // Uses the stored field, set by onRegisterProcessFinished or restored in onContentCreate.
        getNavigator().openPlacementChooserScreen(this, this.language);
    }

    @Override
    public void openHowPelbezaWorksOnboarding(String socialAction) {
        getNavigator().openFirstUserExperienceOnBoarding(this, socialAction);
    }

    @Override
    public void openFreeTrialOnboarding() {
        getNavigator().openFreeTrialFirstExperienceOnBoarding(this);
    }

    @Override
    public void openOptInPromotionPage() {
        getNavigator().openOptInPromotion(this);
    }

    @Override
    public void showPartnerLogo(String partnerSplash) {
        // Replaces the current screen with the splash fragment without adding it to the back
        // stack, in the same way as the first fragment.
        openFragment(PartnerSplashScreenFragment.newInstance(), false);
        // The handler is bound to the calling thread's looper. After 3000 ms (3 s) it opens the
        // course screen and finishes this activity.
        new Handler().postDelayed(this::finishAfterPartnerSplash, 3000);
    }

    private void finishAfterPartnerSplash() {
        redirectToCourseScreen();
        close();
    }

    @Override
    public void redirectToCourseScreen() {
        launchCourseScreen();
    }

    public void onRegisterButtonClicked() {
        presenter.onRegisterButtonClicked();
    }

    public void setStatusBarTopPadding(int rootViewId) {
        // Pushes the root view's content down by the status bar height and resets the left, right
        // and bottom padding to 0.
        int height = Platform.getStatusBarHeight(getResources());
        View rootView = findViewById(rootViewId);
        rootView.setPadding(0, height, 0, 0);
    }

    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // The fragment is added on top of the current one, which stays in the container. It is put
        // on the back stack, so Back pops it using the last two animations.
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.fade_in,
                        R.anim.slide_out_right)
                .addToBackStack(null)
                .add(getContentViewId(), fragment);

        // Committing after the state is saved throws IllegalStateException. In that case the
        // transaction is dropped and the requested screen is not shown.
        if (!fragmentManager.isStateSaved()) {
            transaction.commit();
        }
    }

    public void openForgottenPasswordFragment() {
        replaceFragment(ResetPasswordFragment.newInstance());
    }

    public void onSendResetLinkSuccess() {
        // Pops the reset-password screen to return to the previous one, then hides the keyboard
        // left open from the email field.
        getSupportFragmentManager().popBackStack();
        UIUtils.hideKeyboard(this);
    }

    @Override
    public void onRegisteredUserLoaded(User user, RegistrationType source) {
        // Hands the loaded user and the registration source to the presenter, which may call back
        // sendUserRegisteredEvent.
        presenter.handleLoadedUser(source, user);
    }

    @Override
    public void sendUserRegisteredEvent(RegistrationType registrationType, Language learningLanguage, Language translationLanguage, String socialContext) {
        // The user metadata is refreshed before the registration event is sent. The event uses the
        // current time as its timestamp.
        getAnalyticsSender().updateUserMetadata();
        getAnalyticsSender().sendUserRegisteredEvent(new Date(), learningLanguage, translationLanguage, registrationType, socialContext);
    }

}
