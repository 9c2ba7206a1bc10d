/*
 * Decides what the next-up button should offer by combining three asynchronous lookups with values
 * held in session storage. buildUseCaseObservable starts three lookups: last-unit completion,
 * recent weak topics and the weekly-challenge completion count. It zips their results into
 * getNextUpButtonState. That method adds values from sessionPreferences: today's review flags,
 * lessons completed this session, whether the next lesson reaches the daily goal and whether a
 * correction was sent today. The nested Argument carries the languages, strength values, review
 * type and course id the lookups need.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.vocab.ReviewType;
import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

public final class NextUpButtonStateUseCase extends UseCase<NextUpButtonState, NextUpButtonStateUseCase.Argument> {

    public final LastUnitCompletionUseCase lastAccessedUnitProgressUseCase;
    public final WeeklyChallengesUseCase loadWeeklyChallengesUseCase;
    public final WeakTopicsForTodayUseCase weakTopicsForTodayUseCase;
    public final PostExecutionThread postExecutionThread;
    public final VocabRepository vocabRepository;

    /**
     * Source of every synchronous session value read in getNextUpButtonState and its helpers.
     */
    public final UserDataStorage sessionPreferences;
    public final UserDataStorage sessionPreferencesDataSource;

    /**
     * Separate from the interface language in Argument, which is the one passed to the completion
     * lookup.
     */
    public Language interfaceLanguage;

    public NextUpButtonStateUseCase(LastUnitCompletionUseCase lastAccessedUnitProgressUseCase,
                                    WeakTopicsForTodayUseCase weakTopicsForTodayUseCase, WeeklyChallengesUseCase loadWeeklyChallengesUseCase,
                                    PostExecutionThread postExecutionThread,
                                    VocabRepository vocabRepository,
                                    UserDataStorage sessionPreferences, UserDataStorage sessionPreferencesDataSource) {
        super(postExecutionThread);
        this.lastAccessedUnitProgressUseCase = lastAccessedUnitProgressUseCase;
        this.weakTopicsForTodayUseCase = weakTopicsForTodayUseCase;
        this.loadWeeklyChallengesUseCase = loadWeeklyChallengesUseCase;
        this.postExecutionThread = postExecutionThread;
        this.vocabRepository = vocabRepository;
        this.sessionPreferences = sessionPreferences;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    @Override
    public Single<NextUpButtonState> buildUseCaseObservable(Argument argument) {

        // A failed completion lookup becomes false and a failed count becomes 0. Only an error
        // from the weak-topics lookup can make the zipped result fail.
        Single<Boolean> lastCompletedLesson = loadLastAccessedUnitCompletion(argument)
                .onErrorReturn(ErrorToFalseMapper.INSTANCE);
        Single<RecentWeakTopics> weakTopics = loadRecentWeakTopics(argument);
        Single<Integer> completedCount = loadCompletedCount(argument)
                .onErrorReturn(ErrorToZeroMapper.INSTANCE);
        // Emits once all three sources have produced a value, passing them in this order to
        // getNextUpButtonState.
        return Single.zip(
                lastCompletedLesson,
                weakTopics,
                completedCount,
                this::getNextUpButtonState
        );
    }

    public final NextUpButtonState getNextUpButtonState(boolean latestLessonIncomplete, RecentWeakTopics recentWeakTopics, int completedCount) {

        int recentWeakVocab = recentWeakTopics.getRecentWeakVocab();
        int recentWeakGrammar = recentWeakTopics.getRecentWeakGrammar();
        boolean hasCompletedAWeeklyChallenge = completedCount > 0;
        // Every session-state value except the first is read from sessionPreferences when the zip
        // fires, not when the use case is built.
        NextUpSessionState nextUpSessionState = new NextUpSessionState(
                latestLessonIncomplete,
                sessionPreferences.getVocabReviewCompletedToday(),
                sessionPreferences.getGrammerReviewCompletedToday(),
                sessionPreferences.getLessonsCompletedThisSession(),
                nextLessonWillAchieveDailyGoal(),
                hasCorrectedSomeoneToday());
        return new NextUpButtonState(recentWeakVocab, recentWeakGrammar, hasCompletedAWeeklyChallenge, nextUpSessionState);
    }

    public final Single<RecentWeakTopics> loadRecentWeakTopics(Argument argument) {
        // The weak-topics window starts one day before now. That time is converted to the default
        // zone and passed as its string form.
        WeakTopicsForTodayUseCase.WeakTopicsArgs weakTopicsArgs = new WeakTopicsForTodayUseCase.WeakTopicsArgs(
                argument.getCourseLanguage(),
                String.valueOf(DateTimeValue.now().minusDays(1L).atZone(DateTimeZones.DEFAULT_ZONE))
        );
        return weakTopicsForTodayUseCase.buildUseCaseObservable(weakTopicsArgs);
    }

    public final Single<Boolean> loadLastAccessedUnitCompletion(Argument argument) {
        return lastAccessedUnitProgressUseCase.buildUseCaseObservable(new LastUnitCompletionUseCase.Argument(
                argument.getCourseLanguage(),
                argument.getInterfaceLanguage(),
                argument.getStrengthValues(),
                argument.getVocabType(),
                argument.getCourseId()
        ));

    }

    /**
     * True when session storage counts at least one correction sent today.
     */
    public final boolean hasCorrectedSomeoneToday() {
        int correctionsSentToday = sessionPreferences.getCorrectionsSentToday();
        return ((correctionsSentToday > 0)? true : false);
    }

    public final Single<Integer> loadCompletedCount(Argument argument) {
        // The weekly-challenges lookup is keyed by the course language's name() string. Each
        // response it emits is reduced to a completed-item count.
        return Single.fromObservable(loadWeeklyChallengesUseCase.buildUseCaseObservable(new WeeklyChallengesUseCase.WeeklyChallengesArgs(argument.getCourseLanguage().name()))
                .map(CompletedCountMapper.INSTANCE));
    }

    /**
     * A goal of 0 or less disables this check. Example: a goal of 50 with 42 points earned leaves
     * 8. Without point awards an activity is worth 5, so the result is false, while an award worth
     * 10 makes it true.
     */
    public final boolean nextLessonWillAchieveDailyGoal() {
        CachedDailyGoal cachedDailyGoal = sessionPreferences.getCachedDailyGoal();
        boolean goalEnabled = cachedDailyGoal.getGoalPoints() > 0;
        int dailyGoalPointsLeft = cachedDailyGoal.getGoalPoints() - cachedDailyGoal.getPoints();
        int worthPointsForActivity = 5;
        PointAwards pointAwards = sessionPreferences.getPointAwards();

        if (pointAwards != null) {
            worthPointsForActivity = pointAwards.getActivityWorth();
        }

        return goalEnabled && dailyGoalPointsLeft <= worthPointsForActivity;
    }

    /**
     * Throws UninitializedPropertyAccessException if setInterfaceLanguage has not been called.
     */
    public final Language getInterfaceLanguage() {
        Language language = interfaceLanguage;
        if (language == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interfaceLanguage");
            throw null;
        }
        return language;
    }

    public final PostExecutionThread getPostExecutionThread() {
        return postExecutionThread;
    }

    public final UserDataStorage getSessionPreferences() {
        return sessionPreferences;
    }

    public final UserDataStorage getSessionPreferencesDataSource() {
        return sessionPreferencesDataSource;
    }

    public final VocabRepository getVocabRepository() {
        return vocabRepository;
    }

    public final void setInterfaceLanguage(Language language) {
        this.interfaceLanguage = language;
    }

    /**
     * Inputs for one run. The five-argument constructor rejects any null with a
     * NullPointerException naming the parameter.
     */
    public static final class Argument extends BaseInteractionArgument {
        public final Language courseLanguage;
        public final Language interfaceLanguage;
        public final List<Integer> strengthValues;
        public final ReviewType vocabType;
        public final String courseId;

        public Argument(Language courseLanguage, Language interfaceLanguage,
                        List<Integer> strengthValues,
                        ReviewType vocabType, String courseId) {
            Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
            Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
            Intrinsics.checkNotNullParameter(strengthValues, "strengthValues");
            Intrinsics.checkNotNullParameter(vocabType, "vocabType");
            Intrinsics.checkNotNullParameter(courseId, "courseId");
            this.courseLanguage = courseLanguage;
            this.interfaceLanguage = interfaceLanguage;
            this.strengthValues = strengthValues;
            this.vocabType = vocabType;
            this.courseId = courseId;
        }

    // Bit 8 of the mask selects the default vocab type
    public Argument(Language courseLanguage, Language interfaceLanguage, List strengthValues, ReviewType vocabType, String courseId, int defaultsMask, DefaultConstructorMarker marker) {
        // When that bit is clear, the given vocabType is kept. Other mask bits and the marker are
        // ignored, and the main constructor's null checks still run.
        this(courseLanguage, interfaceLanguage, strengthValues, (defaultsMask & 8) != 0 ? ReviewType.SEEN : vocabType, courseId);
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final Language getCourseLanguage() {
        return this.courseLanguage;
    }

    public final Language getInterfaceLanguage() {
        return this.interfaceLanguage;
    }

    public final List<Integer> getStrengthValues() {
        return this.strengthValues;
    }

    public final ReviewType getVocabType() {
        return this.vocabType;
    }
}
}
