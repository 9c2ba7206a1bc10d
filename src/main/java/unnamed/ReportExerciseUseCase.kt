package unnamed

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Sends an exercise report through the repository on coroutineContext, which defaults to the main
 * dispatcher and can be reassigned before calling.
 */
class ReportExerciseUseCase(
    private val repository: ExerciseRepository
) {

    var coroutineContext: CoroutineContext = DispatcherProvider.main()

    suspend operator fun invoke(exerciseReport: ExerciseReport): DataResult<ReportExerciseResponse> {
        return withContext(coroutineContext) {
            repository.reportExercise(exerciseReport)
        }
    }

}
