/*
 * Starts asynchronous use cases for a social screen: loading the friend list, searching friends by
 * name, loading a conversation exercise answer and saving it when the view closes. Each call
 * builds an observer bound to a view and a Params object, executes the use case, and hands the
 * resulting subscription to the base presenter through addSubscription. Friend loading and
 * searching share one FriendListUseCase but report to different views. Both friend calls read the
 * logged user id from sessionPreferences at call time.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;

/**
 * Every view, use case and preference store is required; the constructor rejects null for each of
 * them before assigning anything.
 */
public final class SocialFriendsPresenter extends BasePresenter2 {
    public final LoadingView2 view;
    public final UserDataStorage sessionPreferences;
    public final FriendsSearchView searchFriendsView;
    public final LoadConversationExerciseAnswerUseCase loadConversationExerciseAnswerUseCase;
    public final FriendListUseCase loadFriendsUseCase;
    public final SaveConversationExerciseAnswerUseCase saveConversationExerciseAnswerUseCase;

    public SocialFriendsPresenter(CompositeSubscription compositeSubscription, LoadingView2 view,
            FriendsSearchView searchFriendsView, FriendListUseCase loadFriendsUseCase,
            LoadConversationExerciseAnswerUseCase loadConversationExerciseAnswerUseCase,
            SaveConversationExerciseAnswerUseCase saveConversationExerciseAnswerUseCase,
            UserDataStorage sessionPreferences) {
        super(compositeSubscription);
        Intrinsics.checkNotNullParameter(compositeSubscription, "compositeSubscription");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(searchFriendsView, "searchFriendsView");
        Intrinsics.checkNotNullParameter(loadFriendsUseCase, "loadFriendsUseCase");
        Intrinsics.checkNotNullParameter(loadConversationExerciseAnswerUseCase, "loadConversationExerciseAnswerUseCase");
        Intrinsics.checkNotNullParameter(saveConversationExerciseAnswerUseCase, "saveConversationExerciseAnswerUseCase");
        Intrinsics.checkNotNullParameter(sessionPreferences, "sessionPreferences");
        this.view = view;
        this.searchFriendsView = searchFriendsView;
        this.loadFriendsUseCase = loadFriendsUseCase;
        this.loadConversationExerciseAnswerUseCase = loadConversationExerciseAnswerUseCase;
        this.saveConversationExerciseAnswerUseCase = saveConversationExerciseAnswerUseCase;
        this.sessionPreferences = sessionPreferences;
    }

    public final void loadFriends(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        UseCase useCase = this.loadFriendsUseCase;
        // The LoadingObserver reports the friend list results back to the main view.
        LoadingObserver loadingObserver = new LoadingObserver(this.view);
        String loggedUserId = this.sessionPreferences.getLoggedUserId();
        // The logged user id must be present; if it is null, Intrinsics throws here and no request
        // is started.
        Intrinsics.checkNotNullExpressionValue(loggedUserId, "sessionPreferences.loggedUserId");
        // Passes a null query, so the use case receives no name filter, unlike searchFriendByName.
        addSubscription(useCase.execute(loadingObserver, new FriendListUseCase.Params(language, loggedUserId, null, 0, 0, false, 60, null)));
    }

    public final void loadWritingExerciseAnswer(String componentId, Language courseLanguage) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        // The loading view is shown before the request is started, so it is visible while the
        // answer loads.
        this.view.showLoadingView();
        addSubscription(this.loadConversationExerciseAnswerUseCase.execute(new ConversationExerciseAnswerObserver(this.view), new LoadConversationExerciseAnswerUseCase.Params(componentId, courseLanguage)));
    }

    public final void onViewClosing(ConversationAnswer conversationExerciseAnswer) {
        Intrinsics.checkNotNullParameter(conversationExerciseAnswer, "conversationExerciseAnswer");
        // Saves the answer given at close time; CloseOnTerminateSubscriber receives the outcome
        // through the main view.
        addSubscription(this.saveConversationExerciseAnswerUseCase.execute(new CloseOnTerminateSubscriber(this.view), new SaveConversationExerciseAnswerUseCase.Params(conversationExerciseAnswer)));
    }

    /**
     * Runs the same use case as loadFriends, but passes the query string and sends results to
     * searchFriendsView instead of the main loading view.
     */
    public final void searchFriendByName(Language language, String query) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(query, "query");
        UseCase useCase = this.loadFriendsUseCase;
        FriendsSearchView friendsSearchView = this.searchFriendsView;
        FriendsSearchSubscriber friendsSearchSubscriber = new FriendsSearchSubscriber(friendsSearchView);
        String loggedUserId = this.sessionPreferences.getLoggedUserId();
        Intrinsics.checkNotNullExpressionValue(loggedUserId, "sessionPreferences.loggedUserId");
        addSubscription(useCase.execute(friendsSearchSubscriber, new FriendListUseCase.Params(language, loggedUserId, query, 0, 0, false, 56, null)));
    }
}
