/*
 * Maps a PlacementTestAnswer to an ExerciseResultEntity, turning each boolean into 1 or 0.
 */
package unnamed;

public final class ExerciseResultMapper {

    public static final ExerciseResultMapper INSTANCE = new ExerciseResultMapper();

    public static final ExerciseResultEntity upperToLowerLayer(PlacementTestAnswer result) {
        wz8.e(result, "result");

        // Integer division by 1000 truncates, e.g. 1999 becomes 1.
        long i = 1000;
        return new ExerciseResultEntity(result.getExerciseId(), result.isPassed() ? 1 : 0, result.getStartTime() / i, result.getEndTime() / i, result.isTimeUp() ? 1 : 0, result.isSkipped() ? 1 : 0);
    }
}
