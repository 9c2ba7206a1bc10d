/*
 * Presenter for a photo-of-the-week exercise that loads friends for a language and submits
 * answers, reporting results to the view through observers. Both use cases run through
 * addSubscription, so their subscriptions sit in the inherited composite and end in onDestroy. The
 * logged-in user id is read from session storage on every friends load.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;

public final class PhotoOfTheWeekPresenter extends BasePresenter2 {

    public final ConversationExerciseView view;
    public final FriendListUseCase loadFriendsUseCase;
    public final SubmitPhotoOfTheWeekUseCase submitPhotoUseCase;
    public final UserDataStorage sessionPreferences;

    public PhotoOfTheWeekPresenter(CompositeSubscription pelbezaCompositeSubscription, ConversationExerciseView view, SubmitPhotoOfTheWeekUseCase submitPhotoOfTheWeekUseCase, FriendListUseCase loadFriendsUseCase, UserDataStorage sessionPreferences) {
        super(pelbezaCompositeSubscription);
        Intrinsics.checkNotNullParameter(pelbezaCompositeSubscription, "pelbezaCompositeSubscription");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(submitPhotoOfTheWeekUseCase, "submitPhotoOfTheWeekUseCase");
        Intrinsics.checkNotNullParameter(loadFriendsUseCase, "loadFriendsUseCase");
        Intrinsics.checkNotNullParameter(sessionPreferences, "sessionPreferences");
        this.view = view;
        this.submitPhotoUseCase = submitPhotoOfTheWeekUseCase;
        this.loadFriendsUseCase = loadFriendsUseCase;
        this.sessionPreferences = sessionPreferences;
    }

    /**
     * Throws before any use case runs if the language is null or if session storage has no
     * logged-in user id.
     */
    public final void loadFriends(Language traininglanguage) {
        Intrinsics.checkNotNullParameter(traininglanguage, "language");
        UseCase useCase = this.loadFriendsUseCase;
        ConversationExerciseView view = this.view;
        FriendsLoadObserver observer = new FriendsLoadObserver(view);

        String loggedUserId = this.sessionPreferences.getLoggedUserId();
        Intrinsics.checkNotNullExpressionValue(loggedUserId, "sessionPreferences.loggedUserId");
        // Apart from the language and the user id, the Args values are fixed constants passed
        // exactly as shown.
        this.addSubscription(useCase.execute(observer, new FriendListUseCase.Args(traininglanguage, loggedUserId, null, 0, 0, false, 60, null)));
    }

    /**
     * Wraps the answer in the submit use case's Args, and the observer reports the outcome to the
     * same view.
     */
    public final void onExerciseSubmitted(ConversationAnswer conversationExerciseAnswer) {
        Intrinsics.checkNotNullParameter(conversationExerciseAnswer, "conversationExerciseAnswer");
        this.addSubscription(this.submitPhotoUseCase.execute(new ExerciseSubmitObserver(this.view), new SubmitPhotoOfTheWeekUseCase.Args(conversationExerciseAnswer)));
    }

    /**
     * Only hands the permission check to the view; nothing is recorded here.
     */
    public final void onSpeakingButtonClicked() {
        this.view.checkPermissions();
    }
}
