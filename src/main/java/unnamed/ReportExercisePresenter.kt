/*
 * Reports an exercise for the view: loading is signalled at once, then a coroutine maps the UI
 * model to the domain model, runs the use case and reports the result.
 */
package unnamed

import kotlinx.coroutines.launch

class ReportExercisePresenter(
    subscription: CompositeSubscription,
    private val view: RequestStatusListener,
    private val reportExerciseUseCase: ReportExerciseUseCase
) : BasePresenter(subscription) {

    fun reportExercise(uiReportExercise: UiReportExercise) {
        view.onRequestLoading()

        launch(coroutineContext) {
            val domainReportExercise = ReportExerciseMapper.toDomain(uiReportExercise = uiReportExercise)
            val reportExerciseResult =
                reportExerciseUseCase.invoke(domainReportExercise)
            handleReportResult(reportExerciseResult)
        }
    }

    /**
     * Only DataResult.Success counts as success; any other result goes to onRequestError.
     */
    private fun handleReportResult(reportExerciseResult: DataResult<ReportExerciseAnswer>) =
        when (reportExerciseResult) {
            is DataResult.Success -> view.onRequestSuccess()
            else -> view.onRequestError()
        }
}
