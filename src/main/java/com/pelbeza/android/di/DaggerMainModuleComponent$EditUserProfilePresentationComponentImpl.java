/*
 * Supplies the user-profile preferences fragment with its presenter and helpers. It combines
 * app-component services with providers created once in initialize. The study-plan status use case
 * and the profile picture chooser are wrapped in DoubleCheck, so each is created on the first get
 * and then reused by this component for later injections. The presenter, its three use cases and
 * its subscription are rebuilt on every inject. The constructor runs initialize before inject can
 * be called, which matters because inject reads both the module and the providers.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.EditUserProfilePresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.assets.LoadAssetsSizeUseCase;
import com.pelbeza.android.domain.assets.RemoveAssetsAndDataUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.domain.user.UploadProfileImageUseCase_Factory;
import com.pelbeza.android.module.presentation.EditUserProfilePresentationModule;
import com.pelbeza.android.module.presentation.EditUserProfilePresentationModule_ProvidesEditUserProfilePresenterFactory;
import com.pelbeza.android.old_ui.preferences.PreferencesUserProfileFragment;
import com.pelbeza.android.old_ui.preferences.PreferencesUserProfileFragment_MembersInjector;
import com.pelbeza.android.presentation.profile.EditUserProfilePresenter;
import com.pelbeza.android.studyplandisclosure.GetStudyPlanStatusUseCase;
import com.pelbeza.android.studyplandisclosure.GetStudyPlanStatusUseCase_Factory;
import com.pelbeza.android.ui.user.ProfilePictureChooser;
import com.pelbeza.android.ui.user.ProfilePictureChooser_Factory;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class DaggerMainModuleComponent$EditUserProfilePresentationComponentImpl
  implements EditUserProfilePresentationComponent
{
  /**
   * Memoizing provider built from the parent's postExecutionThread and studyPlanRepository fields,
   * not from appComponent getters. Every presenter built by this component receives the same use
   * case instance.
   */
  private Provider<GetStudyPlanStatusUseCase> getStudyPlanStatusUseCaseProvider;
  private EditUserProfilePresentationModule module;
  private Provider<ProfilePictureChooser> profilePictureChooserProvider;
  /**
   * Unscoped factory passed to the chooser factory; it is not wrapped in DoubleCheck itself.
   */
  private UploadProfileImageUseCase_Factory uploadProfileImageUseCaseFactory;
  final DaggerMainModuleComponent mainModuleComponent;
  
  DaggerMainModuleComponent$EditUserProfilePresentationComponentImpl(DaggerMainModuleComponent component, EditUserProfilePresentationModule presentationModule)
  {
    mainModuleComponent = component;
    initialize(presentationModule);
  }
  
  private LoadAssetsSizeUseCase createLoadAssetsSizeUseCase()
  {
    // Creates a new instance on every call from the post-execution thread and the external media
    // source. A null from either getter throws NullPointerException.
    return new LoadAssetsSizeUseCase(Preconditions.checkNotNull(mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mainModuleComponent.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private LoadLoggedUserUseCase createLoadLoggedUserUseCase()
  {
    return new LoadLoggedUserUseCase(Preconditions.checkNotNull(mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private RemoveAssetsAndDataUseCase createRemoveAssetsAndDataUseCase()
  {
    // Takes five app-component services. Any null return stops construction with a
    // NullPointerException carrying the message.
    return new RemoveAssetsAndDataUseCase(Preconditions.checkNotNull(mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mainModuleComponent.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mainModuleComponent.appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mainModuleComponent.appComponent.getCourseOfflinePersister(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private EditUserProfilePresenter getEditUserProfilePresenter()
  {
    EditUserProfilePresentationModule presentationModule = module;
    PelbezaCompositeSubscription compositeSubscription = new PelbezaCompositeSubscription();
    LoadAssetsSizeUseCase loadAssetsSizeUseCase = createLoadAssetsSizeUseCase();
    RemoveAssetsAndDataUseCase removeAssetsAndDataUseCase = createRemoveAssetsAndDataUseCase();
    LoadLoggedUserUseCase loadLoggedUserUseCase = createLoadLoggedUserUseCase();
    // Arguments reach the module's provide method in this order: the module, a new subscription,
    // three freshly built use cases, the idling resource, the application data source, the shared
    // study-plan use case and the session preferences.
    return EditUserProfilePresentationModule_ProvidesEditUserProfilePresenterFactory.proxyProvidesEditUserProfilePresenter(presentationModule, compositeSubscription, loadAssetsSizeUseCase, removeAssetsAndDataUseCase, loadLoggedUserUseCase, Preconditions.checkNotNull(mainModuleComponent.appComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(mainModuleComponent.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"), getStudyPlanStatusUseCaseProvider.get(), Preconditions.checkNotNull(mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private void initialize(EditUserProfilePresentationModule presentationModule)
  {
    module = Preconditions.checkNotNull(presentationModule);
    // DoubleCheck runs the wrapped factory at most once per instance of this component, so the
    // study-plan use case is shared instead of rebuilt.
    getStudyPlanStatusUseCaseProvider = DoubleCheck.provider(GetStudyPlanStatusUseCase_Factory.create(mainModuleComponent.postExecutionThread, mainModuleComponent.studyPlanRepository));
    uploadProfileImageUseCaseFactory = UploadProfileImageUseCase_Factory.create(mainModuleComponent.postExecutionThread, mainModuleComponent.userRepository);
    // The chooser factory receives the upload factory itself. The chooser is memoized by
    // DoubleCheck, so later injections reuse it.
    profilePictureChooserProvider = DoubleCheck.provider(ProfilePictureChooser_Factory.create(uploadProfileImageUseCaseFactory));
  }
  
  private PreferencesUserProfileFragment injectPreferencesUserProfileFragment(PreferencesUserProfileFragment fragment)
  {
    // The presenter is built first. A null from any of its app-component dependencies therefore
    // fails before the other fields of this fragment are set.
    PreferencesUserProfileFragment_MembersInjector.injectEditUserProfilePresenter(fragment, getEditUserProfilePresenter());
    PreferencesUserProfileFragment_MembersInjector.injectAnalyticsSender(fragment, Preconditions.checkNotNull(mainModuleComponent.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    PreferencesUserProfileFragment_MembersInjector.injectImageLoader(fragment, Preconditions.checkNotNull(mainModuleComponent.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    // The same chooser instance goes to every fragment injected through this component.
    PreferencesUserProfileFragment_MembersInjector.injectProfilePictureChooser(fragment, profilePictureChooserProvider.get());
    PreferencesUserProfileFragment_MembersInjector.injectSessionPreferencesDataSource(fragment, Preconditions.checkNotNull(mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    PreferencesUserProfileFragment_MembersInjector.injectInterfaceLanguage(fragment, Preconditions.checkNotNull(mainModuleComponent.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }
  
  @Override
  public void inject(PreferencesUserProfileFragment fragment)
  {
    injectPreferencesUserProfileFragment(fragment);
  }
}
