/*
 * Presenter for a user settings screen: each action runs one use case with a subscriber wrapping
 * one of three views and registers the returned subscription through addSubscription with the
 * CompositeSubscription given to BasePresenter2. onStart loads asset size, loadUser and the two
 * refresh paths load the logged user, onClearData runs RemoveAssetsAndDataUseCase, and
 * checkStudyPlanStatus queries the plan for the last learning language.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;

public final class UserSettingsPresenter extends BasePresenter2 {

    public final StudyPlanView2 view;

    public final LoadAssetsSizeView loadAssetsSizeView;

    public final OnUserLoadedListener userLoadedView;

    public final LoadLoggedUserUseCase loadLoggedUserUseCase;

    public final LoadMediaFolderSizeUseCase loadAssetsSizeUseCase;

    public final RemoveAssetsAndDataUseCase removeAssetsAndDataUseCase;

    public final GetStudyPlanUseCase getStudyPlanUseCase;

    public final UserDataStorage sessionPreferencesDataSource;

    public UserSettingsPresenter(
            CompositeSubscription compositeSubscription,
            StudyPlanView2 view,
            LoadAssetsSizeView loadAssetsSizeView,
            OnUserLoadedListener userLoadedView,
            LoadLoggedUserUseCase loadLoggedUserUseCase,
            LoadMediaFolderSizeUseCase loadAssetsSizeUseCase,
            RemoveAssetsAndDataUseCase removeAssetsAndDataUseCase,
            GetStudyPlanUseCase getStudyPlanUseCase,
            UserDataStorage sessionPreferencesDataSource) {
        super(compositeSubscription);
        Intrinsics.checkNotNullParameter(compositeSubscription, "compositeSubscription");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(loadAssetsSizeView, "loadAssetsSizeView");
        Intrinsics.checkNotNullParameter(userLoadedView, "userLoadedView");
        Intrinsics.checkNotNullParameter(loadLoggedUserUseCase, "loadLoggedUserUseCase");
        Intrinsics.checkNotNullParameter(loadAssetsSizeUseCase, "loadAssetsSizeUseCase");
        Intrinsics.checkNotNullParameter(removeAssetsAndDataUseCase, "removeAssetsAndDataUseCase");
        Intrinsics.checkNotNullParameter(getStudyPlanUseCase, "getStudyPlanUseCase");
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        this.view = view;
        this.loadAssetsSizeView = loadAssetsSizeView;
        this.userLoadedView = userLoadedView;
        this.loadLoggedUserUseCase = loadLoggedUserUseCase;
        this.loadAssetsSizeUseCase = loadAssetsSizeUseCase;
        this.removeAssetsAndDataUseCase = removeAssetsAndDataUseCase;
        this.getStudyPlanUseCase = getStudyPlanUseCase;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    public final void checkStudyPlanStatus() {
        // The language is read from session preferences on every call, so the query follows
        // whatever language was stored last.
        Language language = this.sessionPreferencesDataSource.getLastLearningLanguage();
        UseCase useCase = this.getStudyPlanUseCase;
        StudyPlanView2 studyPlanView = this.view;
        StudyPlanStatusSubscriber subscriber = new StudyPlanStatusSubscriber(studyPlanView);
        // The second Argument value is always false from this presenter.
        GetStudyPlanUseCase.Argument argument = new GetStudyPlanUseCase.Argument(language, false);
        this.addSubscription(useCase.execute(subscriber, argument));
    }

    public final void loadUser() {
        this.addSubscription(this.loadLoggedUserUseCase.execute(new UserLoadedSubscriber(this.userLoadedView), new BaseInteractionArgument()));
    }

    /**
     * Forwards the size to the main view, not to loadAssetsSizeView, which in this class is only
     * handed to the subscriber in onStart.
     */
    public final void onAssetsSizeLoaded(long assetsSize) {
        this.view.populateAssetsSize(assetsSize);
    }

    public final void onClearData() {
        // Clear-data results go to the main view through ClearDataSubscriber; a fresh
        // BaseInteractionArgument is made per call.
        this.addSubscription(this.removeAssetsAndDataUseCase.execute(new ClearDataSubscriber(this.view), new BaseInteractionArgument()));
    }

    public final void onStart() {
        // onStart only measures assets; the user is loaded separately through loadUser.
        this.addSubscription(this.loadAssetsSizeUseCase.execute(new AssetsSizeSubscriber(this.loadAssetsSizeView), new BaseInteractionArgument()));
    }

    /**
     * Same steps as refreshUserData: the user request starts before the loading indicator is
     * shown, and onUserLoaded hides it.
     */
    public final void onUserFieldsUploaded() {
        this.loadUser();
        this.view.showLoading();
    }

    /**
     * Hides loading before populating the UI, then calls showItWorks; a null user throws before
     * any view call.
     */
    public final void onUserLoaded(UserAccount loggedUser) {
        Intrinsics.checkNotNullParameter(loggedUser, "loggedUser");
        this.view.hideLoading();
        this.view.populateUI(loggedUser);
        this.view.showItWorks();
    }

    public final void refreshUserData() {
        this.loadUser();
        this.view.showLoading();
    }
}
