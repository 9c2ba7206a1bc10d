/*
 * Builds an ExercisesActivityComponent from the app component reached through the activity, then
 * injects that same activity. A new component is built on every call.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.exercises.base.ExercisesActivity;

public final class ExercisesActivityInjector {
    public static final void inject(ExercisesActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ExercisesActivityComponent.builder().appComponent(ContextExtensionsKt.getAppComponent(activity)).activity(activity).build().inject(activity);
    }
}
