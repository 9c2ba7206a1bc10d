/*
 * Injects a vocabulary tab fragment with app-wide services and a presenter built from the module
 * held by this component. All services come from the parent component's appComponent, each
 * null-checked before use. The presenter is created through the module's factory from a new
 * composite subscription and a new favourite-status use case. The module must be given at
 * construction, because the presenter factory reads it on every injection.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.VocabularyPresentationComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.exercise.showentity.ChangeEntityFavouriteStatusUseCase;
import com.pelbeza.android.module.presentation.VocabularyPresentationModule;
import com.pelbeza.android.module.presentation.VocabularyPresentationModule_ProvidePresenterFactory;
import com.pelbeza.android.presentation.vocab.favourites.VocabularyFragmentPresenter;
import com.pelbeza.android.ui.vocabulary.VocabTabFragment;
import com.pelbeza.android.ui.vocabulary.VocabTabFragment_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$VocabularyPresentationComponentImpl implements VocabularyPresentationComponent {
	/**
	 * Set once by initModule, then passed to the presenter factory on every call to
	 * createVocabularyFragmentPresenter.
	 */
	private VocabularyPresentationModule module;
	final DaggerMainModuleComponent component;
	
	DaggerMainModuleComponent$VocabularyPresentationComponentImpl(final DaggerMainModuleComponent component,
			final VocabularyPresentationModule module) {
		this.component = component;
		initModule(module);
	}
	
	/**
	 * Combines the post execution thread, the user repository and the vocab repository into a new
	 * use case on each call. The vocab repository is the only input here that the other use cases
	 * in this package do not take.
	 */
	private ChangeEntityFavouriteStatusUseCase createChangeEntityFavouriteStatusUseCase() {
		return new ChangeEntityFavouriteStatusUseCase(Preconditions.checkNotNull( component.appComponent.getPostExecutionThread(),
				"Cannot return null from a non-@Nullable component method" ), Preconditions.checkNotNull( component.appComponent.getUserRepository(),
				"Cannot return null from a non-@Nullable component method" ), Preconditions.checkNotNull( component.appComponent.getVocabRepository(),
				"Cannot return null from a non-@Nullable component method" ));
	}
	
	/**
	 * Delegates to the module's provider method, giving it a fresh composite subscription and use
	 * case. Each fragment therefore owns subscriptions that no other fragment shares.
	 */
	private VocabularyFragmentPresenter createVocabularyFragmentPresenter() {
		return VocabularyPresentationModule_ProvidePresenterFactory.proxyProvidePresenter(module, new PelbezaCompositeSubscription(),
				createChangeEntityFavouriteStatusUseCase());
	}
	
	/**
	 * Throws a NullPointerException on a null module, so the constructor fails before any
	 * presenter can be requested.
	 */
	private void initModule(final VocabularyPresentationModule module) {
		this.module = Preconditions.checkNotNull(module);
	}
	
	@Override
	public void inject(final VocabTabFragment vocabTabFragment) {
		injectVocabTabFragment(vocabTabFragment);
	}
	
	/**
	 * Injects eight fields in the order shown. The presenter is built fifth, so if an earlier
	 * getter throws, no presenter or use case is created.
	 */
	private VocabTabFragment injectVocabTabFragment(final VocabTabFragment instance) {
		VocabTabFragment_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull( component.appComponent.getImageLoader(),
				"Cannot return null from a non-@Nullable component method" ));
		VocabTabFragment_MembersInjector.injectMAnalyticsSender(instance, Preconditions.checkNotNull( component.appComponent.getAnalyticsSender(),
				"Cannot return null from a non-@Nullable component method" ));
		VocabTabFragment_MembersInjector.injectMResourceDataSource(instance,
				Preconditions.checkNotNull( component.appComponent.getResourceDataSource(),
						"Cannot return null from a non-@Nullable component method" ));
		VocabTabFragment_MembersInjector.injectMInterfaceLanguage(instance,
				Preconditions.checkNotNull( component.appComponent.getInterfaceLanguage(),
						"Cannot return null from a non-@Nullable component method" ));
		VocabTabFragment_MembersInjector.injectMPresenter(instance, createVocabularyFragmentPresenter());
		VocabTabFragment_MembersInjector.injectMUserRepository(instance, Preconditions.checkNotNull( component.appComponent.getUserRepository(),
				"Cannot return null from a non-@Nullable component method" ));
		VocabTabFragment_MembersInjector.injectMVocabRepository(instance, Preconditions.checkNotNull( component.appComponent.getVocabRepository(),
				"Cannot return null from a non-@Nullable component method" ));
		// The audio player comes from appComponent.getKaudioplayer and is null-checked like every
		// other service.
		VocabTabFragment_MembersInjector.injectMAudioPlayer(instance, Preconditions.checkNotNull( component.appComponent.getKaudioplayer(),
				"Cannot return null from a non-@Nullable component method" ));
		return instance;
	}
}
