/*
 * Supplies SelectFriendsToCorrectPresenter to the dependency graph. It pairs the two views fixed
 * at construction with the use cases and data source the graph passes into the provider method.
 * Every call builds a new presenter that shares the same view objects.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.friends.LoadFriendsUseCase;
import com.pelbeza.android.domain.navigation.LoadConversationExerciseAnswerUseCase;
import com.pelbeza.android.domain.navigation.SaveConversationExerciseAnswerUseCase;
import com.pelbeza.android.presentation.friends.SearchFriendsView;
import com.pelbeza.android.presentation.friends.search.SelectFriendsToCorrectPresenter;
import com.pelbeza.android.presentation.friends.search.SelectFriendsToCorrectView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class SelectFriendsPresentationModule {
    /**
     * Both views stay fixed for the module's lifetime, so every presenter this module creates
     * talks to the same pair.
     */
    private final SelectFriendsToCorrectView selectFriendsToCorrectView;
    private final SearchFriendsView searchFriendsView;

    public SelectFriendsPresentationModule(SelectFriendsToCorrectView selectFriendsToCorrectView, SearchFriendsView searchFriendsView) {
        this.selectFriendsToCorrectView = selectFriendsToCorrectView;
        this.searchFriendsView = searchFriendsView;
    }

    public SelectFriendsToCorrectPresenter provideSelectFriendsToCorrectPresenter(PelbezaCompositeSubscription compositeSubscription,
            LoadFriendsUseCase loadFriendsUseCase,
            SessionPreferencesDataSource sessionPreferencesDataSource,
            LoadConversationExerciseAnswerUseCase loadConversationExerciseAnswerUseCase,
            SaveConversationExerciseAnswerUseCase saveConversationExerciseAnswerUseCase,
            IdlingResourceHolder idlingResourceHolder) {
        // The presenter constructor takes its arguments in a different order from this method's
        // parameters. The two views come right after the subscription, and
        // sessionPreferencesDataSource comes last. Any reordering here must follow the
        // constructor, not this signature.
        return new SelectFriendsToCorrectPresenter(compositeSubscription, selectFriendsToCorrectView,
                searchFriendsView, loadFriendsUseCase,
                loadConversationExerciseAnswerUseCase, saveConversationExerciseAnswerUseCase,
                idlingResourceHolder, sessionPreferencesDataSource);
    }

}
