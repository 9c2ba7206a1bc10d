package unnamed;

/**
 * Callbacks for a screen showing one social exercise's details. They cover showing or hiding
 * content, the loader and error states, filling the UI with the exercise and the user's premium
 * flag, and snack bars for earned XP. They also cover showing comment and reply translations, and
 * reporting per-item failures keyed by correction or reply id.
 */
public interface ExerciseDetailsView {

    void showContent();

    void hideContent();

    void populateUI(SocialExerciseDetails socialExerciseDetails, boolean isAuthsUserPremium);

    void showLoader();

    void showErrorMessage();

    void close();

    void openProfile(String userId);

    void showSnackBarForPoints(int xpEarned);

    void showSnackBarForDailyGoal(int xpEarned);

    void showContentDeleted();

    void showTranslation(String translation, String translationLanguage);

    void showLoadingCommentTranslationError(String correctionId);

    void showVoteErrorMessage();

    void showCommentDeleted();

    void requestExerciseDetails();

    void showReplyTranslation(String replyId, String translation, String translationLanguage);

    void showLoadingReplyTranslationError(String replyId, String correctionId);
}
