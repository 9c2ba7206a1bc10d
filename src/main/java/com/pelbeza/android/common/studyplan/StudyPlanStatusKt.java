package com.pelbeza.android.common.studyplan;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

public final class StudyPlanStatusKt {
    /**
     * This one table serves both directions: status to text in toString and text to status in
     * studyPlanStatusFrom.
     */
    static final Map<StudyPlanStatus, String> map;
    /**
     * The match is exact and case-sensitive. Text with no entry throws NoSuchElementException
     * rather than returning a default.
     */
    public static final StudyPlanStatus studyPlanStatusFrom(String apiString) {
        Intrinsics.checkNotNullParameter(apiString, "apiString");
        Iterator<Map.Entry<StudyPlanStatus, String>> iterator = map.entrySet().iterator();

        Map.Entry<StudyPlanStatus, String> entry;
        do {
            if(!iterator.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            entry = iterator.next();
        } while(!Intrinsics.areEqual(entry.getValue(), apiString));

        return entry.getKey();
    }

    static {
        // A new status needs an entry here with text unique in this table, or its toString fails
        // and its text cannot be parsed.
        map = MapsKt.mapOf(TuplesKt.to(StudyPlanStatus.Available.INSTANCE, "available"), TuplesKt.to(StudyPlanStatus.Estimate.INSTANCE, "estimate"), TuplesKt.to(StudyPlanStatus.Unavailable.INSTANCE, "unavailable"), TuplesKt.to(StudyPlanStatus.Paused.INSTANCE, "paused_free_user"), TuplesKt.to(StudyPlanStatus.ActiveOtherLanguage.INSTANCE, "active_other_language"), TuplesKt.to(StudyPlanStatus.Active.INSTANCE, "active"), TuplesKt.to(StudyPlanStatus.Finished.INSTANCE, "finished"));
    }
}
