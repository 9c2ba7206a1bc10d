/*
 * Repository that hands each exercise report straight to its API data source and returns whatever
 * that call returns, with no mapping of its own.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ExerciseReportRepository implements ExerciseRepository {

    public final ReportExerciseApiDataSource dataSource;

    public ExerciseReportRepository(ReportExerciseApiDataSource reportExerciseApiDataSource) {
        // A null data source is rejected here, so reportExercise never has to check it.
        Intrinsics.checkNotNullParameter(reportExerciseApiDataSource, "reportExerciseApiDataSource");
        this.dataSource = reportExerciseApiDataSource;
    }

    @Override
    public Object reportExercise(ReportExerciseData reportExerciseData, CoroutineContinuation<? super DataResult<ReportExerciseAnswer>> continuation) {
        return dataSource.reportExercise(reportExerciseData, continuation);
    }

}
