/*
 * Lists callbacks a conversation exercise screen implements for permissions, friends, submission,
 * errors and closing.
 */
package unnamed;

public interface ConversationExerciseView {
    void checkPermissions();

    void closeView();

    void loadFriends();

    void onConversationExerciseSubmitted();

    void onFriendsLoaded();

    void showErrorSavingWritingExercise();

    void showErrorSubmittingExercise();

    void showSendingConversationScreen();
}
