/*
 * Loads a list of social exercise summaries for the logged-in user, with a request size that grows
 * over successive calls. The build step loads the logged user. If that user has no friends and
 * only friends' items are wanted, it emits an empty list without touching the social repository.
 * Otherwise it resolves a language selection string, read from session preferences or computed
 * from the user's advanced spoken languages and saved. It then asks the social repository for
 * exercises and sorts them newest first for friends-only requests, or shuffles them otherwise. The
 * requestCount field is kept across calls on the same instance, so the request size depends on
 * earlier calls.
 */
package com.pelbeza.android.domain.help_others;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.help_others.model.SocialSummary;
import com.pelbeza.android.common.profile.exception.CantLoadLoggedUserException;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.common.profile.model.UserLanguage;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.help_others.SocialRepository;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import com.pelbeza.android.domain.BaseInteractionArgument;

public class LoadSocialIncrementalSummaryUseCase extends ObservableUseCase<List<SocialSummary>, LoadSocialIncrementalSummaryUseCase.InteractionArgument> {

    private final SocialRepository socialRepository;
    private final UserRepository userRepository;
    /**
     * Counts how many calls asked to enlarge the request; it is never reset, so one instance
     * carries its size across every load it performs.
     */
    private int requestCount = 0;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;

    public LoadSocialIncrementalSummaryUseCase(PostExecutionThread postExecutionThread,
                                               SocialRepository socialRepository,
                                               UserRepository userRepository,
                                               SessionPreferencesDataSource sessionPreferencesDataSource) {
        super(postExecutionThread);
        this.socialRepository = socialRepository;
        this.userRepository = userRepository;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    @Override
    public Observable<List<SocialSummary>> buildUseCaseObservable(final LoadSocialIncrementalSummaryUseCase.InteractionArgument baseInteractionArgument) {
        return userRepository.loadLoggedUserObservable()
                .flatMap(user -> summariesForUser(baseInteractionArgument, user));
    }

    private ObservableSource summariesForUser(LoadSocialIncrementalSummaryUseCase.InteractionArgument baseInteractionArgument, User user) throws Exception {
        return loadSummaries(user, baseInteractionArgument);
    }

    private Observable<List<SocialSummary>> loadSummaries(User user, LoadSocialIncrementalSummaryUseCase.InteractionArgument baseInteractionArgument) {
        // The empty-list shortcut needs both conditions, so a user with no friends who asks for
        // all exercises still loads from the repository.
        if (user.getFriends() == 0 && baseInteractionArgument.isOnlyFriends()) {
            return Observable.just(Collections.<SocialSummary>emptyList());
        } else {
            return loadSummariesForLanguages(baseInteractionArgument);
        }
    }

    private Observable<List<SocialSummary>> loadSummariesForLanguages(final LoadSocialIncrementalSummaryUseCase.InteractionArgument baseInteractionArgument) {
        // fromCallable delays reading or computing the language selection until subscription and
        // reruns it on each subscription; the single string it returns is what flatMap passes to
        // loadSocialExercises.
        return Observable.fromCallable(this::loadFilteredLanguages)
                .flatMap(languages -> loadSocialExercises(baseInteractionArgument, languages));
    }

    private ObservableSource loadSocialExercises(final LoadSocialIncrementalSummaryUseCase.InteractionArgument baseInteractionArgument, String selectedLanguage) throws Exception {
        // nextItemsCount runs each time this method runs, once per emitted selection string, so
        // requestCount is increased at that point and not when the Observable is built.
        return socialRepository.loadSocialExercises(selectedLanguage,
                nextItemsCount(baseInteractionArgument.shouldIncreaseItemsCount()),
                baseInteractionArgument.isOnlyFriends(),
                baseInteractionArgument.getExerciseType())
                .map(summaries -> orderSummaries(baseInteractionArgument, summaries));
    }

    /**
     * The list is sorted or shuffled in place and the same object is returned, so the repository's
     * list must be mutable; sort and shuffle throw UnsupportedOperationException otherwise.
     */
    private List orderSummaries(final LoadSocialIncrementalSummaryUseCase.InteractionArgument baseInteractionArgument, List summaries) throws Exception {
        if (baseInteractionArgument.isOnlyFriends()) {
            sortByCreationDate(summaries);
        } else {
            Collections.shuffle(summaries);
        }
        return summaries;
    }

    // Page size grows by 10 per increase, capped at 200 extra items
    private int nextItemsCount(boolean shouldIncreaseItemsCount) {
        // Example: the first call with the flag set raises requestCount to 1 and asks for 20 + 10
        // = 30 items; a later call without the flag still asks for 30; from the twentieth increase
        // on, the minimum caps the result at 20 + 200 = 220.
        if (shouldIncreaseItemsCount) {
            requestCount++;
        }
        return 20 + Math.min(requestCount * 10, 200);
    }

    private void sortByCreationDate(List<SocialSummary> summariesAfter) {
        Collections.sort(summariesAfter, (SocialSummary summary, SocialSummary other) -> compareCreationDates(summary, other));
    }

    /**
     * Comparing the second date to the first gives descending order, newest first; a null creation
     * date on either summary makes the comparison throw NullPointerException.
     */
    private static int compareCreationDates(SocialSummary first, SocialSummary second) {
        Date creationDate = first.getCreationDate();
        return second.getCreationDate().compareTo(creationDate);
    }

    private String loadFilteredLanguages() {
        String selectedLanguage = sessionPreferencesDataSource.getFilteredLanguagesSelection();
        // A stored selection is used when present; null or empty triggers a fresh computation, and
        // the string returned by saveFilteredLanguagesSelection becomes the selection.
        if (StringUtils.isEmpty(selectedLanguage)) {
            selectedLanguage = selectFilteredLanguages();
        }
        return selectedLanguage;
    }

    private String selectFilteredLanguages() {
        ArrayList<Language> languages = new ArrayList<>();
        // If the spoken languages cannot be loaded, the stack trace is printed and the empty list
        // is still passed to saveFilteredLanguagesSelection, so the load goes on instead of
        // failing.
        try {
            List<UserLanguage> userLanguages = userRepository.obtainSpokenLanguages();
            for (UserLanguage userLanguage : userLanguages) {
                // Only languages the user speaks at least at advanced level enter the selection; a
                // user with none yields an empty list.
                if (userLanguage.isLanguageAtLeastAdvanced()) {
                    languages.add(userLanguage.getLanguage());
                }
            }
        } catch (CantLoadLoggedUserException e) {
            e.printStackTrace();
        }
        return sessionPreferencesDataSource.saveFilteredLanguagesSelection(languages);
    }

    /**
     * Carries whether only friends' exercises are wanted, which also chooses sorting over
     * shuffling, whether this call should enlarge the request, and the exercise type forwarded
     * untouched to the repository.
     */
    public static class InteractionArgument extends BaseInteractionArgument {

            private final boolean onlyFriends;
            private final boolean increaseItemsCount;
            private final String exerciseType;

            public InteractionArgument(boolean onlyFriends, boolean increaseItemsCount, String exerciseType) {
                this.onlyFriends = onlyFriends;
                this.increaseItemsCount = increaseItemsCount;
                this.exerciseType = exerciseType;
            }

            public boolean isOnlyFriends() {
                return onlyFriends;
            }

            public boolean shouldIncreaseItemsCount() {
                return increaseItemsCount;
            }

            public String getExerciseType() {
                return exerciseType;
            }
        }
}
