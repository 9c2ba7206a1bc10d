/*
 * Drives a screen of social exercise cards and weekly challenges, and keeps a local cache of the
 * interactions the user has sent. Card and challenge loads run through use cases whose subscribers
 * report back to the injected views, and each subscription is registered with addSubscription.
 * Sending an interaction caches the returned id, reloads both cached lists and tells the view.
 * Deleting finds the cached id, deletes it remotely, then drops the cache entry and reloads. Both
 * public lists are replaced whole on each reload, which onResume starts.
 */
package unnamed

import com.pelbeza.android.common.help_others.model.ConversationType
import com.pelbeza.android.domain_model.course.Language
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils

class DiscoverSocialPresenter(subscription: CompositeSubscription,
                              private val view: CommunityInteractionView,
                              private val weekView: WeeklyChallengesLoadedListener,
                              private val socialSummaryLazyLoaderView: LazyLoadingView,
                              private val loadSocialIncrementalSummaryUseCase: UserSocialUseCase,
                              private val sessionPreferencesDataSource: UserDataStorage,
                              private val loadWeeklyChallengesUseCase: WeeklyChallengesUseCase,
                              private val premiumChecker: PremiumChecker,
                              private val isSocialCardContextEnabledUseCase: ExperimentFlag,
                              private val sendCorrectionUseCase: SendCorrectionUseCase,
                              private val deleteSocialInteractionUseCase: DeleteSocialInteractionUseCase,
                              private val getInteractionsInfoFromCacheUseCase: GetInteractionsInfoFromCacheUseCase,
                              private val getInteractionInfoByIdFromCacheUseCase: GetInteractionInfoByIdFromCacheUseCase,
                              private val saveInteractionInfoInCacheUseCase: SaveInteractionInfoInCacheUseCase,
                              private val deleteInteractionInfoByIdFromCacheUseCase: DeleteInteractionInfoByIdFromCacheUseCase) : BasePresenter(subscription) {

    /**
     * Reassigned only by updateInteractionInfoLists and empty until its first run finishes, so any
     * reader before onResume sees no interactions.
     */
    var interactionsInfoFromDetailsScreen: List<UiInteractionInfo> = emptyList()
    var interactionsInfoFromDiscoverSocialScreen: List<UiInteractionInfo> = emptyList()

    val isUserPremium: Boolean
        get() = premiumChecker.isUserPremium
    val shouldShowSocialCardContext: Boolean
        get() = isSocialCardContextEnabledUseCase.execute()

    /**
     * Reloading on every resume makes both lists reflect cache writes made since the last reload.
     */
    fun onResume() {
        updateInteractionInfoLists()
    }

    // Reloads the cached interactions: true for the details screen, false for the discover screen
    private fun updateInteractionInfoLists() = launch(coroutineContext) {
        interactionsInfoFromDetailsScreen = getInteractionsInfoFromCacheUseCase.execute(true).toUi()
        interactionsInfoFromDiscoverSocialScreen = getInteractionsInfoFromCacheUseCase.execute(false).toUi()
        // Runs only after both lists are assigned, so the adapter never sees one list fresh and
        // the other stale.
        view.refreshAdapter()
    }

    fun loadCards() {
        view.showLoadingExercises()
        // The flags differ from lazyLoadMoreCards only in the second position, false here and true
        // there. A first load shows the full loading state on view, while lazy loading uses the
        // separate lazy-loader view and subscriber.
        addSubscription(loadSocialIncrementalSummaryUseCase.execute(SocialCardsSubscriber(view), UserSocialUseCase.Argument(false, false, false, filteredExercisesTypes)))
    }

    fun lazyLoadMoreCards() {
        socialSummaryLazyLoaderView.showLazyLoadingExercises()
        addSubscription(loadSocialIncrementalSummaryUseCase.execute(LazyLoadingSubscriber(socialSummaryLazyLoaderView), UserSocialUseCase.Argument(false, true, false, filteredExercisesTypes)))
    }

    fun loadWeeklyChallenges(courseLanguage: Language) {
        addSubscription(loadWeeklyChallengesUseCase.execute(WeeklyChallengesSubscriber(weekView), WeeklyChallengesUseCase.WeeklyChallengesArgs(courseLanguage.toNormalizedString())))
    }

    /**
     * When the caller omits rating it is 5. The comment and rating are packed by
     * getSendCorrectionArgument.
     */
    fun sendInteraction(exerciseSummary: HelpOthersConversation, comment: String, rating: Int = 5) {
        addSubscription(sendCorrectionUseCase.execute(CallbackSubscriber<SendCorrectionResult>({
            handleSendInteractionResult(exerciseSummary, it.interactionId)
        }, {
            view.onSendInteractionFail()
        }), getSendCorrectionArgument(exerciseSummary.id, rating, comment)))
    }

    private fun handleSendInteractionResult(exerciseSummary: HelpOthersConversation, interactionId: Int?) {
        // A null interactionId leaves the cache untouched and gives the view neither a success nor
        // a failure callback.
        interactionId?.let {
            saveInteractionInfoInCache(UiInteractionInfo(it, exerciseSummary.id, false))
            updateInteractionInfoLists()
            view.onSendInteractionSuccess(exerciseSummary)
        }
    }

    // Falls back to all conversation types when no selection has been saved yet
    private val filteredExercisesTypes: String
        get() {
            var exercisesTypeSelection = sessionPreferencesDataSource.getFilteredExercisesTypeSelection()

            if (StringUtils.isBlank(exercisesTypeSelection)) {
                val helpOthersConversationTypeList: List<ConversationType> = listOf(ConversationType.WRITTEN, ConversationType.SPOKEN, ConversationType.PICTURE)

                // The default is stored so later reads find a saved selection. The value returned
                // is the one re-read from the data source, not one built here.
                sessionPreferencesDataSource.saveFilteredExercisesTypeSelection(helpOthersConversationTypeList)

                exercisesTypeSelection = sessionPreferencesDataSource.getFilteredExercisesTypeSelection()
            }

            return exercisesTypeSelection
        }

    fun getSendCorrectionArgument(exerciseId: String, rating: Int, comment: String): SendCorrectionUseCase.SendCorrectionArgument {
        // Only exerciseId and comment vary. Every correction sends the same two empty strings and
        // 0.0f.
        return SendCorrectionUseCase.SendCorrectionArgument(CorrectionRequest(exerciseId, "", "", 0.0f, comment), rating)

    }

    fun deleteInteraction(exerciseId: String) = launch(coroutineContext) {
        // The lookup passes false, the same flag used to load the discover-screen list.
        val interactionInfo: UiInteractionInfo = getInteractionInfoByIdFromCacheUseCase.execute(exerciseId, false).toUi()
        // When the cached entry has no interaction id, nothing is sent and the view gets no
        // callback.
        interactionInfo.interactionId?.let {
            addSubscription(deleteSocialInteractionUseCase.execute(SimpleCompletableSubscriber({
                removeInteraction(it)
            }, {
                view.onDeleteInteractionFailed()
            }), DeleteSocialInteractionUseCase.DeleteSocialInteractionRequest(interactionInfo.interactionId.toString())))
        }
    }

    /**
     * The cache entry is removed by the numeric interaction id, not by the exercise id used for
     * the lookup. The lists are then reloaded so the view refreshes from the updated cache.
     */
    private fun removeInteraction(interactionId: Int) {
        deleteInteractionInfoByIdFromCache(interactionId)
        updateInteractionInfoLists()
        view.onRemoveInteractionSuccess()
    }

    /**
     * Launches its own coroutine on coroutineContext and returns its Job without waiting, so
     * callers go on before the save completes.
     */
    fun saveInteractionInfoInCache(uiInteractionInfo: UiInteractionInfo) = launch(coroutineContext) {
        saveInteractionInfoInCacheUseCase.execute(uiInteractionInfo.toDomain())
    }

    /**
     * It receives the interaction id from removeInteraction. Like the save, it runs in a
     * separately launched coroutine that the caller does not wait on.
     */
    fun deleteInteractionInfoByIdFromCache(exerciseId: Int) = launch(coroutineContext) {
        deleteInteractionInfoByIdFromCacheUseCase.execute(exerciseId)
    }
}
