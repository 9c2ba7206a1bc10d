/*
 * Bottom-sheet dialog that shows a login-redirect prompt and reports to analytics when the prompt
 * is viewed and which choice was taken. populate must run before show or dismiss. It stores the
 * registration type and analytics sender, builds the prompt view with a dismiss callback and a
 * login callback, and sets that view as content. show reports a view. dismiss reports a cancel
 * choice before closing, while the login callback reports a login choice and closes through the
 * superclass so that no cancel is sent.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.pelbeza.android.signup.loginredirect.LoginRedirectOptions;
import com.pelbeza.android.signup.loginredirect.LoginRedirectPromptView;
import com.pelbeza.android.ui_model.onboarding.UiRegistrationType;

public final class LoginRedirectDialog extends AnimatedBottomSheetDialog {
    /**
     * All three fields are set by populate; reading analyticsSender or registrationType before
     * then throws an uninitialized-property exception.
     */
    public AbstractAnalyticsTracker analyticsSender;
    public LoginRedirectPromptView promptView;
    public UiRegistrationType registrationType;

    public LoginRedirectDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "ctx");
    }

    /**
     * Sends the login option's name with the registration type; called from the login callback
     * after loginAction has run.
     */
    public final void onLoginClicked() {
        AbstractAnalyticsTracker abstractAnalyticsTracker = this.analyticsSender;
        if (abstractAnalyticsTracker == null) {
            // The helper itself throws, so the following throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
            throw null;
        }
        String name = LoginRedirectOptions.login.name();
        UiRegistrationType uiRegistrationType = this.registrationType;
        if (uiRegistrationType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("registrationType");
            throw null;
        }
        abstractAnalyticsTracker.sendLoginFailedPromptSelected(name, uiRegistrationType);
    }

    @Override
    public void dismiss() {
        // Every dismissal through this override, including the prompt's dismiss callback, is
        // reported as cancel before the sheet closes; if populate hasn't run, it throws before
        // anything closes.
        AbstractAnalyticsTracker abstractAnalyticsTracker = this.analyticsSender;
        if (abstractAnalyticsTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
            throw null;
        }
        String name = LoginRedirectOptions.cancel.name();
        UiRegistrationType uiRegistrationType = this.registrationType;
        if (uiRegistrationType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("registrationType");
            throw null;
        }
        abstractAnalyticsTracker.sendLoginFailedPromptSelected(name, uiRegistrationType);
        super.dismiss();
    }

    public final void populate(UiRegistrationType registrationType, Function0<Unit> loginAction, AbstractAnalyticsTracker analyticsSender) {
        Intrinsics.checkNotNullParameter(registrationType, "registrationType");
        Intrinsics.checkNotNullParameter(loginAction, "loginAction");
        Intrinsics.checkNotNullParameter(analyticsSender, "analyticsSender");
        this.registrationType = registrationType;
        this.analyticsSender = analyticsSender;
        Object companion = LoginRedirectPromptView.Companion;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // A fresh prompt view is built on each populate call and replaces any earlier one as
        // content.
        LoginRedirectPromptView loginRedirectPromptView = new LoginRedirectPromptView(context, null, 0, 6, null);
        this.promptView = loginRedirectPromptView;
        if (loginRedirectPromptView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("promptView");
            throw null;
        }

        // Closes the dialog through dismiss(), which reports the cancel choice
        final class DismissAction extends Lambda implements Function0 {
            public DismissAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                onInvoke();
                return Unit.INSTANCE;
            }

            public final void onInvoke() {
                LoginRedirectDialog.this.dismiss();
            }
        }

        // Runs the login action, reports the login choice and closes without the cancel report
        final class LoginClickAction extends Lambda implements Function0 {
            public LoginClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                onInvoke();
                return Unit.INSTANCE;
            }

            public final void onInvoke() {
                // If loginAction throws, neither the login report nor the close happens.
                loginAction.invoke();
                LoginRedirectDialog.this.onLoginClicked();
                LoginRedirectDialog.super.dismiss();
            }
        }

        loginRedirectPromptView.populate(new DismissAction(), new LoginClickAction());
        LoginRedirectPromptView currentPromptView = this.promptView;
        if (currentPromptView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("promptView");
            throw null;
        }
        setContentView(currentPromptView);
    }

    @Override
    public void show() {
        // The sheet is shown before the view is reported, so an unpopulated dialog is already
        // visible when the uninitialized-property exception is thrown.
        super.show();
        AbstractAnalyticsTracker abstractAnalyticsTracker = this.analyticsSender;
        if (abstractAnalyticsTracker != null) {
            UiRegistrationType uiRegistrationType = this.registrationType;
            if (uiRegistrationType != null) {
                abstractAnalyticsTracker.sendLoginFailedPromptViewed(uiRegistrationType);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("registrationType");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
            throw null;
        }
    }
}
