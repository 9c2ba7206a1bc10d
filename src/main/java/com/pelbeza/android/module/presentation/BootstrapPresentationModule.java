/*
 * Builds the BootstrapPresenter for the partner splash screen. The constructor captures a
 * PartnerSplashcreenView, and providesBootstrapPresenter combines that stored view with the
 * collaborators passed in. BootstrapPresentationModule_ProvidesBootstrapPresenterFactory calls
 * providesBootstrapPresenter, so the module must be constructed with its view before any presenter
 * is requested.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.partners.LoadPartnerSplashScreenUseCase;
import com.pelbeza.android.presentation.bootstrap.BootstrapPresenter;
import com.pelbeza.android.presentation.bootstrap.PartnerSplashcreenView;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.PartnersDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.purchase.PurchaseRepository;

public class BootstrapPresentationModule {

    /**
     * Fixed at construction and passed to every presenter this module returns; unlike the
     * Kotlin-style modules, nothing here rejects a null view.
     */
    private final PartnerSplashcreenView view;

    public BootstrapPresentationModule(PartnerSplashcreenView view) {
        this.view = view;
    }

    public BootstrapPresenter providesBootstrapPresenter(PelbezaCompositeSubscription subscription,
            LoadPartnerSplashScreenUseCase loadPartnerInfoUseCase, SessionPreferencesDataSource sessionPreferencesDataSource,
            ApplicationDataSource applicationDataSource, PurchaseRepository purchaseRepository,
            PartnersDataSource resolver) {
        // Each call constructs a new presenter. The stored view is inserted second, right after
        // the subscription; the remaining arguments keep this method's parameter order.
        return new BootstrapPresenter(subscription, view, loadPartnerInfoUseCase, sessionPreferencesDataSource
                , applicationDataSource, purchaseRepository, resolver);
    }
}
