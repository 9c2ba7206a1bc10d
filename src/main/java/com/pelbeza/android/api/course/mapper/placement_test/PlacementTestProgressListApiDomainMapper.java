/*
 * Maps a list of domain exercise results to API results one element at a time through
 * PlacementTestProgressApiDomainMapper, keeping their order.
 */
package com.pelbeza.android.api.course.mapper.placement_test;

import com.pelbeza.android.api.course.model.ApiPlacementTestExerciseResult;
import com.pelbeza.android.common.course.model.PlacementTestExerciseResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlacementTestProgressListApiDomainMapper {
    public final List<ApiPlacementTestExerciseResult> upperToLowerLayer(List<PlacementTestExerciseResult> results) {
        // A null list throws a NullPointerException whose message is "results"; an empty list
        // gives an empty ArrayList.
        Intrinsics.checkNotNull(results, "results");
        Iterable iterable = results;
        // Presizes to the input size, or to 10 if the iterable is not a Collection; a List always
        // is one, so capacity equals the input size.
        Collection apiResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object result : iterable) {
            apiResults.add(PlacementTestProgressApiDomainMapper.upperToLowerLayer((PlacementTestExerciseResult) result));
        }
        return (List) apiResults;
    }
}
