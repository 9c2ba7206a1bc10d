/*
 * Builds a report-exercise component from the activity's app component and the activity itself,
 * then injects that activity; a null activity is rejected first.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.ui.report.ReportExerciseActivity;

public final class ReportExerciseInjector {
    public static final void inject(ReportExerciseActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ReportExerciseComponent.builder().appComponent(ContextExtensionsKt.getAppComponent(activity)).activity(activity).build().inject(activity);
    }
}
