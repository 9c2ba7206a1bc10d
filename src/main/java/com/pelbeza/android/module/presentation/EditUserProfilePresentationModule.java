/*
 * Holds the three profile-screen views given at construction and builds an
 * EditUserProfilePresenter from them plus eight collaborators that the caller supplies. The views
 * are fixed for each module instance, so every presenter built by one module talks to the same
 * view objects. The use cases and data sources come from each call's arguments.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.assets.LoadAssetsSizeUseCase;
import com.pelbeza.android.domain.assets.RemoveAssetsAndDataUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.profile.EditUserProfilePresenter;
import com.pelbeza.android.presentation.profile.EditUserProfileView;
import com.pelbeza.android.presentation.profile.LoadAssetsSizeView;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.studyplandisclosure.GetStudyPlanStatusUseCase;

public class EditUserProfilePresentationModule {

    /**
     * Set once in the constructor and shared by every presenter this module builds.
     */
    private final LoadAssetsSizeView loadAssetsSizeView;
    private final EditUserProfileView editUserProfileView;
    private final UserLoadedView userLoadedView;

    /**
     * There are no null checks here, so a null view is stored and passed on unchanged to each
     * presenter.
     */
    public EditUserProfilePresentationModule(
            EditUserProfileView editUserProfileView,
            LoadAssetsSizeView loadAssetsSizeView,
            UserLoadedView userLoadedView) {
        this.editUserProfileView = editUserProfileView;
        this.loadAssetsSizeView = loadAssetsSizeView;
        this.userLoadedView = userLoadedView;
    }

    /**
     * Builds a new presenter on each call. The constructor takes its arguments in a different
     * order from this method's parameters: the three views come right after the subscription, and
     * the logged-user use case comes before the asset-size one. Any edit to either signature must
     * keep this positional mapping in step.
     */
    public EditUserProfilePresenter providesEditUserProfilePresenter(PelbezaCompositeSubscription pelbezaCompositeSubscription,
                                                                     LoadAssetsSizeUseCase assetsSizeUseCase,
                                                                     RemoveAssetsAndDataUseCase removeAssetsUseCase,
                                                                     LoadLoggedUserUseCase loadCurrentUserUseCase,
                                                                     IdlingResourceHolder idlingResourceHolder,
                                                                     ApplicationDataSource applicationDataSource,
                                                                     GetStudyPlanStatusUseCase getStudyPlanStatusUseCase,
                                                                     SessionPreferencesDataSource sessionPreferencesDataSource) {
        return new EditUserProfilePresenter(pelbezaCompositeSubscription, editUserProfileView, loadAssetsSizeView, userLoadedView, loadCurrentUserUseCase, assetsSizeUseCase, removeAssetsUseCase, applicationDataSource, idlingResourceHolder, getStudyPlanStatusUseCase, sessionPreferencesDataSource);
    }
}
