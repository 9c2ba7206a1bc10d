/*
 * Supplies a UserProfilePresenter by resolving nine dependency providers and passing their values,
 * with the held UserProfilePresentationModule, to provideUserProfilePresenter. Construction and
 * create only store references, and nothing is resolved until get. The call path runs from get to
 * provideInstance, which unwraps the providers, and then to proxyProvideUserProfilePresenter,
 * which invokes the module and rejects a null result. The module null-checks every argument and
 * adds the view itself, so a null from any provider fails there before a presenter exists.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.friends.RemoveFriendUseCase;
import com.pelbeza.android.domain.friends.RespondToFriendRequestUseCase;
import com.pelbeza.android.domain.friends.SendFriendRequestUseCase;
import com.pelbeza.android.domain.help_others.LoadUserProfileUseCase;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.domain.user.ImpersonateUserUseCase;
import com.pelbeza.android.presentation.profile.UserProfilePresenter;
import com.pelbeza.android.repository.feature_flag.ReferralProgrammeFeatureFlag;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserProfilePresentationModule_ProvideUserProfilePresenterFactory implements Factory<UserProfilePresenter> {
    /**
     * Module reused by every get call; it contributes the UserProfileView that none of the
     * providers here supplies.
     */
    private final UserProfilePresentationModule module;

    /**
     * Each provider is asked once per get call; whether repeated calls return the same object
     * depends on its binding.
     */
    private final Provider<PelbezaCompositeSubscription> subscription;

    private final Provider<LoadUserProfileUseCase> loadUserProfileUseCase;

    private final Provider<SendFriendRequestUseCase> sendFriendRequestUseCase;

    private final Provider<RespondToFriendRequestUseCase> respondFriendRequestUseCase;

    private final Provider<RemoveFriendUseCase> removeFriendUseCase;

    private final Provider<SessionPreferencesDataSource> sessionPreferences;

    private final Provider<ImpersonateUserUseCase> impersonateUserUseCase;

    private final Provider<CloseSessionUseCase> closeSessionUseCase;

    /**
     * Last in parameter order, so its get runs only after the eight providers before it have
     * returned.
     */
    private final Provider<ReferralProgrammeFeatureFlag> referralProgrammeFeatureFlag;

    /**
     * Only assigns fields and invokes no provider, so unresolved dependencies show up on the first
     * get rather than here.
     */
    public UserProfilePresentationModule_ProvideUserProfilePresenterFactory(UserProfilePresentationModule module, Provider<PelbezaCompositeSubscription> subscription, Provider<LoadUserProfileUseCase> loadUserProfileUseCase, Provider<SendFriendRequestUseCase> sendFriendRequestUseCase, Provider<RespondToFriendRequestUseCase> respondFriendRequestUseCase, Provider<RemoveFriendUseCase> removeFriendUseCase, Provider<SessionPreferencesDataSource> sessionPreferences, Provider<ImpersonateUserUseCase> impersonateUserUseCase, Provider<CloseSessionUseCase> closeSessionUseCase, Provider<ReferralProgrammeFeatureFlag> referralProgrammeFeatureFlag) {  
        this.module = module;
        this.subscription = subscription;
        this.loadUserProfileUseCase = loadUserProfileUseCase;
        this.sendFriendRequestUseCase = sendFriendRequestUseCase;
        this.respondFriendRequestUseCase = respondFriendRequestUseCase;
        this.removeFriendUseCase = removeFriendUseCase;
        this.sessionPreferences = sessionPreferences;
        this.impersonateUserUseCase = impersonateUserUseCase;
        this.closeSessionUseCase = closeSessionUseCase;
        this.referralProgrammeFeatureFlag = referralProgrammeFeatureFlag;
    }

    @Override
    public UserProfilePresenter get() {
        // Forwards the stored module and providers unchanged; the factory holds no other state.
        return provideInstance(module, subscription, loadUserProfileUseCase, sendFriendRequestUseCase, respondFriendRequestUseCase, removeFriendUseCase, sessionPreferences, impersonateUserUseCase, closeSessionUseCase, referralProgrammeFeatureFlag);
    }

    public static UserProfilePresenter provideInstance(UserProfilePresentationModule module, Provider<PelbezaCompositeSubscription> subscription, Provider<LoadUserProfileUseCase> loadUserProfileUseCase, Provider<SendFriendRequestUseCase> sendFriendRequestUseCase, Provider<RespondToFriendRequestUseCase> respondFriendRequestUseCase, Provider<RemoveFriendUseCase> removeFriendUseCase, Provider<SessionPreferencesDataSource> sessionPreferences, Provider<ImpersonateUserUseCase> impersonateUserUseCase, Provider<CloseSessionUseCase> closeSessionUseCase, Provider<ReferralProgrammeFeatureFlag> referralProgrammeFeatureFlag)  { 
           // Arguments are evaluated left to right, so providers are queried from subscription
           // through referralProgrammeFeatureFlag; an exception from one means the later ones are
           // not called and no presenter is built.
           return proxyProvideUserProfilePresenter(module, subscription.get(), loadUserProfileUseCase.get(), sendFriendRequestUseCase.get(), respondFriendRequestUseCase.get(), removeFriendUseCase.get(), sessionPreferences.get(), impersonateUserUseCase.get(), closeSessionUseCase.get(), referralProgrammeFeatureFlag.get()); 
    }

    /**
     * Static equivalent of the constructor for wiring code that creates factories from providers.
     */
    public static UserProfilePresentationModule_ProvideUserProfilePresenterFactory create(UserProfilePresentationModule module, Provider<PelbezaCompositeSubscription> subscription, Provider<LoadUserProfileUseCase> loadUserProfileUseCase, Provider<SendFriendRequestUseCase> sendFriendRequestUseCase, Provider<RespondToFriendRequestUseCase> respondFriendRequestUseCase, Provider<RemoveFriendUseCase> removeFriendUseCase, Provider<SessionPreferencesDataSource> sessionPreferences, Provider<ImpersonateUserUseCase> impersonateUserUseCase, Provider<CloseSessionUseCase> closeSessionUseCase, Provider<ReferralProgrammeFeatureFlag> referralProgrammeFeatureFlag)  { 
        return new UserProfilePresentationModule_ProvideUserProfilePresenterFactory(module, subscription, loadUserProfileUseCase, sendFriendRequestUseCase, respondFriendRequestUseCase, removeFriendUseCase, sessionPreferences, impersonateUserUseCase, closeSessionUseCase, referralProgrammeFeatureFlag); 
    }

    public static UserProfilePresenter proxyProvideUserProfilePresenter(UserProfilePresentationModule instance, PelbezaCompositeSubscription subscription, LoadUserProfileUseCase loadUserProfileUseCase, SendFriendRequestUseCase sendFriendRequestUseCase, RespondToFriendRequestUseCase respondFriendRequestUseCase, RemoveFriendUseCase removeFriendUseCase, SessionPreferencesDataSource sessionPreferences, ImpersonateUserUseCase impersonateUserUseCase, CloseSessionUseCase closeSessionUseCase, ReferralProgrammeFeatureFlag referralProgrammeFeatureFlag)  { 
        // Takes already resolved values, so it can build the presenter without any providers.
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null. The module method shown always returns a new presenter, so this check
        // guards only against changes to it.
        return Preconditions.checkNotNull(instance.provideUserProfilePresenter(subscription, loadUserProfileUseCase, sendFriendRequestUseCase, respondFriendRequestUseCase, removeFriendUseCase, sessionPreferences, impersonateUserUseCase, closeSessionUseCase, referralProgrammeFeatureFlag), "Cannot return null from a non-@Nullable @Provides method"); 
    }
}
