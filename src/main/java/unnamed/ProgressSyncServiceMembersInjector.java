/*
 * Injects two dependencies into a ProgressSyncService. injectMembers takes one value from each
 * provider on every call and assigns it through the static setters, which can also be called on
 * their own. create is a plain factory for the injector.
 */
package unnamed;

import com.pelbeza.android.sync.ProgressSyncService;

public final class ProgressSyncServiceMembersInjector implements MembersInjector<ProgressSyncService> {
    public final Provider2<UserDataStorage> sessionPreferencesDataSourceProvider;
    public final Provider2<SyncProgressUseCase> syncProgressUseCaseProvider;

    public ProgressSyncServiceMembersInjector(Provider2<UserDataStorage> provider, Provider2<SyncProgressUseCase> provider2) {
        this.sessionPreferencesDataSourceProvider = provider;
        this.syncProgressUseCaseProvider = provider2;
    }

    public static MembersInjector<ProgressSyncService> create(Provider2<UserDataStorage> provider, Provider2<SyncProgressUseCase> provider2) {
        return new ProgressSyncServiceMembersInjector(provider, provider2);
    }

    /**
     * Writes the service's field directly, so that field must be public because the service lives
     * in another package.
     */
    public static void injectSessionPreferencesDataSource(ProgressSyncService progressSyncService, UserDataStorage sessionPreferencesDataSource) {
        progressSyncService.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    public static void injectSyncProgressUseCase(ProgressSyncService progressSyncService, SyncProgressUseCase syncProgressUseCase) {
        progressSyncService.syncProgressUseCase = syncProgressUseCase;
    }

    public void injectMembers(ProgressSyncService progressSyncService) {
        // Providers are asked anew on each call, so whether instances are shared depends on the
        // providers.
        injectSessionPreferencesDataSource(progressSyncService, this.sessionPreferencesDataSourceProvider.get());
        injectSyncProgressUseCase(progressSyncService, this.syncProgressUseCaseProvider.get());
    }
}
