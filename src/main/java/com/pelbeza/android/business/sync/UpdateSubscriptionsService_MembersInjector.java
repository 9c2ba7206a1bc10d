/*
 * A Dagger members injector that fills the three package-visible dependency fields of
 * UpdateSubscriptionsService. The constructor and create take the user repository provider first,
 * then the subscriptions use case, then session preferences. That order differs from the field
 * declaration order, so callers must follow the parameter list. injectMembers asks each provider
 * for one value per call and hands it to a static setter. Those setters write the fields directly,
 * which works only because the injector sits in the same package as the service.
 */
package com.pelbeza.android.business.sync;

import com.pelbeza.android.domain.payment.LoadPurchaseSubscriptionsUseCase;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpdateSubscriptionsService_MembersInjector implements MembersInjector<UpdateSubscriptionsService> {
    private final Provider<LoadPurchaseSubscriptionsUseCase> loadSubscriptionsUseCaseProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Each provider is stored in the field that matches its parameter name, whatever order the
     * fields are declared in.
     */
    public UpdateSubscriptionsService_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<LoadPurchaseSubscriptionsUseCase> loadSubscriptionsUseCaseProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.loadSubscriptionsUseCaseProvider = loadSubscriptionsUseCaseProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    }

    public static MembersInjector<UpdateSubscriptionsService> create(Provider<UserRepository> userRepositoryProvider, Provider<LoadPurchaseSubscriptionsUseCase> loadSubscriptionsUseCaseProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
        return new UpdateSubscriptionsService_MembersInjector(userRepositoryProvider, loadSubscriptionsUseCaseProvider, sessionPreferencesDataSourceProvider);
    }

    /**
     * The fields are set in the order repository, use case, then preferences, and one provider get
     * is made for each.
     */
    public void injectMembers(UpdateSubscriptionsService updateSubscriptionsService) {
        injectMUserRepository(updateSubscriptionsService, this.userRepositoryProvider.get());
        injectMLoadPurchaseSubscriptionsUseCase(updateSubscriptionsService, this.loadSubscriptionsUseCaseProvider.get());
        injectMSessionPreferencesDataSource(updateSubscriptionsService, this.sessionPreferencesDataSourceProvider.get());
    }

    /**
     * The M in these method names does not appear in the field names; each method assigns the
     * field of the same type.
     */
    public static void injectMUserRepository(UpdateSubscriptionsService updateSubscriptionsService, UserRepository userRepository) {
        updateSubscriptionsService.userRepository = userRepository;
    }

    public static void injectMLoadPurchaseSubscriptionsUseCase(UpdateSubscriptionsService updateSubscriptionsService, LoadPurchaseSubscriptionsUseCase loadPurchaseSubscriptionsUseCase) {
        updateSubscriptionsService.loadSubscriptionsUseCase = loadPurchaseSubscriptionsUseCase;
    }

    public static void injectMSessionPreferencesDataSource(UpdateSubscriptionsService updateSubscriptionsService, SessionPreferencesDataSource sessionPreferencesDataSource) {
        updateSubscriptionsService.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }
}
