/*
 * Drives the free trial screen. init() starts two use cases, one loading free trials and one
 * loading the referring user by the stored advocate token, and their subscribers report back to
 * the same view. Every subscription is handed to the base presenter through addSubscription, so
 * all of them end up in its composite. Separate entry points upload a purchase and move the view
 * to its next step.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class FreeTrialPresenter extends BasePresenter2 {

    public final FreeTrialsView view;
    public final LoadFreeTrialsUseCase loadFreeTrialsUseCase;
    public final RestorePurchasesUseCase restorePurchaseUseCase;
    public final UserDataStorage sessionPreferences;
    public final LoadReferrerUser loadReferrerUserUseCase;

    public FreeTrialPresenter(CompositeSubscription compositeSubscription,
                              FreeTrialsView view,
                              LoadFreeTrialsUseCase loadFreeTrialsUseCase,
                              RestorePurchasesUseCase restorePurchaseUseCase,
                              UserDataStorage sessionPreferencesDataSource,
                              LoadReferrerUser loadReferrerUserUseCase) {
        super(compositeSubscription);
        Intrinsics.checkNotNullParameter(compositeSubscription, "compositeSubscription");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(loadFreeTrialsUseCase, "loadFreeTrialsUseCase");
        Intrinsics.checkNotNullParameter(restorePurchaseUseCase, "restorePurchaseUseCase");
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        Intrinsics.checkNotNullParameter(loadReferrerUserUseCase, "loadReferrerUserUseCase");
        this.view = view;
        this.loadFreeTrialsUseCase = loadFreeTrialsUseCase;
        this.restorePurchaseUseCase = restorePurchaseUseCase;
        this.sessionPreferences = sessionPreferencesDataSource;
        this.loadReferrerUserUseCase = loadReferrerUserUseCase;
    }

    public final void loadFreeTrials() {
        view.showLoading();
        LoadFreeTrialsUseCase useCase = loadFreeTrialsUseCase;
        // The view fills both view parameters of the subscriber, and a FreeTrial built from 30
        // days is passed with them.
        FreeTrialsSubscriber subscriber = new FreeTrialsSubscriber(view, view, FreeTrial.Companion.fromDays(30));
        BaseInteractionArgument argument = new BaseInteractionArgument();
        // The handle is kept by the base presenter with the other subscriptions.
        addSubscription(useCase.execute(subscriber, argument));
    }

    public final void close() {
        view.openNextStep();
    }

    public final String getReferrerId() {
        // Requires a stored referrer user to be present.
        return sessionPreferences.getRefererUser().getAdvocateId();
    }

    public final void init() {
        loadFreeTrials();
        loadUserReferrer();
    }

    public final void loadUserReferrer() {
        // Loading is shown again here, so init() calls showLoading twice before either use case
        // finishes.
        view.showLoading();
        UseCase2 useCase = loadReferrerUserUseCase;
        FreeTrialsView referrerView = view;
        UserDataStorage preferences = sessionPreferences;
        ReferrerUserSubscriber subscriber = new ReferrerUserSubscriber(referrerView, referrerView, preferences);
        String advocateToken = sessionPreferences.loadReferrerAdvocateToken();
        // A null stored token fails this check with an exception before the use case runs.
        Intrinsics.checkNotNullExpressionValue(advocateToken, "sessionPreferencesDataSo\u2026adReferrerAdvocateToken()");
        LoadReferrerUser.InteractionArgument argument = new LoadReferrerUser.InteractionArgument(advocateToken);
        addSubscription(useCase.execute(subscriber, argument));
    }

    public final void uploadPurchaseToServer() {
        // The subscriber reports only to the view, and the restore argument is built with false.
        addSubscription(restorePurchaseUseCase.execute(new RestorePurchaseSubscriber(view),
                new RestorePurchasesUseCase.RestorePurchasesArgument(false)));
    }

}
