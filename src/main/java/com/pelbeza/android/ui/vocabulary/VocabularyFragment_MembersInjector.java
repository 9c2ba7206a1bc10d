/*
 * Implements Dagger's MembersInjector for VocabularyFragment: it holds one Provider per injected
 * dependency and, in injectMembers, takes a value from each and writes it into the fragment. The
 * external media data source goes through AudioPlayerBaseFragment_MembersInjector. The presenter,
 * vocabulary repository, session preferences and interface language are set by the static inject
 * methods here. Those methods assign package-private fields directly, which is why the fragment's
 * @Inject fields are not private.
 */
package com.pelbeza.android.ui.vocabulary;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.presentation.vocab.VocabularyPresenter;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.vocab.VocabRepository;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VocabularyFragment_MembersInjector implements MembersInjector<VocabularyFragment> {
    /**
     * Providers are stored as given and queried only when injectMembers runs, so each injection
     * receives whatever value the provider returns at that moment.
     */
    private final Provider<ExternalMediaDataSource> externalMediaDataSourceProvider;

    private final Provider<VocabularyPresenter> presenterProvider;

    private final Provider<VocabRepository> vocabRepositoryProvider;

    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

    private final Provider<Language> interfaceLanguageProvider;

    public VocabularyFragment_MembersInjector(Provider<ExternalMediaDataSource> externalMediaDataSourceProvider, Provider<VocabularyPresenter> presenterProvider, Provider<VocabRepository> vocabRepositoryProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<Language> interfaceLanguageProvider) {
        this.externalMediaDataSourceProvider = externalMediaDataSourceProvider;
        this.presenterProvider = presenterProvider;
        this.vocabRepositoryProvider = vocabRepositoryProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.interfaceLanguageProvider = interfaceLanguageProvider;
    }

    /**
     * Static factory equal to the constructor; the argument order matches the field order.
     */
    public static MembersInjector<VocabularyFragment> create(
            Provider<ExternalMediaDataSource> externalMediaDataSourceProvider, Provider<VocabularyPresenter> presenterProvider, Provider<VocabRepository> vocabRepositoryProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<Language> interfaceLanguageProvider) {
        return new VocabularyFragment_MembersInjector(
                externalMediaDataSourceProvider,
                presenterProvider,
                vocabRepositoryProvider,
                sessionPreferencesDataSourceProvider,
                interfaceLanguageProvider);
    }

    @Override
    public void injectMembers(VocabularyFragment instance) {
        // The base-class member is set first, then the fragment's own fields.
        AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(instance, externalMediaDataSourceProvider.get());
        injectMPresenter(instance, presenterProvider.get());
        injectMVocabRepository(instance, vocabRepositoryProvider.get());
        injectMSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
        injectMInterfaceLanguage(instance, interfaceLanguageProvider.get());
    }

    /**
     * Each static setter assigns one field as given, with no checks.
     */
    public static void injectMPresenter(VocabularyFragment instance, VocabularyPresenter mPresenter) {
        instance.presenter = mPresenter;
    }

    public static void injectMVocabRepository(VocabularyFragment instance, VocabRepository mVocabRepository) {
        instance.vocabRepository = mVocabRepository;
    }

    public static void injectMSessionPreferencesDataSource(VocabularyFragment instance, SessionPreferencesDataSource mSessionPreferencesDataSource) {
        instance.sessionPreferencesDataSource = mSessionPreferencesDataSource;
    }

    public static void injectMInterfaceLanguage(VocabularyFragment instance, Language mInterfaceLanguage) {
        instance.mInterfaceLanguage = mInterfaceLanguage;
    }
}
