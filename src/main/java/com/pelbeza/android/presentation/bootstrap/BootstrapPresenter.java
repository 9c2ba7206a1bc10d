/*
 * Decides where the app goes at startup: onboarding for logged-out users, otherwise an optional
 * partner splash followed by the placement test or the course screen. onCreate checks the cached
 * partner splash image first, fetches branding when online, and otherwise moves straight to the
 * next step. onSplashscreenShown continues to goToNextStep after a logo has been displayed. Every
 * redirect issued here is followed by close().
 */
package com.pelbeza.android.presentation.bootstrap;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.partners.LoadPartnerSplashScreenUseCase;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.PartnersDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.purchase.PurchaseRepository;

import kotlin.text.StringsKt;

public final class BootstrapPresenter extends BasePresenter {

    private final LoadPartnerSplashScreenUseCase loadPartnerSplashScreenUseCase;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;
    private final ApplicationDataSource applicationDataSource;
    private final PartnerSplashcreenView view;
    private final PartnersDataSource partnersDataSource;
    private final PurchaseRepository purchaseRepository;

    public BootstrapPresenter(PelbezaCompositeSubscription subscription, PartnerSplashcreenView mView, LoadPartnerSplashScreenUseCase mLoadPartnerSplashScreenUseCase, SessionPreferencesDataSource mSessionPreferencesDataSource, ApplicationDataSource mApplicationDataSource, PurchaseRepository mPurchasesRepository, PartnersDataSource mPartnerDataSource) {
        super(subscription);
        this.view = mView;
        this.loadPartnerSplashScreenUseCase = mLoadPartnerSplashScreenUseCase;
        this.sessionPreferencesDataSource = mSessionPreferencesDataSource;
        this.applicationDataSource = mApplicationDataSource;
        this.purchaseRepository = mPurchasesRepository;
        this.partnersDataSource = mPartnerDataSource;
    }

    /**
     * mccmnc and isReferrerDeepLink are only forwarded to the partner splash use case. hasInternet
     * also decides whether purchase subscriptions are cleared.
     */
    public final void onCreate(String mccmnc, boolean hasInternet, boolean isReferrerDeepLink) {
        String partnerSplashImage;
        // Logged-out users return early, so no splash is shown and purchase subscriptions are not
        // cleared.
        if (!this.sessionPreferencesDataSource.isUserLoggedIn()) {
            this.view.redirectToOnboardingScreen();
            this.view.close();
            return;
        }
        String rawMImage = partnerSplashImage = this.partnersDataSource.getPartnerSplashImage();
        // A non-blank image cached by PartnerSplashscreenObserver on an earlier run is shown
        // without a network request.
        if (!StringsKt.isBlank(rawMImage)) {
            this.view.showPartnerLogo(partnerSplashImage);
        } else if (hasInternet) {
            this.loadPartnerSplashScreen(mccmnc, isReferrerDeepLink);
        } else {
            // Offline with no cached image, the splash is skipped entirely.
            this.goToNextStep();
        }
        // Runs after whichever branch was taken, even while a splash load is still pending.
        this.clearPurchaseSubscriptionsIfNeeded(hasInternet);
    }

    public final void onSplashscreenShown() {
        this.goToNextStep();
    }

    public final void goToNextStep() {
        // Example: after a placement test in a split app, the app's fixed language is used; in any
        // other app, the last learning language stored in preferences is used.
        if (this.sessionPreferencesDataSource.wasInsidePlacementTest()) {
            if (this.applicationDataSource.isSplitApp()) {
                Language learningLanguage = this.applicationDataSource.getSpecificLanguage();
                PartnerSplashcreenView rawMView = this.view;
                rawMView.redirectToPlacementTest(learningLanguage);
            } else {
                PartnerSplashcreenView rawMView = this.view;
                Language language = this.sessionPreferencesDataSource.getLastLearningLanguage();
                rawMView.redirectToPlacementTest(language);
            }
        } else {
            this.view.redirectToCourseScreen();
        }
        this.view.close();
    }

    private final void loadPartnerSplashScreen(String mccmnc, boolean isReferrerDeepLink) {
        PartnerSplashcreenView rawMView = this.view;
        // The observer saves fetched branding into partnersDataSource and reports to the view, not
        // back to this presenter.
        PartnerSplashscreenObserver partnerSplashscreenObserver = new PartnerSplashscreenObserver(rawMView, this.partnersDataSource);
        addSubscription(loadPartnerSplashScreenUseCase.execute(partnerSplashscreenObserver, new LoadPartnerSplashScreenUseCase.InteractionArgument(mccmnc, isReferrerDeepLink)));
    }

    private final void clearPurchaseSubscriptionsIfNeeded(boolean hasInternet) {
        // Purchase subscriptions are cleared only when online.
        if (hasInternet) {
            purchaseRepository.clearSubscriptions();
        }
    }
}
