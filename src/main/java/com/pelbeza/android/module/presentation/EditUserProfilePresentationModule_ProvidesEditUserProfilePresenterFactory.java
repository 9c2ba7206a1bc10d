/*
 * Exposes the profile module's presenter method through Dagger's Factory interface. A factory
 * instance holds the module and one Provider per collaborator. get() hands these to the static
 * provideInstance, which pulls a value from each Provider and passes the results to
 * proxyProvidesEditUserProfilePresenter. That method calls the module and rejects a null result.
 * Callers can keep a factory, made through create or the constructor, or build a presenter
 * directly from Providers or from ready values.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.assets.LoadAssetsSizeUseCase;
import com.pelbeza.android.domain.assets.RemoveAssetsAndDataUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.profile.EditUserProfilePresenter;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.studyplandisclosure.GetStudyPlanStatusUseCase;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class EditUserProfilePresentationModule_ProvidesEditUserProfilePresenterFactory implements Factory<EditUserProfilePresenter> {
    /**
     * Supplies the three views. The factory never changes which module it uses.
     */
    private final EditUserProfilePresentationModule module;

    /**
     * Each Provider is queried on every get(), not once. Whether collaborators are shared between
     * presenters therefore depends on how these Providers are bound.
     */
    private final Provider<PelbezaCompositeSubscription> pelbezaCompositeSubscription;
    private final Provider<LoadAssetsSizeUseCase> loadAssetsSizeUseCase;
    private final Provider<RemoveAssetsAndDataUseCase> removeAssetsAndDataUseCase;
    private final Provider<LoadLoggedUserUseCase> loadLoggedUserUseCase;
    private final Provider<IdlingResourceHolder> idlingResourceHolder;
    private final Provider<ApplicationDataSource> applicationDataSource;
    private final Provider<GetStudyPlanStatusUseCase> getStudyPlanStatusUseCase;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;

    /**
     * Stores references only. No Provider is touched until get(), so creating the factory builds
     * nothing and does not fail because a collaborator is unavailable.
     */
    public EditUserProfilePresentationModule_ProvidesEditUserProfilePresenterFactory(
            EditUserProfilePresentationModule module,
            Provider<PelbezaCompositeSubscription> pelbezaCompositeSubscription,
            Provider<LoadAssetsSizeUseCase> loadAssetsSizeUseCase,
            Provider<RemoveAssetsAndDataUseCase> removeAssetsAndDataUseCase,
            Provider<LoadLoggedUserUseCase> loadLoggedUserUseCase,
            Provider<IdlingResourceHolder> idlingResourceHolder,
            Provider<ApplicationDataSource> applicationDataSource,
            Provider<GetStudyPlanStatusUseCase> getStudyPlanStatusUseCase,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSource) {
        this.module = module;
        this.pelbezaCompositeSubscription = pelbezaCompositeSubscription;
        this.loadAssetsSizeUseCase = loadAssetsSizeUseCase;
        this.removeAssetsAndDataUseCase = removeAssetsAndDataUseCase;
        this.loadLoggedUserUseCase = loadLoggedUserUseCase;
        this.idlingResourceHolder = idlingResourceHolder;
        this.applicationDataSource = applicationDataSource;
        this.getStudyPlanStatusUseCase = getStudyPlanStatusUseCase;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    /**
     * Each call yields a new presenter, because the module method always constructs one.
     */
    @Override public EditUserProfilePresenter get() {
        return provideInstance(module, pelbezaCompositeSubscription, loadAssetsSizeUseCase, removeAssetsAndDataUseCase, loadLoggedUserUseCase, idlingResourceHolder, applicationDataSource, getStudyPlanStatusUseCase, sessionPreferencesDataSource);
    }

    public static EditUserProfilePresenter provideInstance(EditUserProfilePresentationModule module,
            Provider<PelbezaCompositeSubscription> pelbezaCompositeSubscription,
            Provider<LoadAssetsSizeUseCase> loadAssetsSizeUseCase,
            Provider<RemoveAssetsAndDataUseCase> removeAssetsAndDataUseCase,
            Provider<LoadLoggedUserUseCase> loadLoggedUserUseCase,
            Provider<IdlingResourceHolder> idlingResourceHolder,
            Provider<ApplicationDataSource> applicationDataSource,
            Provider<GetStudyPlanStatusUseCase> getStudyPlanStatusUseCase,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSource) {
        // Providers are resolved left to right in this argument order, before the module is
        // called. If any Provider.get() throws, no presenter is built and the exception
        // propagates. The Provider named loadLoggedUserUseCase feeds the module's
        // loadCurrentUserUseCase parameter, and removeAssetsAndDataUseCase feeds
        // removeAssetsUseCase.
        return proxyProvidesEditUserProfilePresenter(module, pelbezaCompositeSubscription.get(), loadAssetsSizeUseCase.get(), removeAssetsAndDataUseCase.get(), loadLoggedUserUseCase.get(), idlingResourceHolder.get(), applicationDataSource.get(), getStudyPlanStatusUseCase.get(), sessionPreferencesDataSource.get());
    }

    /**
     * Gives the same result as calling the constructor with the same arguments.
     */
    public static EditUserProfilePresentationModule_ProvidesEditUserProfilePresenterFactory create(
            EditUserProfilePresentationModule module,
            Provider<PelbezaCompositeSubscription> pelbezaCompositeSubscription,
            Provider<LoadAssetsSizeUseCase> loadAssetsSizeUseCase,
            Provider<RemoveAssetsAndDataUseCase> removeAssetsAndDataUseCase,
            Provider<LoadLoggedUserUseCase> loadLoggedUserUseCase,
            Provider<IdlingResourceHolder> idlingResourceHolder,
            Provider<ApplicationDataSource> applicationDataSource,
            Provider<GetStudyPlanStatusUseCase> getStudyPlanStatusUseCase,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSource) {
        return new EditUserProfilePresentationModule_ProvidesEditUserProfilePresenterFactory(module, pelbezaCompositeSubscription, loadAssetsSizeUseCase, removeAssetsAndDataUseCase, loadLoggedUserUseCase, idlingResourceHolder, applicationDataSource, getStudyPlanStatusUseCase, sessionPreferencesDataSource);
    }

    public static EditUserProfilePresenter proxyProvidesEditUserProfilePresenter(
            EditUserProfilePresentationModule instance, PelbezaCompositeSubscription pelbezaCompositeSubscription, LoadAssetsSizeUseCase assetsSizeUseCase, RemoveAssetsAndDataUseCase removeAssetsUseCase, LoadLoggedUserUseCase loadCurrentUserUseCase, IdlingResourceHolder idlingResourceHolder, ApplicationDataSource applicationDataSource, GetStudyPlanStatusUseCase getStudyPlanStatusUseCase, SessionPreferencesDataSource sessionPreferencesDataSource) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so a null presenter never reaches an injection target. The module as shown
        // always returns a new object, so this check only matters if that method changes.
        return Preconditions.checkNotNull(instance.providesEditUserProfilePresenter(pelbezaCompositeSubscription, assetsSizeUseCase, removeAssetsUseCase, loadCurrentUserUseCase, idlingResourceHolder, applicationDataSource, getStudyPlanStatusUseCase, sessionPreferencesDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
