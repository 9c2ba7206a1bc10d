/*
 * Supplies SelectFriendsToCorrectPresenter to a Dagger graph from a
 * SelectFriendsPresentationModule and six providers. get() passes the stored fields to
 * provideInstance, which resolves each provider once. proxyProvideSelectFriendsToCorrectPresenter
 * then calls the module and rejects a null result. The factory caches nothing, so each get()
 * yields the presenter the module builds from newly resolved dependencies. Argument order across
 * the constructor, create, provideInstance and the proxy mirrors the module method's parameters:
 * subscription, friends loader, session preferences, answer loader, answer saver, idling holder.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.friends.LoadFriendsUseCase;
import com.pelbeza.android.domain.navigation.LoadConversationExerciseAnswerUseCase;
import com.pelbeza.android.domain.navigation.SaveConversationExerciseAnswerUseCase;
import com.pelbeza.android.presentation.friends.search.SelectFriendsToCorrectPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory whose get() the graph calls for each SelectFriendsToCorrectPresenter request. Its fields
 * are final and set only in the constructor.
 */
public final class SelectFriendsPresentationModule_ProvideSelectFriendsToCorrectPresenterFactory implements Factory<SelectFriendsToCorrectPresenter> {
    /**
     * The module is called directly, so every presenter from this factory is wired to the same two
     * views that module holds.
     */
    private final SelectFriendsPresentationModule presentationModule;
    private final Provider<PelbezaCompositeSubscription> compositeSubscriptionProvider;
    private final Provider<LoadFriendsUseCase> loadFriendsUseCaseProvider;
    /**
     * Session preferences sit third here, matching the module method's signature, although the
     * presenter constructor receives them last.
     */
    private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;
    private final Provider<LoadConversationExerciseAnswerUseCase> loadAnswerUseCaseProvider;
    private final Provider<SaveConversationExerciseAnswerUseCase> saveAnswerUseCaseProvider;
    private final Provider<IdlingResourceHolder> idlingResourceHolderProvider;

    /**
     * Stores references without null checks. A null provider is only detected when provideInstance
     * calls get() on it.
     */
    public SelectFriendsPresentationModule_ProvideSelectFriendsToCorrectPresenterFactory(SelectFriendsPresentationModule selectFriendsPresentationModule, Provider<PelbezaCompositeSubscription> provider, Provider<LoadFriendsUseCase> provider2, Provider<SessionPreferencesDataSource> provider3, Provider<LoadConversationExerciseAnswerUseCase> provider4, Provider<SaveConversationExerciseAnswerUseCase> provider5, Provider<IdlingResourceHolder> provider6) {
        this.presentationModule = selectFriendsPresentationModule;
        this.compositeSubscriptionProvider = provider;
        this.loadFriendsUseCaseProvider = provider2;
        this.sessionPreferencesProvider = provider3;
        this.loadAnswerUseCaseProvider = provider4;
        this.saveAnswerUseCaseProvider = provider5;
        this.idlingResourceHolderProvider = provider6;
    }

    @Override
    public SelectFriendsToCorrectPresenter get() {
        // Delegates to the static path so instance and static callers share one construction
        // route.
        return provideInstance(this.presentationModule, this.compositeSubscriptionProvider, this.loadFriendsUseCaseProvider, this.sessionPreferencesProvider, this.loadAnswerUseCaseProvider, this.saveAnswerUseCaseProvider, this.idlingResourceHolderProvider);
    }

    /**
     * Resolves the six providers in argument order, left to right. If any resolution throws, the
     * rest are skipped and no presenter is built.
     */
    public static SelectFriendsToCorrectPresenter provideInstance(SelectFriendsPresentationModule selectFriendsPresentationModule, Provider<PelbezaCompositeSubscription> provider, Provider<LoadFriendsUseCase> provider2, Provider<SessionPreferencesDataSource> provider3, Provider<LoadConversationExerciseAnswerUseCase> provider4, Provider<SaveConversationExerciseAnswerUseCase> provider5, Provider<IdlingResourceHolder> provider6) {
        return proxyProvideSelectFriendsToCorrectPresenter(selectFriendsPresentationModule, provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get());
    }

    /**
     * Static entry point that wraps the given module and providers in a new factory; no provider
     * is touched until get().
     */
    public static SelectFriendsPresentationModule_ProvideSelectFriendsToCorrectPresenterFactory create(SelectFriendsPresentationModule selectFriendsPresentationModule, Provider<PelbezaCompositeSubscription> provider, Provider<LoadFriendsUseCase> provider2, Provider<SessionPreferencesDataSource> provider3, Provider<LoadConversationExerciseAnswerUseCase> provider4, Provider<SaveConversationExerciseAnswerUseCase> provider5, Provider<IdlingResourceHolder> provider6) {
        return new SelectFriendsPresentationModule_ProvideSelectFriendsToCorrectPresenterFactory(selectFriendsPresentationModule, provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Accepts already resolved instances, so callers holding them directly still go through the
     * module and the null check.
     */
    public static SelectFriendsToCorrectPresenter proxyProvideSelectFriendsToCorrectPresenter(SelectFriendsPresentationModule instance, PelbezaCompositeSubscription pelbezaCompositeSubscription, LoadFriendsUseCase loadFriendsUseCase, SessionPreferencesDataSource sessionPreferencesDataSource, LoadConversationExerciseAnswerUseCase loadConversationExerciseAnswerUseCase, SaveConversationExerciseAnswerUseCase saveConversationExerciseAnswerUseCase, IdlingResourceHolder idlingResourceHolder) {
        // Forwards values in the module method's order. The module then rearranges them for the
        // presenter constructor.
        SelectFriendsToCorrectPresenter provideSelectFriendsToCorrectPresenter = instance.provideSelectFriendsToCorrectPresenter(pelbezaCompositeSubscription, loadFriendsUseCase, sessionPreferencesDataSource, loadConversationExerciseAnswerUseCase, saveConversationExerciseAnswerUseCase, idlingResourceHolder);
        // Converts a null from the module into a NullPointerException with this message, so the
        // graph never hands out a null presenter.
        return Preconditions.checkNotNull(provideSelectFriendsToCorrectPresenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
