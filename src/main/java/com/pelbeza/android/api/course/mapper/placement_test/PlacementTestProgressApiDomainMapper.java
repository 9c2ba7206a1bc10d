/*
 * Converts one domain exercise result into its API form, encoding the passed, time-up and skipped
 * flags as 1 or 0 and the start and end times as seconds.
 */
package com.pelbeza.android.api.course.mapper.placement_test;

import com.pelbeza.android.api.course.model.ApiPlacementTestExerciseResult;
import com.pelbeza.android.common.course.model.PlacementTestExerciseResult;

public class PlacementTestProgressApiDomainMapper {
    public static ApiPlacementTestExerciseResult upperToLowerLayer(PlacementTestExerciseResult placementTestExerciseResult) {
        int passedValue = placementTestExerciseResult.isPassed() ? 1 : 0;
        int isTimeUp = placementTestExerciseResult.isTimeUp() ? 1 : 0;
        int isSkipped = placementTestExerciseResult.isSkipped() ? 1 : 0;
        // Long division by 1000 treats the times as milliseconds and truncates the remainder:
        // 1699999999999 becomes 1699999999.
        return new ApiPlacementTestExerciseResult(placementTestExerciseResult.getExerciseId(), passedValue, placementTestExerciseResult.getStartTime() / 1000L, placementTestExerciseResult.getEndTime() / 1000L, isTimeUp, isSkipped);
    }
}
