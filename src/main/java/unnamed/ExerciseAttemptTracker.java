/*
 * Counts failed attempts per exercise id and answers retry questions from those counts. addFailure
 * increments the stored count, starting from zero for a new id. canRetryExerciseWith, isLastTime
 * and getTotalAttempts all read the same map, and the unlimitedAttempts flag decides the first two
 * before any count is read.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ExerciseAttemptTracker implements Serializable {
    public static final Companion Companion = new Companion(null);
    public final Map<String, Integer> attemptsById;
    public final boolean unlimitedAttempts;

    public ExerciseAttemptTracker(boolean unlimitedAttempts) {
        this.unlimitedAttempts = unlimitedAttempts;
        this.attemptsById = new LinkedHashMap();
    }

    /**
     * A missing count is treated as zero, so null gives 1 and 2 gives 3.
     */
    public final int nextAttemptCount(Integer num) {
        int intValue = num != null ? num.intValue() : 0;
        return intValue + 1;
    }

    public final void addFailure(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Integer num = this.attemptsById.get(id);
        int intValue = num != null ? num.intValue() : 0;
        this.attemptsById.put(id, intValue + 1);
    }

    public final boolean canRetryExerciseWith(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        if (this.unlimitedAttempts) {
            return false;
        }
        Integer num = this.attemptsById.get(id);
        // A retry is allowed while fewer than 3 failures are stored: after 2 failures this returns
        // true, and after 3 it returns false.
        return (num != null ? num.intValue() : 0) < 3;
    }

    /**
     * Each exercise adds its stored failures plus one, and a repeated remote id is counted each
     * time it appears. For example, ids with 2 failures and with none give 3 + 1 = 4.
     */
    public final int getTotalAttempts(List<? extends Component> listOfExercises) {
        Intrinsics.checkNotNullParameter(listOfExercises, "listOfExercises");
        List<? extends Component> list = listOfExercises;
        ArrayList arrayList = new ArrayList(CollectionsKt2.sizeOrDefault(list, 10));
        Iterator<? extends Component> it2 = list.iterator();
        while (it2.hasNext()) {
            arrayList.add(it2.next().getRemoteId());
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt2.sizeOrDefault(arrayList, 10));
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            arrayList2.add(Integer.valueOf(nextAttemptCount(this.attemptsById.get((String) it3.next()))));
        }
        return CollectionUtils.sum(arrayList2);
    }

    public final boolean isLastTime(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        if (this.unlimitedAttempts) {
            return true;
        }
        Integer num = this.attemptsById.get(id);
        // Exactly 2 stored failures marks the last try, so 3 or more returns false.
        return (num != null ? num.intValue() : 0) == 2;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker2 defaultConstructorMarker) {
            this();
        }
    }
}
