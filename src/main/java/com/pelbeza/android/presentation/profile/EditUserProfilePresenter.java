/*
 * Drives the profile editing screen: loading and refreshing the logged-in user, showing the size
 * of downloaded assets, clearing assets and data, and checking the study plan status. Each action
 * runs a use case with a matching observer and adds the subscription to the base class composite.
 * loadUser increments an idling counter that onUserLoaded decrements, so the counter returns to
 * its earlier value only once onUserLoaded runs for that load. onUserLoaded and onAssetsSizeLoaded
 * take results back into the view.
 */
package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.BaseCompletableObserver;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.assets.LoadAssetsSizeUseCase;
import com.pelbeza.android.domain.assets.RemoveAssetsAndDataUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.studyplandisclosure.GetStudyPlanStatusUseCase;

public final class EditUserProfilePresenter extends BasePresenter {
    private final ApplicationDataSource applicationDataSource;
    private final GetStudyPlanStatusUseCase getStudyPlanUseCase;
    private final IdlingResourceHolder idlingResourceHolder;
    private final LoadAssetsSizeUseCase loadAssetsSizeUseCase;
    private final LoadAssetsSizeView loadAssetsSizeView;
    private final LoadLoggedUserUseCase loadLoggedUserUseCase;
    private final RemoveAssetsAndDataUseCase removeAssetsAndDataUseCase;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;
    private final EditUserProfileView view;
    private final UserLoadedView userLoadedView;

    public EditUserProfilePresenter(PelbezaCompositeSubscription compositeSubscription, EditUserProfileView view, LoadAssetsSizeView loadAssetsSizeView, UserLoadedView userLoadedView, LoadLoggedUserUseCase loadLoggedUserUseCase, LoadAssetsSizeUseCase loadAssetsSizeUseCase, RemoveAssetsAndDataUseCase removeAssetsAndDataUseCase, ApplicationDataSource applicationDataSource, IdlingResourceHolder idlingResourceHolder, GetStudyPlanStatusUseCase getStudyPlanUseCase, SessionPreferencesDataSource sessionPreferencesDataSource) {
        super(compositeSubscription);
        this.view = view;
        this.loadAssetsSizeView = loadAssetsSizeView;
        this.userLoadedView = userLoadedView;
        this.loadLoggedUserUseCase = loadLoggedUserUseCase;
        this.loadAssetsSizeUseCase = loadAssetsSizeUseCase;
        this.removeAssetsAndDataUseCase = removeAssetsAndDataUseCase;
        this.applicationDataSource = applicationDataSource;
        this.idlingResourceHolder = idlingResourceHolder;
        this.getStudyPlanUseCase = getStudyPlanUseCase;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    /**
     * Starts a user reload and shows the loading state; onUserLoaded hides it again.
     */
    public final void refreshUserData() {
        loadUser();
        this.view.showLoading();
    }

    public final void onStart() {
        // Runs on each start, so the asset size is fetched again every time. The observer passes
        // each value to loadAssetsSizeView.
        addSubscription(this.loadAssetsSizeUseCase.execute((BaseObservableObserver) new LoadAssetsSizeObserver(this.loadAssetsSizeView), new BaseInteractionArgument()));
    }

    public final void onClearData() {
        // On success RemovedAssetsObserver clears the displayed size; on failure it shows a
        // removal error. The size is not fetched again here.
        addSubscription(this.removeAssetsAndDataUseCase.execute((BaseCompletableObserver) new RemovedAssetsObserver(this.view), new BaseInteractionArgument()));
    }

    /**
     * Hides loading before filling in the user, then releases the idling counter that loadUser
     * increased.
     */
    public final void onUserLoaded(User user) {
        this.view.hideLoading();
        this.view.populateUI(user);
        this.idlingResourceHolder.decrement("Refreshing user profile data finished");
        // The travel app hides the "it works" section; in every other case it is shown again on
        // each user load.
        if (this.applicationDataSource.isTravelApp()) {
            this.view.hideItWorks();
        } else {
            this.view.showItWorks();
        }
    }

    /**
     * Same steps as refreshUserData: reload the user, then show loading until onUserLoaded.
     */
    public final void onUserFieldsUploaded() {
        loadUser();
        this.view.showLoading();
    }

    public final void onAssetsSizeLoaded(long assetsSize) {
        // The size arrives as a raw long and is passed to the view unchanged.
        this.view.populateAssetsSize(assetsSize);
    }

    /**
     * Each call adds one increment, which one onUserLoaded call then balances.
     */
    private final void loadUser() {
        this.idlingResourceHolder.increment("Refreshing user profile data");
        addSubscription(this.loadLoggedUserUseCase.execute((BaseObservableObserver) new UserLoadedObserver(this.userLoadedView), new BaseInteractionArgument()));
    }

    public final void checkStudyPlanStatus() {
        // The status is checked for the language stored as the last one learned in session
        // preferences.
        Language lastLearningLanguage = this.sessionPreferencesDataSource.getLastLearningLanguage();
        GetStudyPlanStatusUseCase getStudyPlanStatusUseCase = this.getStudyPlanUseCase;
        BaseObservableObserver studyPlanStatusObserver = new StudyPlanStatusObserver(this.view);
        // The second argument is fixed at false for this screen.
        addSubscription(getStudyPlanStatusUseCase.execute(studyPlanStatusObserver, new GetStudyPlanStatusUseCase.InteractionArgument(lastLearningLanguage, false)));
    }
}
