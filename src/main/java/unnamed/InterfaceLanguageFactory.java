/*
 * Factory for LastUnitCompletionUseCase. get draws one value from each provider and builds the use
 * case through newInstance. It then sets the use case's interface language through
 * LastUnitCompletionUseCaseInjector before returning it. So the language is assigned after
 * construction, and each get returns a new instance.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

public final class InterfaceLanguageFactory implements Factory3<LastUnitCompletionUseCase> {
    public final Provider2<ProgressRepository> dataRepositoryProvider;
    public final Provider2<Language> interfaceLanguageProvider;
    public final Provider2<PostExecutionThread> postExecutionThreadProvider;
    public final Provider2<UnitWithProgressUseCase> sessionStoreProvider;
    public final Provider2<UserDataStorage> userRepositoryProvider;

    /**
     * Arguments come in the order unit progress use case, post-execution thread, user data
     * storage, progress repository, interface language.
     */
    public InterfaceLanguageFactory(Provider2<UnitWithProgressUseCase> provider, Provider2<PostExecutionThread> provider2, Provider2<UserDataStorage> provider3, Provider2<ProgressRepository> provider4, Provider2<Language> provider5) {
        this.sessionStoreProvider = provider;
        this.postExecutionThreadProvider = provider2;
        this.userRepositoryProvider = provider3;
        this.dataRepositoryProvider = provider4;
        this.interfaceLanguageProvider = provider5;
    }

    @Override
    public LastUnitCompletionUseCase get() {
        // The user data storage provider is asked twice, once for the third and once for the fifth
        // constructor argument. The progress repository fills the fourth.
        LastUnitCompletionUseCase newInstance = newInstance((UnitWithProgressUseCase) this.sessionStoreProvider.get(), (PostExecutionThread) this.postExecutionThreadProvider.get(), (UserDataStorage) this.userRepositoryProvider.get(), (ProgressRepository) this.dataRepositoryProvider.get(), (UserDataStorage) this.userRepositoryProvider.get());
        LastUnitCompletionUseCaseInjector.injectInterfaceLanguage(newInstance, (Language) this.interfaceLanguageProvider.get());
        return newInstance;
    }

    public static InterfaceLanguageFactory create(Provider2<UnitWithProgressUseCase> provider, Provider2<PostExecutionThread> provider2, Provider2<UserDataStorage> provider3, Provider2<ProgressRepository> provider4, Provider2<Language> provider5) {
        return new InterfaceLanguageFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * A plain constructor call in argument order that needs no providers.
     */
    public static LastUnitCompletionUseCase newInstance(UnitWithProgressUseCase unitWithProgressUseCase, PostExecutionThread postExecutionThread, UserDataStorage userDataStorage, ProgressRepository progressRepository, UserDataStorage userDataStorage2) {
        return new LastUnitCompletionUseCase(unitWithProgressUseCase, postExecutionThread, userDataStorage, progressRepository, userDataStorage2);
    }
}
