/*
 * Decides whether to show a rating prompt and records each showing. Two ordered lists of condition
 * objects are built, each reading this resolver's variablesProvider, dataSource and
 * applicationDataSource fields. shouldShowRatingDialog checks the first-showing list, then the
 * repeat list. A pass stores the showing, restarts the day timer and resets the unit count.
 * startIfNotStarted should run before the first decision so the day conditions count from a real
 * start time.
 */
package com.pelbeza.android.domain.rating;

import com.pelbeza.android.repository.ab_test.RatingPromptDynamicVariablesProvider;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.RatingPromptDataSource;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RatingPromptResolver {
    /**
     * These three fields are package-visible because the condition classes read them through their
     * resolver reference.
     */
    final ApplicationDataSource applicationDataSource;
    final RatingPromptDataSource dataSource;
    /**
     * The conditions capture this before the constructor assigns the fields; that works only
     * because they read the fields when invoked, not when created.
     */
    private final Function0<Boolean> abtestIsOnCondition = new AbtestIsOnCondition(this);
    private final Function0<Boolean> appIsNotChineseCondition = new AppIsNotChineseCondition(this);
    private final Function0<Boolean> firstTimeDaysCondition = new FirstTimeDaysCondition(this);
    private final List<Function0<Boolean>> firstTimeConditions;
    private final Function0<Boolean> hasAlreadySeenItCondition = new HasAlreadySeenItCondition(this);
    private final Function0<Boolean> hasNeverSeenItCondition = new HasNeverSeenItCondition(this);
    private final Function0<Boolean> hasNotClickedNeverSeeAgainCondition = new HasNotClickedNeverSeeAgainCondition(this);
    private final Function0<Boolean> numberOfTimesSeenCondition = new NumberOfTimesSeenCondition(this);
    private final Function0<Boolean> otherTimeDaysCondition = new OtherTimeDaysCondition(this);
    private final List<Function0<Boolean>> otherTimeConditions;
    private final Function0<Boolean> unitsCompletedCondition = new UnitsCompletedCondition(this);
    final RatingPromptDynamicVariablesProvider variablesProvider;

    public RatingPromptResolver(RatingPromptDynamicVariablesProvider ratingPromptDynamicVariablesProvider, RatingPromptDataSource ratingPromptDataSource, ApplicationDataSource applicationDataSource) {
        Intrinsics.checkNotNullParameter(ratingPromptDynamicVariablesProvider, "variables");
        Intrinsics.checkNotNullParameter(ratingPromptDataSource, "dataSource");
        Intrinsics.checkNotNullParameter(applicationDataSource, "applicationDataSource");
        this.variablesProvider = ratingPromptDynamicVariablesProvider;
        this.dataSource = ratingPromptDataSource;
        this.applicationDataSource = applicationDataSource;
        // All conditions of a list have to hold for the prompt to be shown
        this.firstTimeConditions = CollectionsKt.listOf(this.hasNeverSeenItCondition, this.abtestIsOnCondition, this.firstTimeDaysCondition, this.unitsCompletedCondition, this.appIsNotChineseCondition);
        // This list starts with hasAlreadySeenItCondition, the negation of the first list's head,
        // so at most one list can pass on a call.
        this.otherTimeConditions = CollectionsKt.listOf(this.hasAlreadySeenItCondition, this.abtestIsOnCondition, this.otherTimeDaysCondition, this.unitsCompletedCondition, this.numberOfTimesSeenCondition, this.hasNotClickedNeverSeeAgainCondition, this.appIsNotChineseCondition);
    }

    /**
     * A stored time of 0 means no start was recorded; setting it only then keeps an existing start
     * or last-seen time from being overwritten.
     */
    public final void startIfNotStarted() {
        if (this.dataSource.getTimeFromBeginningOrLastSeen() == 0) {
            this.dataSource.setTimeFromBeginningOrLastSeen();
        }
    }

    /**
     * If seen count is 0 and every first condition holds, it returns SHOW_FIRST_TIME. If the count
     * is 0 and any fails, the repeat list fails at its first check and it returns DO_NOT_SHOW.
     * With a non-zero count, the first list fails immediately and the repeat list decides.
     */
    public final RatingPromptResult shouldShowRatingDialog() {
        boolean allFirstTimeConditionsMet;
        RatingPromptResult ratingPromptResult;
        Iterable<Function0<Boolean>> firstTimeConditions = this.firstTimeConditions;
        boolean isCollection = firstTimeConditions instanceof Collection;
        allFirstTimeConditionsMet = true;
        // An empty list would count as all conditions met; both lists are built non-empty in the
        // constructor.
        if (!isCollection || !((Collection<?>) firstTimeConditions).isEmpty()) {
            for (Function0<Boolean> condition : firstTimeConditions) {
                if (!condition.invoke().booleanValue()) {
                    allFirstTimeConditionsMet = false;
                    break;
                }
            }
        }
        if (allFirstTimeConditionsMet) {
            // Each showing updates the data source's seen state, restarts the day timer from now
            // and clears the completed-unit count, so both the day and unit conditions start over.
            this.dataSource.setHasSeenRatingDialog();
            this.dataSource.setTimeFromBeginningOrLastSeen();
            this.dataSource.resetUnitCompleted();
            ratingPromptResult = RatingPromptResult.SHOW_FIRST_TIME;
        } else {
            Iterable<Function0<Boolean>> otherTimeConditions = this.otherTimeConditions;
            boolean allOtherTimeConditionsMet = true;
            if (!(otherTimeConditions instanceof Collection) || !((Collection<?>) otherTimeConditions).isEmpty()) {
                for (Function0<Boolean> condition : otherTimeConditions) {
                    if (!condition.invoke().booleanValue()) {
                        allOtherTimeConditionsMet = false;
                        break;
                    }
                }
            }
            if (allOtherTimeConditionsMet) {
                this.dataSource.setHasSeenRatingDialog();
                this.dataSource.setTimeFromBeginningOrLastSeen();
                this.dataSource.resetUnitCompleted();
                ratingPromptResult = RatingPromptResult.SHOW;
            } else {
                // No state changes on this path, so repeated calls keep evaluating from the same
                // stored values.
                ratingPromptResult = RatingPromptResult.DO_NOT_SHOW;
            }
        }
        return ratingPromptResult;
    }

    /**
     * Sets the flag that HasNotClickedNeverSeeAgainCondition checks; from then on SHOW can no
     * longer be returned.
     */
    public final void doNotAskAgain() {
        this.dataSource.setHasClickedNeverShowAgain();
    }

    /**
     * SHOW_FIRST_TIME and SHOW both mean the dialog should appear and that the showing has already
     * been recorded.
     */
    public enum RatingPromptResult {
        SHOW_FIRST_TIME,
        SHOW,
        DO_NOT_SHOW
    }
}
