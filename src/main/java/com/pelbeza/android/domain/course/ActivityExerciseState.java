/*
 * Tracks how many times each exercise in one activity has failed, and answers retry questions from
 * those counts. Failures are kept in a map keyed by exercise id and owned by this instance; an id
 * that is not in the map counts as zero. A finished or locked activity overrides the counts: retry
 * is refused and every try is treated as the last. Otherwise a retry is allowed below three
 * failures, and the last try is the one after exactly two.
 */
package com.pelbeza.android.domain.course;

import com.pelbeza.android.common.course.model.Component;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityExerciseState {
    public static final Companion Companion = new Companion(null);
    /**
     * Grows only through addFailure; entries are never removed or reset.
     */
    private final Map<String, Integer> failureCounts;
    private final boolean isFinished;
    private final boolean isLocked;

    public ActivityExerciseState(boolean isFinished, boolean isLocked) {
        this.isFinished = isFinished;
        this.isLocked = isLocked;
        this.failureCounts = new LinkedHashMap();
    }

    /**
     * Increments the stored count for the id, starting from zero. The first call stores 1 and the
     * second stores 2.
     */
    public final void addFailure(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Integer failures = this.failureCounts.get(id);
        if (failures == null) {
            failures = 0;
        }
        int failureCount = failures.intValue();
        this.failureCounts.put(id, Integer.valueOf(failureCount + 1));
    }

    /**
     * With 0, 1 or 2 failures this returns true; after the third addFailure it returns false.
     */
    public final boolean canRetryExerciseWith(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        if (this.isFinished || this.isLocked) {
            return false;
        }
        Integer failures = this.failureCounts.get(id);
        if (failures == null) {
            failures = 0;
        }
        int failureCount = failures.intValue();
        return failureCount < 3;
    }

    /**
     * True only at exactly two failures, which is the state just before canRetryExerciseWith turns
     * false. Counts of 0, 1 or 3 give false.
     */
    public final boolean isLastTime(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        if (this.isFinished || this.isLocked) {
            return true;
        }
        Integer failures = this.failureCounts.get(id);
        if (failures == null) {
            failures = 0;
        }
        int failureCount = failures.intValue();
        return failureCount == 2;
    }

    /**
     * Sums failures plus one for each listed exercise. For example, A with 2 failures and B with
     * none gives (2+1)+(0+1)=4. An empty list gives 0, and a component listed twice is counted
     * twice.
     */
    public final int getTotalAttempts(List<? extends Component> listOfExercises) {
        Intrinsics.checkNotNullParameter(listOfExercises, "listOfExercises");
        Iterable<? extends Component> exercises = listOfExercises;
        Collection ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(exercises, 10));
        for (Component component : exercises) {
            ids.add(component.getRemoteId());
        }
        Iterable<String> exerciseIds = (List) ids;
        Collection attempts = new ArrayList(CollectionsKt.collectionSizeOrDefault(exerciseIds, 10));
        for (String exerciseId : exerciseIds) {
            attempts.add(Integer.valueOf(countAttempt(this.failureCounts.get(exerciseId))));
        }
        return CollectionsKt.sumOfInt((List) attempts);
    }

    /**
     * A null count means no recorded failure, so the exercise still counts as one attempt.
     */
    private final int countAttempt(Integer failures) {
        if (failures == null) {
            failures = 0;
        }
        return failures.intValue() + 1;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
