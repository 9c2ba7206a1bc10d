/*
 * Singleton Kotlin function object that wraps an API report answer in a successful DataResult
 * carrying its status and data; ReportAnswerMapper hands INSTANCE to mapToDomainResult.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.pelbeza.android.api.report.model.ApiReportExerciseAnswer;

public final class ReportAnswerConverter extends Lambda<DataResult<? extends ReportExerciseAnswer>> implements Function1<ApiReportExerciseAnswer, DataResult<? extends ReportExerciseAnswer>> {
    public static final ReportAnswerConverter INSTANCE = new ReportAnswerConverter();

    public ReportAnswerConverter() {
        // Declares an arity of one, matching Function1.
        super(1);
    }

    @Override
    public final DataResult<ReportExerciseAnswer> invoke(ApiReportExerciseAnswer it) {
        Intrinsics.checkNotNullParameter(it, "");
        return new DataResult.Success<>(new ReportExerciseAnswer(it.getStatus(), it.getData()));
    }
}
