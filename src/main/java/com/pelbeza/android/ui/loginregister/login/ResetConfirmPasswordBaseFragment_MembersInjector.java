/*
 * Puts a ResetPasswordPresenter into a ResetConfirmPasswordBaseFragment by writing the fragment's
 * package-private presenter field. The dependency graph builds the injector with a provider
 * through create, and injectMembers takes one presenter from that provider for each fragment it
 * fills.
 */
package com.pelbeza.android.ui.loginregister.login;

import com.pelbeza.android.presentation.login.ResetPasswordPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetConfirmPasswordBaseFragment_MembersInjector implements MembersInjector<ResetConfirmPasswordBaseFragment> {
    private final Provider<ResetPasswordPresenter> presenterProvider;

    public ResetConfirmPasswordBaseFragment_MembersInjector(Provider<ResetPasswordPresenter> resetPasswordPresenterProvider) {
        this.presenterProvider = resetPasswordPresenterProvider;
    }

    public static MembersInjector<ResetConfirmPasswordBaseFragment> create(Provider<ResetPasswordPresenter> resetPasswordPresenterProvider) {
        return new ResetConfirmPasswordBaseFragment_MembersInjector(resetPasswordPresenterProvider);
    }

    public void injectMembers(ResetConfirmPasswordBaseFragment instance) {
        // The provider is consulted at injection time, not at construction, so a presenter is
        // obtained only when a fragment is actually injected.
        injectMPresenter(instance, this.presenterProvider.get());
    }

    /**
     * Static, so the component can assign a presenter it already holds without needing an injector
     * instance.
     */
    public static void injectMPresenter(ResetConfirmPasswordBaseFragment instance, ResetPasswordPresenter mPresenter) {
        instance.presenter = mPresenter;
    }
}
