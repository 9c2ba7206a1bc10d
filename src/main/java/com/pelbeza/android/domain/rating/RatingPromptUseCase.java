/*
 * Decides whether to show an app rating prompt and, when it does, records that showing. Each
 * condition is a small zero-argument function that reads experiment settings, the prompt
 * repository or the application data source only when it is invoked. shouldShowRatingDialog first
 * requires every check in the first-time list, then every check in the regular list, and returns
 * SHOW_FIRST_TIME, SHOW or DO_NOT_SHOW, updating the repository on either show.
 * buildUseCaseObservable makes sure the user's first access time is stored before that evaluation
 * runs, taking it from the logged user's registration date when needed.
 */
package com.pelbeza.android.domain.rating;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.UseCase;
import unnamed.PostExecutionThread;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.UserRepository;
import unnamed.RatingPromptRepository;
import unnamed.BaseInteractionArgument;
import unnamed.UserAccount;
import unnamed.ApplicationDataSource;
import unnamed.DateTimeDifference;
import unnamed.DateTimeValue;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DailyGoalRatingPromptExperiment;
import kotlin.jvm.internal.Lambda;

public final class RatingPromptUseCase extends UseCase<RatingPromptUseCase.RatingPromptResult, BaseInteractionArgument> {
    /**
     * Experiment settings read by the checks: the enabled flag, maximum times shown, days after
     * first access, days between prompts and the required number of daily goal completions.
     */
    public final DailyGoalRatingPromptExperiment variables;
    public final RatingPromptRepository ratingPromptRepository;
    public final UserRepository userRepository;
    public final ApplicationDataSource applicationDataSource;
    @Deprecated
    public static final long USER_FIRST_ACCESS_NOT_PERSISTED = 0;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public enum RatingPromptResult {
        SHOW_FIRST_TIME,
        SHOW,
        DO_NOT_SHOW
    }

    public static final class HasNotClickedNeverShowAgain extends Lambda implements Function0<Boolean> {
        public final RatingPromptUseCase useCase;

        public HasNotClickedNeverShowAgain(RatingPromptUseCase ratingPromptUseCase) {
            super(0);
            this.useCase = ratingPromptUseCase;
        }

        @Override
        public final Boolean invoke() {
            // Returns false once the repository reports the choice stored by doNotAskAgain; only
            // the regular list contains this check, so the first-time list ignores that choice.
            boolean hasClickedNeverShowAgain = this.useCase.ratingPromptRepository.hasClickedNeverShowAgain();
            return Boolean.valueOf(!hasClickedNeverShowAgain);
        }
    }

    public static final class NeverSeen extends Lambda implements Function0<Boolean> {
        public final RatingPromptUseCase useCase;

        public NeverSeen(RatingPromptUseCase ratingPromptUseCase) {
            super(0);
            this.useCase = ratingPromptUseCase;
        }

        @Override
        public final Boolean invoke() {
            // True only while the seen count is zero, and HasBeenSeen tests the opposite, so for a
            // given count at most one of the two lists can pass.
            return Boolean.valueOf(this.useCase.ratingPromptRepository.getNumberOfTimesSeen() == 0);
        }
    }

    public static final class HasBeenSeen extends Lambda implements Function0<Boolean> {
        public final RatingPromptUseCase useCase;

        public HasBeenSeen(RatingPromptUseCase ratingPromptUseCase) {
            super(0);
            this.useCase = ratingPromptUseCase;
        }

        @Override
        public final Boolean invoke() {
            boolean seen = this.useCase.ratingPromptRepository.getNumberOfTimesSeen() != 0;
            return Boolean.valueOf(seen);
        }
    }

    public static final class BelowMaxTimesShown extends Lambda implements Function0<Boolean> {
        public final RatingPromptUseCase useCase;

        public BelowMaxTimesShown(RatingPromptUseCase ratingPromptUseCase) {
            super(0);
            this.useCase = ratingPromptUseCase;
        }

        @Override
        public final Boolean invoke() {
            int maxTimesShown = this.useCase.variables.getMaxTimesShown();
            int numberOfTimesSeen = this.useCase.ratingPromptRepository.getNumberOfTimesSeen();
            // Strict comparison: with a maximum of 3, seen counts 0, 1 and 2 pass and 3 fails.
            boolean below = maxTimesShown > numberOfTimesSeen;
            return Boolean.valueOf(below);
        }
    }

    public static final class IsRatingPromptEnabled extends Lambda implements Function0<Boolean> {
        public final RatingPromptUseCase useCase;

        public IsRatingPromptEnabled(RatingPromptUseCase ratingPromptUseCase) {
            super(0);
            this.useCase = ratingPromptUseCase;
        }

        @Override
        public final Boolean invoke() {
            boolean isEnabled = this.useCase.variables.isEnabled();
            return Boolean.valueOf(isEnabled);
        }
    }

    public static final class HasReachedDaysAfterFirstAccess extends Lambda implements Function0<Boolean> {
        public final RatingPromptUseCase useCase;

        public HasReachedDaysAfterFirstAccess(RatingPromptUseCase ratingPromptUseCase) {
            super(0);
            this.useCase = ratingPromptUseCase;
        }

        @Override
        public final Boolean invoke() {
            // Turns the stored first-access value into a date and compares the day count of its
            // difference to now with the threshold; a threshold of 7 passes once the difference
            // reaches 7 days.
            DateTimeValue of = DateTimeValue.of(this.useCase.ratingPromptRepository.getUserFirstAccess());
            int daysAfterUserFirstAccess = this.useCase.variables.getDaysAfterUserFirstAccess();
            DateTimeDifference between = DateTimeDifference.between(of, DateTimeValue.now());
            boolean reached = between.getDays() >= daysAfterUserFirstAccess;
            return Boolean.valueOf(reached);
        }
    }

    public static final class IsTimeForNextPrompt extends Lambda implements Function0<Boolean> {
        public final RatingPromptUseCase useCase;

        public IsTimeForNextPrompt(RatingPromptUseCase ratingPromptUseCase) {
            super(0);
            this.useCase = ratingPromptUseCase;
        }

        @Override
        public final Boolean invoke() {
            // Measured from the time stored by setTimeLastSeen at the last showing; with 3 days
            // required, a difference of 3 or more days passes.
            DateTimeValue of = DateTimeValue.of(this.useCase.ratingPromptRepository.getTimeLastSeen());
            int daysToNextTime = this.useCase.variables.getDaysToNextTime();
            DateTimeDifference between = DateTimeDifference.between(of, DateTimeValue.now());
            if (between.getDays() >= daysToNextTime) {
                return true;
            }
            return false;
        }
    }

    public static final class IsDailyGoalCompleted extends Lambda implements Function0<Boolean> {
        public final RatingPromptUseCase useCase;

        public IsDailyGoalCompleted(RatingPromptUseCase ratingPromptUseCase) {
            super(0);
            this.useCase = ratingPromptUseCase;
        }

        @Override
        public final Boolean invoke() {
            int dailyGoalCompletedQuantity = this.useCase.variables.getDailyGoalCompletedQuantity();
            int dailyGoalCompletedCount = this.useCase.ratingPromptRepository.getDailyGoalCompletedCount();
            // Passes when the count since the last reset reaches the quantity, so quantity 2
            // passes at count 2 or 3 but not at 1.
            boolean completed = dailyGoalCompletedQuantity <= dailyGoalCompletedCount;
            return Boolean.valueOf(completed);
        }
    }

    public static final class IsNotChineseApp extends Lambda implements Function0<Boolean> {
        public final RatingPromptUseCase useCase;

        public IsNotChineseApp(RatingPromptUseCase ratingPromptUseCase) {
            super(0);
            this.useCase = ratingPromptUseCase;
        }

        @Override
        public final Boolean invoke() {
            boolean isChineseApp = this.useCase.applicationDataSource.isChineseApp();
            return Boolean.valueOf(!isChineseApp);
        }
    }

    public RatingPromptUseCase(DailyGoalRatingPromptExperiment variables, RatingPromptRepository ratingPromptRepository, UserRepository userRepository, ApplicationDataSource applicationDataSource, PostExecutionThread postExecutionThread) {
        // The post-execution thread goes to the UseCase base; the other four dependencies are
        // shared by every check object created from this instance.
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(variables, "variables");
        Intrinsics.checkNotNullParameter(ratingPromptRepository, "ratingPromptRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(applicationDataSource, "applicationDataSource");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        this.variables = variables;
        this.ratingPromptRepository = ratingPromptRepository;
        this.userRepository = userRepository;
        this.applicationDataSource = applicationDataSource;
    }

    /**
     * Raises the count that IsDailyGoalCompleted compares with the experiment quantity; each
     * showing of the prompt resets it to start again.
     */
    public final void incrementDailyGoalCompletedCount() {
        this.ratingPromptRepository.incrementDailyGoalCompletedCount();
    }

    /**
     * Each factory returns a new check bound to this use case, and nothing is read until invoke,
     * so a check sees the repository state at evaluation time.
     */
    public final Function0<Boolean> isRatingPromptEnabled() {
        return new IsRatingPromptEnabled(this);
    }

    public final Function0<Boolean> isTimeForNextPrompt() {
        return new IsTimeForNextPrompt(this);
    }

    public final Function0<Boolean> hasReachedDaysAfterFirstAccess() {
        return new HasReachedDaysAfterFirstAccess(this);
    }

    public final Function0<Boolean> neverSeen() {
        return new NeverSeen(this);
    }

    public final Function0<Boolean> hasBeenSeen() {
        return new HasBeenSeen(this);
    }

    public final Function0<Boolean> hasNotClickedNeverShowAgain() {
        return new HasNotClickedNeverShowAgain(this);
    }

    public final Function0<Boolean> isDailyGoalCompleted() {
        return new IsDailyGoalCompleted(this);
    }

    public final Function0<Boolean> belowMaxTimesShown() {
        return new BelowMaxTimesShown(this);
    }

    public final Function0<Boolean> isNotChineseApp() {
        return new IsNotChineseApp(this);
    }

    public final List<Function0<Boolean>> getFirstTimeConditions() {
        // Evaluation stops at the first false entry, so with neverSeen first the remaining checks
        // are not invoked once the seen count is nonzero.
        return CollectionsKt.listOf(neverSeen(), isRatingPromptEnabled(), hasReachedDaysAfterFirstAccess(), isDailyGoalCompleted(), isNotChineseApp());
    }

    public final List<Function0<Boolean>> getShowConditions() {
        // All seven checks must hold; compared with the first-time list this adds spacing between
        // prompts, a cap on showings and the never-show-again choice.
        return CollectionsKt.listOf(hasBeenSeen(), isRatingPromptEnabled(), isTimeForNextPrompt(), isDailyGoalCompleted(), belowMaxTimesShown(), hasNotClickedNeverShowAgain(), isNotChineseApp());
    }

    public final void doNotAskAgain() {
        // The stored flag makes HasNotClickedNeverShowAgain return false, which blocks the regular
        // list.
        this.ratingPromptRepository.setHasClickedNeverShowAgain();
    }

    // Shows the dialog when every condition of the first-time list, or else of the regular list, holds.
    public final RatingPromptResult shouldShowRatingDialog() {
        RatingPromptResult ratingPromptResult;
        List<Function0<Boolean>> firstTimeConditions = getFirstTimeConditions();
        boolean passedFirstTimeCondition = true;
        // The list is always a Collection, so this only skips iteration when it is empty, and an
        // empty list would count as passed. Iteration ends at the first false check, as
        // Iterable.all does.
        if (!(firstTimeConditions instanceof Collection) || !firstTimeConditions.isEmpty()) {
            Iterator<Function0<Boolean>> iterator = firstTimeConditions.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (!iterator.next().invoke().booleanValue()) {
                    passedFirstTimeCondition = false;
                    break;
                }
            }
        }
        if (passedFirstTimeCondition) {
            // Same three writes as in the regular branch: mark the dialog as seen, stamp the time
            // so IsTimeForNextPrompt counts from now, and zero the daily goal count so the goal
            // must be met again before the next prompt.
            this.ratingPromptRepository.setHasSeenRatingDialog();
            this.ratingPromptRepository.setTimeLastSeen();
            this.ratingPromptRepository.resetDailyGoalCompletedCount();
            ratingPromptResult = RatingPromptResult.SHOW_FIRST_TIME;
        } else {
            // Reached only when some first-time check failed, for example when the seen count is
            // no longer zero.
            List<Function0<Boolean>> showConditions = getShowConditions();
            boolean passedConditions = true;
            if (!(showConditions instanceof Collection) || !showConditions.isEmpty()) {
                Iterator<Function0<Boolean>> showIterator = showConditions.iterator();
                while (true) {
                    if (!showIterator.hasNext()) {
                        break;
                    } else if (!showIterator.next().invoke().booleanValue()) {
                        passedConditions = false;
                        break;
                    }
                }
            }
            if (passedConditions) {
                this.ratingPromptRepository.setHasSeenRatingDialog();
                this.ratingPromptRepository.setTimeLastSeen();
                this.ratingPromptRepository.resetDailyGoalCompletedCount();
                ratingPromptResult = RatingPromptResult.SHOW;
            } else {
                // Nothing is written when neither list passes, so a later call re-evaluates the
                // same stored state.
                ratingPromptResult = RatingPromptResult.DO_NOT_SHOW;
            }
        }
        return ratingPromptResult;
    }

    @Override
    public Observable<RatingPromptResult> buildUseCaseObservable(BaseInteractionArgument baseInteractionArgument) {
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        Observable<RatingPromptResult> observable;
        // Any positive stored first access counts as present, and 0 or below triggers loading the
        // user. Observable.just takes an already computed value, so shouldShowRatingDialog and its
        // writes run while the observable is built.
        if (this.ratingPromptRepository.getUserFirstAccess() > 0L) {
            observable = Observable.just(shouldShowRatingDialog());
        } else {
            // First access not stored yet: take it from the logged user's registration date.
            observable = this.userRepository.loadLoggedUserObservable().map(new Function<UserAccount, RatingPromptResult>() {
                @Override
                public final RatingPromptResult apply(UserAccount userAccount) {
                    // Stored before evaluation because HasReachedDaysAfterFirstAccess reads it;
                    // each emitted user repeats both steps.
                    RatingPromptUseCase.this.ratingPromptRepository.setUserFirstAccess(userAccount.getRegistrationDate());
                    return RatingPromptUseCase.this.shouldShowRatingDialog();
                }
            });
        }
        return observable;
    }
}
