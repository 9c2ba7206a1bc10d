/*
 * Declares remote operations for exercises and interactions: deleting them, loading single
 * exercises and paged lists, flagging abuse, and reading or saving interaction info. The methods
 * that take a Continuation return Object, and the continuation's type parameter names the value
 * they produce. The other methods return Completable or Observable.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

public interface InteractionApi {
    Object deleteInteractioInfoById(int interactionInfoId, Continuation<? super Unit> continuation);

    Completable deleteSocialExercise(String interactionId);

    Completable deleteSocialInteraction(String interactionId);

    Object getInteractionInfo(String remoteId, boolean isSocialExercise, Continuation<? super InteractionInfo> continuation);

    Object getInteractionsInfo(boolean onlyUnread, Continuation<? super List<InteractionInfo>> continuation);

    Observable<SocialExerciseDetails> loadExercise(String exerciseId);

    /**
     * Paging is driven by a next-page URL and a page size, and loadingType is passed as a plain
     * string.
     */
    Observable<List<CommunityPost>> loadGiveBackExercises(String nextPageUrl, int pageSize, String loadingType);

    Observable<List<CommunityPost>> loadSocialExercises(String url, int pageSize, boolean isClearCache, String loadingType);

    Observable<Exercise> loadUserCorrections(String nextPageUrl, List<? extends Language> languages, int pageSize, String filter, String sortType);

    Observable<Exercise> loadUserExercises(String interactionReference, List<? extends Language> languages, int pageSize, String filter);

    Object saveInteractionId(InteractionInfo interactionInfo, Continuation<? super Unit> continuation);

    Observable<Boolean> sendFlaggedAbuse(String abuseType, String abuseId, String exercisePosition);

    Completable sendProfileFlaggedAbuse(String remainingFromPosition, String flagAbuseReason);
}
