/*
 * Holds the language-selector view given at construction and builds a
 * SocialLanguageSelectorPresenter around it. Before building, it null-checks the subscription, the
 * spoken-languages use case, the session preferences and the idling-resource holder. The matching
 * factory calls providePresenter whenever a presenter is requested.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.help_others.languageselector.UpdateUserSpokenLanguagesUseCase;
import com.pelbeza.android.presentation.help_others.languageselector.LanguageSelectorView;
import com.pelbeza.android.presentation.help_others.languageselector.SocialLanguageSelectorPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class SocialLanguageSelectorPresentationModule {
    private final LanguageSelectorView view;

    public SocialLanguageSelectorPresentationModule(LanguageSelectorView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    /**
     * Builds a new presenter on every call, and every presenter shares the one stored view. A
     * missing binding fails here with the parameter's name instead of inside the presenter. The
     * presenter constructor takes the view second, which differs from this method's parameter
     * order.
     */
    public final SocialLanguageSelectorPresenter providePresenter(PelbezaCompositeSubscription subscription, UpdateUserSpokenLanguagesUseCase updateUserSpokenLanguagesUseCase, SessionPreferencesDataSource sessionPreferences, IdlingResourceHolder idlingResourceHolder) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Intrinsics.checkNotNullParameter(updateUserSpokenLanguagesUseCase, "updateUserSpokenLanguagesUseCase");
        Intrinsics.checkNotNullParameter(sessionPreferences, "sessionPreferences");
        Intrinsics.checkNotNullParameter(idlingResourceHolder, "idlingResourceHolder");
        return new SocialLanguageSelectorPresenter(subscription, this.view, updateUserSpokenLanguagesUseCase, sessionPreferences, idlingResourceHolder);
    }
}
