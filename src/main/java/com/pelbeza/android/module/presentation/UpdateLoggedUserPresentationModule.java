/*
 * Holds the UserPremiumView passed at construction, rejecting null, and returns that same object
 * from provideUserPremiumView on every call.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.presentation.purchase.UserPremiumView;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateLoggedUserPresentationModule {
    private final UserPremiumView view;

    public UpdateLoggedUserPresentationModule(UserPremiumView view) {
        Intrinsics.checkNotNull(view, "view");
        this.view = view;
    }

    public final UserPremiumView provideUserPremiumView() {
        return this.view;
    }
}
