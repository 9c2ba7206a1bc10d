/*
 * Sends an exercise report to the API. The report is mapped to a request inside
 * ApiCallHelper.safeApiCall, and the wrapped response is then mapped to a DataResult.
 */
package unnamed

import com.pelbeza.android.api.PelbezaApiService

class ReportExerciseApiDataSourceImpl(private val apiService: PelbezaApiService) : ReportExerciseApiDataSource {

    override suspend fun reportExercise(report: ReportExerciseData): DataResult<ReportExerciseAnswer> {
        val apiReportExerciseResponse = ApiCallHelper.safeApiCall {
            val requestReportExercise = ReportExerciseApiMapper.toData(report)
            apiService.reportExercise(requestReportExercise)
        }
        return ReportAnswerMapper.toDomain(apiReportExerciseResponse)
    }
}
