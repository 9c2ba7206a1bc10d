/*
 * Drives the exercise-details screen: it loads an exercise, then handles votes, best-correction
 * awards, deletions and translations for its comments and replies. Most actions run a use case
 * with a subscriber or observer that reports back to the view, and each returned subscription is
 * registered through addSubscription on the base presenter. Point snack bars combine the given
 * correction data with stored point awards and daily-goal state, and also trigger league
 * enrolment. Removing cached interaction info runs as a coroutine instead of a subscription.
 */
package unnamed

import com.pelbeza.android.common.help_others.model.UserVote
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.ui_model.social.UiCorrectionResultData
import kotlinx.coroutines.launch
import unnamed.DeleteSocialInteractionUseCase.DeleteSocialInteractionRequest
import unnamed.DeleteUserExerciseUseCase.DeleteUserExerciseRequest
import unnamed.EnrolUserLeagueUseCase.Params
import unnamed.LoadSocialExerciseUseCase.SocialExerciseArgument
import unnamed.SendVoteUseCase.SendVoteParams
import unnamed.TranslateCommentUseCase.TranslationArgs

class SocialDetailsPresenter(
    private val interfaceLanguage: Language,
    private val mView: ExerciseDetailsView,
    compositeSubscription: SubscriptionHolder,
    private val loadSocialExerciseDetailsUseCase: LoadSocialExerciseUseCase,
    private val sendVoteToSocialCommentOrReplyUseCase: SendVoteUseCase,
    private val sendBestCorrectionAwardUseCase: SendBestCorrectionAwardUseCase,
    private val removeBestCorrectionAwardUseCase: RemoveBestCorrectionAwardUseCase,
    private val enrolUserLeagueUseCase: EnrolUserLeagueUseCase,
    private val deleteUserExerciseUseCase: DeleteUserExerciseUseCase,
    private val deleteSocialInteractionUseCase: DeleteSocialInteractionUseCase,
    private val deleteInteractionInfoByIdFromCacheUseCase: DeleteInteractionInfoByIdFromCacheUseCase,
    private val translateCommentUseCase: TranslateCommentUseCase,
    private val sessionPreferencesDataSource: UserDataStorage
) : BasePresenter2(compositeSubscription) {

    fun onViewCreated(exerciseId: String?) {
        // The loader stays up and the content hidden until the load subscriber updates the view; a
        // null id starts no request, so the loader is left showing.
        mView.showLoader()
        mView.hideContent()
        if (exerciseId != null) {
            requestExerciseData(exerciseId)
        }
    }

    fun refreshComments(exerciseId: String) {
        // Comments are refreshed by reloading the whole exercise.
        requestExerciseData(exerciseId)
    }

    fun requestExerciseData(exerciseId: String) {
        // SocialExerciseSubscriber receives the loaded data and pushes it to the view.
        addSubscription(
            loadSocialExerciseDetailsUseCase.execute(
                SocialExerciseSubscriber(mView),
                SocialExerciseArgument(exerciseId)
            )
        )
    }

    fun onUserAvatarClicked(userId: String) {
        mView.openProfile(userId)
    }

    fun onThumbsUpClicked(interactionId: String?) {
        addSubscription(
            sendVoteToSocialCommentOrReplyUseCase.execute(
                SendVoteSubscriber(mView),
                SendVoteParams(interactionId, UserVote.THUMBS_UP.ordinal)
            )
        )
    }

    fun onThumbsDownClicked(interactionId: String?) {
        addSubscription(
            sendVoteToSocialCommentOrReplyUseCase.execute(
                SendVoteSubscriber(mView),
                SendVoteParams(interactionId, UserVote.THUMBS_DOWN.ordinal)
            )
        )
    }

    /**
     * Clicking an existing best correction removes the award; errors reach the view through
     * ErrorMessageObserver.
     */
    fun onBestCorrectionClicked(exerciseId: String?, correctionId: String?) {
        addSubscription(
            removeBestCorrectionAwardUseCase.execute(
                ErrorMessageObserver(mView),
                BestCorrectionRequest(exerciseId, correctionId)
            )
        )
    }

    /**
     * Granting an award uses the same request shape as removing one, but a different use case.
     */
    fun onAwardBestCorrectionClicked(exerciseId: String?, correctionId: String?) {
        addSubscription(
            sendBestCorrectionAwardUseCase.execute(
                ErrorMessageObserver(mView),
                BestCorrectionRequest(exerciseId, correctionId)
            )
        )
    }

    /**
     * The flag passed as premium comes from whether the user unlocked leagues before; the observer
     * only logs the outcome.
     */
    private fun enrolUserInLeague(isPremium: Boolean) {
        addSubscription(
            enrolUserLeagueUseCase.execute(
                LoggingCompletableObserver(),
                Params(isPremium)
            )
        )
    }

    /**
     * Only success is handled here, where the view is told the comment was deleted.
     */
    fun deleteSocialInteraction(commentId: String) {
        addSubscription(
            deleteSocialInteractionUseCase.execute(
                CallbackSubscriber2(
                    onNextCallback = {
                        mView.showCommentDeleted()
                    }
                ),
                DeleteSocialInteractionRequest(commentId)
            )
        )
    }

    private fun shouldShowDailyGoalSnackBar(pointData: UiCorrectionResultData): Boolean {
        // The daily-goal snack bar wins only the first time the goal is reached today according to
        // stored preferences.
        return pointData.hasCompletedDailyGoal && !sessionPreferencesDataSource.hasDailyGoalReachedForCorrectionsToday()
    }

    fun showPointsAwardedSnackBar(pointData: UiCorrectionResultData?) {
        val pointAwards = sessionPreferencesDataSource.getPointAwards()
        showAwardSnackBar(pointData, pointAwards)
    }

    /**
     * Example: with dailyGoalPoints 10, a correction worth 5 and hasCompletedDailyGoal true, the
     * view shows the daily-goal bar with 10 if the goal was not already reached today, and the
     * points bar with 5 if it was.
     */
    private fun showAwardSnackBar(
        pointData: UiCorrectionResultData?,
        pointAwards: PointAwards?
    ) {
        if (canShowPointsSnackBar(pointData, pointAwards)) {
            val hasUserUnlockedLeagues =
                sessionPreferencesDataSource.userHaveUnlockedLeaguesBefore()
            // Enrolment is requested every time a snack bar is shown, before choosing which one.
            enrolUserInLeague(hasUserUnlockedLeagues)
            // The non-null assertions rely on canShowPointsSnackBar having rejected null pointData
            // and pointAwards.
            if (shouldShowDailyGoalSnackBar(pointData!!)) {
                val dailyGoalPoints = pointData.dailyGoalPoints
                mView.showSnackBarForDailyGoal(dailyGoalPoints)
            } else {
                val communityExercisePoints = pointAwards!!.getCorrectionWorth()
                mView.showSnackBarForPoints(communityExercisePoints)
            }
        }
    }

    private fun canShowPointsSnackBar(
        pointData: UiCorrectionResultData?,
        pointAwards: PointAwards?
    ) =
        pointData != null && pointData.dailyGoalPoints > 0 && pointAwards != null && pointAwards.getCorrectionWorth() > 0

    fun notifyContentDeleted() {
        mView.showContentDeleted()
    }

    fun deleteConversation(exerciseId: String) {
        addSubscription(
            deleteUserExerciseUseCase.execute(
                CallbackSubscriber2(
                    onNextCallback = {
                        notifyContentDeleted()
                    }
                ),
                DeleteUserExerciseRequest(exerciseId)
            )
        )
    }

    /**
     * Runs in the presenter's coroutine context rather than as a subscription.
     */
    fun deleteInteractionInfoFromCache(commentId: String) = launch(coroutineContext) {
        // A non-numeric id makes Integer.parseInt throw NumberFormatException inside the
        // coroutine, so the cache entry is not removed.
        val id = Integer.parseInt(commentId)
        deleteInteractionInfoByIdFromCacheUseCase.execute(id)
    }

    /**
     * The message is translated into the interface language; both the result and any error are
     * reported under the same commentId, so the view knows which comment to update.
     */
    fun translateComment(commentId: String, message: String) {
        addSubscription(translateCommentUseCase.execute(
            CallbackSubscriber(
                onNextCallback = {
                    mView.showTranslation(commentId, it)
                },
                onErrorCallback = {
                    mView.showLoadingCommentTranslationError(commentId)
                }
            ),
            TranslationArgs(message, interfaceLanguage)
        ))
    }

    /**
     * Works like translateComment, but results and errors carry both comment and reply ids so the
     * view can find the nested reply.
     */
    fun translateReply(commentId: String, replyId: String, message: String) {
        addSubscription(translateCommentUseCase.execute(
            CallbackSubscriber(
                onNextCallback = {
                    mView.showReplyTranslation(commentId, replyId, it)
                },
                onErrorCallback = {
                    mView.showLoadingReplyTranslationError(commentId, replyId)
                }
            ),
            TranslationArgs(message, interfaceLanguage)
        ))
    }
}
