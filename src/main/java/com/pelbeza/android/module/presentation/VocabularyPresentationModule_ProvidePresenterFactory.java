/*
 * Supplies a VocabularyFragmentPresenter by resolving a subscription provider and a
 * favourite-status use case provider and handing both values to the held
 * VocabularyPresentationModule. get delegates to provideInstance, which calls both providers. That
 * passes the values to proxyProvidePresenter, which calls providePresenter and throws a
 * NullPointerException if the result is null. Construction and create only store references.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.exercise.showentity.ChangeEntityFavouriteStatusUseCase;
import com.pelbeza.android.presentation.vocab.favourites.VocabularyFragmentPresenter;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class VocabularyPresentationModule_ProvidePresenterFactory implements Factory<VocabularyFragmentPresenter> {
    private final VocabularyPresentationModule module;

    private final Provider<PelbezaCompositeSubscription> subscription;

    /**
     * Named changeEntityFavouriteStatusUseCase here, but its value is passed as the module's
     * changeFavouriteUseCase parameter.
     */
    private final Provider<ChangeEntityFavouriteStatusUseCase> changeEntityFavouriteStatusUseCase;

    public VocabularyPresentationModule_ProvidePresenterFactory(VocabularyPresentationModule module, Provider<PelbezaCompositeSubscription> subscription, Provider<ChangeEntityFavouriteStatusUseCase> changeEntityFavouriteStatusUseCase) {  
        this.module = module;
        this.subscription = subscription;
        this.changeEntityFavouriteStatusUseCase = changeEntityFavouriteStatusUseCase;
    }

    @Override
    public VocabularyFragmentPresenter get() {
        return provideInstance(module, subscription, changeEntityFavouriteStatusUseCase);
    }

    public static VocabularyFragmentPresenter provideInstance(VocabularyPresentationModule module, Provider<PelbezaCompositeSubscription> subscription, Provider<ChangeEntityFavouriteStatusUseCase> changeEntityFavouriteStatusUseCase)  { 
           // The subscription provider is called before the use case provider, following Java's
           // left-to-right argument evaluation.
           return proxyProvidePresenter(module, subscription.get(), changeEntityFavouriteStatusUseCase.get()); 
    }

    public static VocabularyPresentationModule_ProvidePresenterFactory create(VocabularyPresentationModule module, Provider<PelbezaCompositeSubscription> subscription, Provider<ChangeEntityFavouriteStatusUseCase> changeEntityFavouriteStatusUseCase)  { 
        return new VocabularyPresentationModule_ProvidePresenterFactory(module, subscription, changeEntityFavouriteStatusUseCase); 
    }

    public static VocabularyFragmentPresenter proxyProvidePresenter(VocabularyPresentationModule instance, PelbezaCompositeSubscription subscription, ChangeEntityFavouriteStatusUseCase changeEntityFavouriteStatusUseCase)  { 
        // providePresenter does no null checks of its own, so null values from the providers reach
        // the presenter constructor; this check covers only the returned presenter.
        return Preconditions.checkNotNull(instance.providePresenter(subscription, changeEntityFavouriteStatusUseCase), "Cannot return null from a non-@Nullable @Provides method"); 
    }
}
