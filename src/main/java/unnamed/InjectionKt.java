/*
 * Injects a ViewPagerExerciseFragment's dependencies through a component built from the
 * application component and the fragment.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class InjectionKt {
    public static final void inject(ViewPagerExerciseFragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        GiveBackComponent.Builder builder = DaggerFragmentComponent.builder();
        // requireContext throws while the fragment is not attached, so this must be called only
        // after attachment.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "fragment.requireContext()");
        builder.appComponent(ContextExtensionsKt.getAppComponent(requireContext)).fragment(fragment).build().inject(fragment);
    }
}
