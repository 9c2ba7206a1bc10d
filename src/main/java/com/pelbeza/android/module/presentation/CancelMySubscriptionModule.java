/*
 * Holds the two views of the cancel-subscription screen and builds a CancelMySubscriptionPresenter
 * from them, the shared subscription container and two use cases. Every constructor and method
 * argument goes through Kotlin's Intrinsics.checkNotNullParameter, which throws on null and names
 * the parameter. A missing dependency therefore fails at the module boundary instead of later
 * inside the presenter.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.CancelMySubscriptionUseCase;
import com.pelbeza.android.domain.user.LoadUserActiveSubscriptionUseCase;
import com.pelbeza.android.presentation.purchase.LoadUserActiveSubscriptionView;
import com.pelbeza.android.presentation.subscriptions.CancelMySubscriptionPresenter;
import com.pelbeza.android.presentation.subscriptions.CancelMySubscriptionView;

import kotlin.jvm.internal.Intrinsics;

public final class CancelMySubscriptionModule {

    /**
     * Set once in the constructor and shared by every presenter this module creates.
     */
    private final CancelMySubscriptionView view;
    private final LoadUserActiveSubscriptionView loadUserSubscriptionView;

    public CancelMySubscriptionModule(CancelMySubscriptionView view,
                                      LoadUserActiveSubscriptionView loadUserSubscriptionView) {
        // Both checks run before either field is assigned, so a module with a null view is never
        // constructed.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(loadUserSubscriptionView, "loadUserSubscriptionView");
        this.view = view;
        this.loadUserSubscriptionView = loadUserSubscriptionView;
    }


    /**
     * Called through CancelMySubscriptionModule_ProvideSubscriptionStatusPresenterFactory. Being
     * final, it cannot be overridden to return something else.
     */
    public final CancelMySubscriptionPresenter provideSubscriptionStatusPresenter(PelbezaCompositeSubscription pelbezaComposition,
                                                                                  CancelMySubscriptionUseCase cancelMySubscriptionUseCase,
                                                                                  LoadUserActiveSubscriptionUseCase loadUserActiveSubscriptionUseCase) {

        // Validated here even though Dagger's providers supply them, because direct callers of
        // this public method bypass the factory.
        Intrinsics.checkNotNullParameter(pelbezaComposition, "pelbezaComposition");
        Intrinsics.checkNotNullParameter(cancelMySubscriptionUseCase, "cancelMySubscriptionUseCase");
        Intrinsics.checkNotNullParameter(loadUserActiveSubscriptionUseCase, "loadUserActiveSubscriptionUseCase");
        // A new presenter is returned per call. view precedes loadUserSubscriptionView in the
        // constructor, matching the order of the fields.
        return new CancelMySubscriptionPresenter(pelbezaComposition, view, loadUserSubscriptionView,
                cancelMySubscriptionUseCase, loadUserActiveSubscriptionUseCase);
    }
}
