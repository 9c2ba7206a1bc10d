/*
 * Loads community posts for give-back exercises. It waits for the logged-in user, resolves which
 * languages to filter by, requests the given number of exercises of the given type for those
 * languages, and shuffles the result. The language filter comes from stored preferences. When none
 * is stored, it is built from the user's spoken languages at advanced level or above and saved, so
 * later loads reuse it. Only the user emission matters, not its value, so a failing or empty user
 * stream yields no posts.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.profile.exception.CantLoadLoggedUserException;
import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.apache.commons.lang3.StringUtils;

public final class LoadSocialSummariesUseCase extends UseCase<List<? extends CommunityPost>, LoadSocialSummariesUseCase.SocialSummariesParams> {
    public final UserDataStorage sessionPreferences;
    public final InteractionApi socialRepository;
    public final UserRepository userRepository;

    public static final class SocialSummariesParams extends UseCaseArgument {
        /**
         * Passed unchanged to the repository as the number of exercises to request.
         */
        public final int cardsToLoad;
        public final String exerciseType;

        public SocialSummariesParams(int i, String exerciseType) {
            Intrinsics.checkNotNullParameter(exerciseType, "exerciseType");
            this.cardsToLoad = i;
            this.exerciseType = exerciseType;
        }

        public final int getCardsToLoad() {
            return this.cardsToLoad;
        }

        public final String getExerciseType() {
            return this.exerciseType;
        }
    }

    public LoadSocialSummariesUseCase(PostExecutionThread postExecutionThread, InteractionApi mSocialRepository, UserRepository mUserRepository, UserDataStorage mSessionPreferencesDataSource) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(mSocialRepository, "mSocialRepository");
        Intrinsics.checkNotNullParameter(mUserRepository, "mUserRepository");
        Intrinsics.checkNotNullParameter(mSessionPreferencesDataSource, "mSessionPreferencesDataSource");
        this.socialRepository = mSocialRepository;
        this.userRepository = mUserRepository;
        this.sessionPreferences = mSessionPreferencesDataSource;
    }

    @Override
    public Observable<List<CommunityPost>> buildUseCaseObservable(final SocialSummariesParams argument) {
        Intrinsics.checkNotNullParameter(argument, "argument");
        // Each user emission starts a fresh load, and errors from the user stream pass through to
        // subscribers.
        Observable loadSocialSummaries = this.userRepository.loadLoggedUserObservable().flatMap(new Function<UserAccount, ObservableSource<? extends List<? extends CommunityPost>>>() {
            @Override
            public final ObservableSource<? extends List<CommunityPost>> apply(UserAccount it2) {
                Intrinsics.checkNotNullParameter(it2, "it");
                return LoadSocialSummariesUseCase.this.loadSocialSummaries(argument);
            }
        });
        Intrinsics.checkNotNullExpressionValue(loadSocialSummaries, "mUserRepository\n        \u2026 { loadSocial(argument) }");
        return loadSocialSummaries;
    }

    public final Observable<List<CommunityPost>> loadSocialSummaries(final SocialSummariesParams socialSummariesParams) {
        // fromCallable defers reading or saving the language filter until subscription, rather
        // than doing it when the observable is built.
        Observable summaries = Observable.fromCallable(new Callable<String>() {
            @Override
            public final String call() {
                String loadFilteredLanguages;
                loadFilteredLanguages = LoadSocialSummariesUseCase.this.loadFilteredLanguages();
                return loadFilteredLanguages;
            }
        }).flatMap(new Function<String, ObservableSource<? extends List<? extends CommunityPost>>>() {
            @Override
            public final ObservableSource<? extends List<CommunityPost>> apply(String filteredLanguages) {
                InteractionApi interactionApi;
                Intrinsics.checkNotNullParameter(filteredLanguages, "filteredLanguages");
                interactionApi = LoadSocialSummariesUseCase.this.socialRepository;
                // The repository's single result is turned into an observable and shuffled in
                // place before it is emitted.
                return interactionApi.loadGiveBackExercises(filteredLanguages, socialSummariesParams.getCardsToLoad(), socialSummariesParams.getExerciseType()).toObservable().map(ListShuffler.INSTANCE);
            }
        });
        Intrinsics.checkNotNullExpressionValue(summaries, "Observable.fromCallable \u2026          }\n            }");
        return summaries;
    }

    public final String loadFilteredLanguages() {
        String languages = this.sessionPreferences.getFilteredLanguagesSelection();
        // isEmpty treats both null and an empty string as no stored selection.
        if (StringUtils.isEmpty(languages)) {
            languages = saveAdvancedLanguages();
        }
        Intrinsics.checkNotNullExpressionValue(languages, "languages");
        return languages;
    }

    public final String saveAdvancedLanguages() {
        UserDataStorage userDataStorage = this.sessionPreferences;
        ArrayList<Language> arrayList = new ArrayList<>();
        try {
            // Only languages at advanced level or above are kept, so a user with none produces an
            // empty selection.
            for (UserLanguage userLanguage : this.userRepository.obtainSpokenLanguages()) {
                if (userLanguage.isLanguageAtLeastAdvanced()) {
                    arrayList.add(userLanguage.getLanguage());
                }
            }
        } catch (CantLoadLoggedUserException e) {
            e.printStackTrace();
        }
        // The string returned by the save call, not a value built here, becomes the filter sent to
        // the repository.
        String str = userDataStorage.saveFilteredLanguagesSelection(arrayList);
        Intrinsics.checkNotNullExpressionValue(str, "mSessionPreferencesDataS\u2026ection(advancedLanguages)");
        return str;
    }
}
