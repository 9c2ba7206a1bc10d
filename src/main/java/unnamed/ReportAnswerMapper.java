/*
 * Converts a Result3 holding an API report answer into a domain DataResult by passing the shared
 * ReportAnswerConverter to mapToDomainResult after a null check.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.api.report.model.ApiReportExerciseAnswer;

public final class ReportAnswerMapper {
    public static final DataResult<ReportExerciseAnswer> toDomain(Result3<ApiReportExerciseAnswer> $this$toDomain) {
        Intrinsics.checkNotNullParameter($this$toDomain, "$this$toDomain");
        return DomainResultMapperKt.mapToDomainResult($this$toDomain, ReportAnswerConverter.INSTANCE);
    }
}
