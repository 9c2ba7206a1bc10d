/*
 * Injects a FirstLessonLoaderActivity by building a new component on each call, from the app
 * component reached through the activity and from the activity itself, then injecting into it.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.ui.FirstLessonLoaderActivity;

public final class FirstLessonLoaderInjector {

    public static final void inject(FirstLessonLoaderActivity firstLessonLoaderActivity) {
        Intrinsics.checkNotNullParameter(firstLessonLoaderActivity, "activity");
        FirstLessonLoaderComponent.builder().appComponent(ContextExtensionsKt.getAppComponent(firstLessonLoaderActivity)).activity(firstLessonLoaderActivity).build().inject(firstLessonLoaderActivity);
    }
}
