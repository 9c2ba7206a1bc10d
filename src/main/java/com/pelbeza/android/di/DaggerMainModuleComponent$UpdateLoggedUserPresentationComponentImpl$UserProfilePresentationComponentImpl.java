/*
 * Fills the user profile fragment with a presenter, a profile picture chooser, a friendship mapper
 * and shared services from the logged-user parent and its application component. setModule, called
 * from the constructor, stores the module and chains two factories. An upload-profile-image
 * factory is built from the parent component's post-execution thread and user repository, and a
 * profile-picture-chooser factory wraps it; DoubleCheck turns that chooser factory into one
 * chooser per component instance. inject sets the audio-player base fragment's media source first
 * and then the fragment's own fields. The presenter factory builds a new presenter, with newly
 * made profile, friendship and impersonation use cases, on every injection.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.UserProfilePresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.friends.RemoveFriendUseCase;
import com.pelbeza.android.domain.friends.RespondToFriendRequestUseCase;
import com.pelbeza.android.domain.help_others.LoadUserProfileUseCase;
import com.pelbeza.android.domain.user.ImpersonateUserUseCase;
import com.pelbeza.android.domain.user.UploadProfileImageUseCase_Factory;
import com.pelbeza.android.module.presentation.UserProfilePresentationModule;
import com.pelbeza.android.module.presentation.UserProfilePresentationModule_ProvideUserProfilePresenterFactory;
import com.pelbeza.android.presentation.profile.UserProfilePresenter;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;
import com.pelbeza.android.ui.user.ProfilePictureChooser;
import com.pelbeza.android.ui.user.ProfilePictureChooser_Factory;
import com.pelbeza.android.ui.userprofile.UserProfileFragment;
import com.pelbeza.android.ui.userprofile.UserProfileFragment_MembersInjector;
import com.pelbeza.android.ui.userprofile.mapper.FriendshipUIDomainMapper;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$UserProfilePresentationComponentImpl implements UserProfilePresentationComponent {
    /**
     * This factory is not scoped and is kept only so the chooser factory can be built from it;
     * this class reads it nowhere except setModule.
     */
    private UploadProfileImageUseCase_Factory uploadProfileImageUseCaseFactory;
    private UserProfilePresentationModule module;
    /**
     * Because it is wrapped in DoubleCheck, every fragment injected through one instance of this
     * component receives the same chooser.
     */
    private Provider<ProfilePictureChooser> profilePictureChooserProvider;
    final DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl updateLoggedUserPresentationComponentImpl;

    DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$UserProfilePresentationComponentImpl(DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl updateLoggedUserPresentationComponentImpl, UserProfilePresentationModule userProfilePresentationModule) {
        this.updateLoggedUserPresentationComponentImpl = updateLoggedUserPresentationComponentImpl;
        // Routing through setModule means both factory fields exist before inject can be called.
        setModule(userProfilePresentationModule);
    }

    private void setModule(UserProfilePresentationModule userProfilePresentationModule) {
        this.module = Preconditions.checkNotNull(userProfilePresentationModule);
        // This line must stay before the next one, since ProfilePictureChooser_Factory.create
        // receives this field's current value, and swapping the two lines would hand it null. The
        // parent component's post-execution thread and user repository fields are captured as they
        // are at this moment.
        this.uploadProfileImageUseCaseFactory = UploadProfileImageUseCase_Factory.create(this.updateLoggedUserPresentationComponentImpl.component.postExecutionThread, this.updateLoggedUserPresentationComponentImpl.component.userRepository);
        this.profilePictureChooserProvider = DoubleCheck.provider(ProfilePictureChooser_Factory.create(this.uploadProfileImageUseCaseFactory));
    }

    @Override
    public void inject(UserProfileFragment userProfileFragment) {
        // The returned fragment is dropped, because injection only mutates the passed instance.
        injectUserProfileFragment(userProfileFragment);
    }

    /**
     * The base fragment's media source is set before the fragment's own fields. Each
     * application-component getter is null-checked, so a null throws a NullPointerException and
     * leaves only the fields before it set.
     */
    private UserProfileFragment injectUserProfileFragment(UserProfileFragment userProfileFragment) {
        AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(userProfileFragment, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"));
        UserProfileFragment_MembersInjector.injectImageLoader(userProfileFragment, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
        // Builds a new presenter, with a new subscription set and new use cases, for every
        // injected fragment.
        UserProfileFragment_MembersInjector.injectPresenter(userProfileFragment, userProfilePresenter());
        // The first get() on this component constructs the chooser, and later injections receive
        // that same object.
        UserProfileFragment_MembersInjector.injectProfilePictureChooser(userProfileFragment, this.profilePictureChooserProvider.get());
        // The mapper has no dependencies, so a new one is created for each fragment.
        UserProfileFragment_MembersInjector.injectFriendshipUIDomainMapper(userProfileFragment, new FriendshipUIDomainMapper());
        UserProfileFragment_MembersInjector.injectAnalyticsSender(userProfileFragment, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        UserProfileFragment_MembersInjector.injectIdlingResourceHolder(userProfileFragment, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getIdlingResource(), "Cannot return null from a non-@Nullable component method"));
        UserProfileFragment_MembersInjector.injectSessionPreferences(userProfileFragment, Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        return userProfileFragment;
    }

    /**
     * Arguments are passed positionally to the module's provide method, so their order must match
     * its parameter list. The send-friend-request and close-session use cases come from the parent
     * component without a null check. A fresh PelbezaCompositeSubscription per presenter keeps its
     * subscriptions separate.
     */
    private UserProfilePresenter userProfilePresenter() {
        // The four use cases built in this class are created anew on each call. Of the values
        // taken from the application component, only the session preferences and the referral
        // programme feature flag go through checkNotNull.
        return UserProfilePresentationModule_ProvideUserProfilePresenterFactory.proxyProvideUserProfilePresenter(this.module, new PelbezaCompositeSubscription(), loadUserProfileUseCase(), this.updateLoggedUserPresentationComponentImpl.component.getSendFriendRequestUseCase(), respondToFriendRequestUseCase(), removeFriendUseCase(), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), impersonateUserUseCase(), this.updateLoggedUserPresentationComponentImpl.component.getCloseSessionUseCase(), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getReferralProgrammeFeatureFlag(), "Cannot return null from a non-@Nullable component method"));
    }

    private LoadUserProfileUseCase loadUserProfileUseCase() {
        // All eight dependencies are null-checked. Java evaluates them left to right, so the first
        // null among them stops construction with a NullPointerException naming no particular
        // getter.
        return new LoadUserProfileUseCase(Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getSocialRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getClock(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getStudyPlanRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private RespondToFriendRequestUseCase respondToFriendRequestUseCase() {
        // Built from the post-execution thread and the friend repository, the same two
        // dependencies the remove-friend use case below uses, but as its own object.
        return new RespondToFriendRequestUseCase(Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private RemoveFriendUseCase removeFriendUseCase() {
        // Each presenter gets its own instance, even though the dependencies match those of the
        // respond-to-request use case.
        return new RemoveFriendUseCase(Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private ImpersonateUserUseCase impersonateUserUseCase() {
        // Combines the post-execution thread with the user repository, both null-checked, into a
        // new use case for each presenter.
        return new ImpersonateUserUseCase(Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.updateLoggedUserPresentationComponentImpl.component.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }
}
