/*
 * Replaces any non-null Throwable with the Idle study-plan state, discarding the error. A null
 * argument throws.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ErrorFallbackMapper<T, R> implements Function<Throwable, StudyPlanState> {
    public static final ErrorFallbackMapper INSTANCE = new ErrorFallbackMapper();

    @Override
    public final StudyPlanState apply(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        return StudyPlanState.StudyPlanIdle.INSTANCE;
    }
}
