/*
 * Builds a CartAbandonmentPresenter from a stored CartAbandonmentView, the session preferences and
 * a CartAbandonmentFlowResolver. The view is fixed at construction, and every argument is
 * null-checked with Kotlin's Intrinsics.checkNotNullParameter.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.presentation.purchase.CartAbandonmentFlowResolver;
import com.pelbeza.android.presentation.purchase.CartAbandonmentPresenter;
import com.pelbeza.android.presentation.purchase.CartAbandonmentView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class CartAbandonmentPresentationModule {

    private final CartAbandonmentView view;

    public CartAbandonmentPresentationModule(CartAbandonmentView view) {
        // Throws, naming "view", if the argument is null, so the field is never null.
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public final CartAbandonmentPresenter providePresenter(SessionPreferencesDataSource sessionPreferencesDataSource,
                                                           CartAbandonmentFlowResolver cartAbandonmentResolver) {

        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        Intrinsics.checkNotNullParameter(cartAbandonmentResolver, "cartAbandonmentResolver");

        // Unlike other presenters built in this package, this one takes no subscription container;
        // the view comes first.
        return new CartAbandonmentPresenter(view, sessionPreferencesDataSource, cartAbandonmentResolver);
    }

}
