/*
 * Fills a VocabularyFragment's fields with dependencies taken from the parent component's
 * appComponent and from a VocabularyReviewPresentationModule. The constructor keeps the parent and
 * a null-checked module. Each inject call goes through injectVocabularyFragment, which sets five
 * fields in a fixed order and builds the presenter along the way. The presenter is assembled by
 * the create helpers, and each helper constructs a new use case from appComponent getters. Nothing
 * is cached between calls, so every injection yields a new presenter, subscription and set of use
 * cases.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.VocabularyReviewPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.domain.vocab.DownloadEntitiesAudioUseCase;
import com.pelbeza.android.domain.vocab.LoadUserVocabularyUseCase;
import com.pelbeza.android.domain.vocab.LoadVocabReviewUseCase;
import com.pelbeza.android.module.presentation.VocabularyReviewPresentationModule;
import com.pelbeza.android.module.presentation.VocabularyReviewPresentationModule_ProvidePresenterFactory;
import com.pelbeza.android.presentation.vocab.VocabularyPresenter;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;
import com.pelbeza.android.ui.vocabulary.VocabularyFragment;
import com.pelbeza.android.ui.vocabulary.VocabularyFragment_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$VocabularyReviewPresentationComponentImpl implements VocabularyReviewPresentationComponent {
    /**
     * Every dependency is reached through this parent's appComponent field, so that field must be
     * set before the first inject call or a NullPointerException follows.
     */
    final DaggerMainModuleComponent mainModuleComponent;
    /**
     * Non-null once construction finishes; it is handed to the presenter factory as the module
     * instance for every presenter built.
     */
    private VocabularyReviewPresentationModule presentationModule;

    /**
     * The module goes through setPresentationModule, so a null module fails here, at construction,
     * rather than at the first inject.
     */
    DaggerMainModuleComponent$VocabularyReviewPresentationComponentImpl(DaggerMainModuleComponent mainModuleComponent, VocabularyReviewPresentationModule presentationModule) {
        this.mainModuleComponent = mainModuleComponent;
        setPresentationModule(presentationModule);
    }

    /**
     * Builds a new use case on every call from the course repository and the post-execution
     * thread; if either getter returns null, checkNotNull throws a NullPointerException with the
     * shown message instead of passing null on.
     */
    private LoadVocabReviewUseCase createLoadVocabReviewUseCase() {
        return new LoadVocabReviewUseCase(Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Arguments go in constructor order: vocab repository, progress repository, then the
     * post-execution thread.
     */
    private LoadUserVocabularyUseCase createLoadUserVocabularyUseCase() {
        return new LoadUserVocabularyUseCase(Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Argument order differs from the sibling helpers: the thread comes first, then the course and
     * user repositories.
     */
    private DownloadEntitiesAudioUseCase createDownloadEntitiesAudioUseCase() {
        return new DownloadEntitiesAudioUseCase(Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Same thread-first order as the audio helper, followed by the user repository.
     */
    private LoadLoggedUserUseCase createLoadLoggedUserUseCase() {
        return new LoadLoggedUserUseCase(Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each presenter gets its own PelbezaCompositeSubscription, so two injected fragments never
     * share subscriptions.
     */
    private VocabularyPresenter createVocabularyPresenter() {
        // Arguments follow the factory's parameter order, and each of the four use cases is built
        // new for this presenter alone.
        return VocabularyReviewPresentationModule_ProvidePresenterFactory.proxyProvidePresenter(this.presentationModule, new PelbezaCompositeSubscription(), createLoadVocabReviewUseCase(), createLoadUserVocabularyUseCase(), Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), createDownloadEntitiesAudioUseCase(), createLoadLoggedUserUseCase());
    }

    private void setPresentationModule(VocabularyReviewPresentationModule presentationModule) {
        // The single-argument checkNotNull throws NullPointerException without a message when the
        // module is null.
        this.presentationModule = Preconditions.checkNotNull(presentationModule);
    }

    @Override
    public void inject(VocabularyFragment fragment) {
        // The helper's return value is dropped, because the fragment is changed in place.
        injectVocabularyFragment(fragment);
    }

    /**
     * Sets the base-class field first and then the fragment's own fields; injecting the same
     * fragment a second time replaces its presenter with a newly built one.
     */
    private VocabularyFragment injectVocabularyFragment(VocabularyFragment instance) {
        // Fills the media data source field through the audio-player base fragment's injector, so
        // the fragment is passed under that type.
        AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(instance, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getExternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"));
        VocabularyFragment_MembersInjector.injectMPresenter(instance, createVocabularyPresenter());
        VocabularyFragment_MembersInjector.injectMVocabRepository(instance, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"));
        // Fetched from appComponent again, separately from the call that supplied the presenter's
        // copy.
        VocabularyFragment_MembersInjector.injectMSessionPreferencesDataSource(instance, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        VocabularyFragment_MembersInjector.injectMInterfaceLanguage(instance, Preconditions.checkNotNull(this.mainModuleComponent.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
}
