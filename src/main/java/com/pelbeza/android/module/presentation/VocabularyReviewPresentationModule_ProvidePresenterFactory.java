/*
 * Supplies a VocabularyPresenter by resolving six dependency providers and passing their values to
 * the held VocabularyReviewPresentationModule's providePresenter, which adds the two views the
 * module stores. Construction and create only keep references. get goes through provideInstance,
 * which calls each provider, and then proxyProvidePresenter, which invokes the module and throws a
 * NullPointerException on a null result. The provider order here matches the module method's
 * parameters, not the presenter constructor's.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.domain.vocab.DownloadEntitiesAudioUseCase;
import com.pelbeza.android.domain.vocab.LoadUserVocabularyUseCase;
import com.pelbeza.android.domain.vocab.LoadVocabReviewUseCase;
import com.pelbeza.android.presentation.vocab.VocabularyPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class VocabularyReviewPresentationModule_ProvidePresenterFactory implements Factory<VocabularyPresenter> {
    /**
     * Module reused for each get; it owns the VocabularyView and UserLoadedView that none of the
     * providers here supplies.
     */
    private final VocabularyReviewPresentationModule module;

    private final Provider<PelbezaCompositeSubscription> subscription;

    private final Provider<LoadVocabReviewUseCase> loadVocabReviewUseCase;

    private final Provider<LoadUserVocabularyUseCase> loadUserVocabularyUseCase;

    /**
     * Feeds the module's sessionPreferencesDataSource parameter.
     */
    private final Provider<SessionPreferencesDataSource> sessionPreferences;

    private final Provider<DownloadEntitiesAudioUseCase> downloadEntitiesAudioUseCase;

    private final Provider<LoadLoggedUserUseCase> loadLoggedUserUseCase;

    /**
     * Only assigns fields; providers are first invoked on get, so a broken binding surfaces there.
     */
    public VocabularyReviewPresentationModule_ProvidePresenterFactory(VocabularyReviewPresentationModule module, Provider<PelbezaCompositeSubscription> subscription, Provider<LoadVocabReviewUseCase> loadVocabReviewUseCase, Provider<LoadUserVocabularyUseCase> loadUserVocabularyUseCase, Provider<SessionPreferencesDataSource> sessionPreferences, Provider<DownloadEntitiesAudioUseCase> downloadEntitiesAudioUseCase, Provider<LoadLoggedUserUseCase> loadLoggedUserUseCase) {  
        this.module = module;
        this.subscription = subscription;
        this.loadVocabReviewUseCase = loadVocabReviewUseCase;
        this.loadUserVocabularyUseCase = loadUserVocabularyUseCase;
        this.sessionPreferences = sessionPreferences;
        this.downloadEntitiesAudioUseCase = downloadEntitiesAudioUseCase;
        this.loadLoggedUserUseCase = loadLoggedUserUseCase;
    }

    @Override
    public VocabularyPresenter get() {
        // Forwards the stored state as is; the factory keeps nothing between calls besides these
        // references.
        return provideInstance(module, subscription, loadVocabReviewUseCase, loadUserVocabularyUseCase, sessionPreferences, downloadEntitiesAudioUseCase, loadLoggedUserUseCase);
    }

    public static VocabularyPresenter provideInstance(VocabularyReviewPresentationModule module, Provider<PelbezaCompositeSubscription> subscription, Provider<LoadVocabReviewUseCase> loadVocabReviewUseCase, Provider<LoadUserVocabularyUseCase> loadUserVocabularyUseCase, Provider<SessionPreferencesDataSource> sessionPreferences, Provider<DownloadEntitiesAudioUseCase> downloadEntitiesAudioUseCase, Provider<LoadLoggedUserUseCase> loadLoggedUserUseCase)  { 
           // Providers are called left to right from subscription to loadLoggedUserUseCase; if one
           // throws, the later ones are skipped and no presenter is built.
           return proxyProvidePresenter(module, subscription.get(), loadVocabReviewUseCase.get(), loadUserVocabularyUseCase.get(), sessionPreferences.get(), downloadEntitiesAudioUseCase.get(), loadLoggedUserUseCase.get()); 
    }

    /**
     * Static form of the constructor for wiring code that assembles factories from providers.
     */
    public static VocabularyReviewPresentationModule_ProvidePresenterFactory create(VocabularyReviewPresentationModule module, Provider<PelbezaCompositeSubscription> subscription, Provider<LoadVocabReviewUseCase> loadVocabReviewUseCase, Provider<LoadUserVocabularyUseCase> loadUserVocabularyUseCase, Provider<SessionPreferencesDataSource> sessionPreferences, Provider<DownloadEntitiesAudioUseCase> downloadEntitiesAudioUseCase, Provider<LoadLoggedUserUseCase> loadLoggedUserUseCase)  { 
        return new VocabularyReviewPresentationModule_ProvidePresenterFactory(module, subscription, loadVocabReviewUseCase, loadUserVocabularyUseCase, sessionPreferences, downloadEntitiesAudioUseCase, loadLoggedUserUseCase); 
    }

    public static VocabularyPresenter proxyProvidePresenter(VocabularyReviewPresentationModule instance, PelbezaCompositeSubscription subscription, LoadVocabReviewUseCase loadVocabReviewUseCase, LoadUserVocabularyUseCase loadUserVocabularyUseCase, SessionPreferencesDataSource sessionPreferences, DownloadEntitiesAudioUseCase downloadEntitiesAudioUseCase, LoadLoggedUserUseCase loadLoggedUserUseCase)  { 
        // Works on resolved values, so callers holding plain objects can use it directly. The
        // module null-checks each argument, so a null value fails inside providePresenter before
        // this result check is reached.
        return Preconditions.checkNotNull(instance.providePresenter(subscription, loadVocabReviewUseCase, loadUserVocabularyUseCase, sessionPreferences, downloadEntitiesAudioUseCase, loadLoggedUserUseCase), "Cannot return null from a non-@Nullable @Provides method"); 
    }
}
