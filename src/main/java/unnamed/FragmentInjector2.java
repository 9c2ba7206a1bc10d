/*
 * Injects a WeeklyChallengeBottomSheet by building a fragment component from the app component
 * found through the fragment's context, binding the fragment into that component and injecting
 * into the same fragment.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class FragmentInjector2 {

    public static final void inject(WeeklyChallengeBottomSheet weeklyChallengeBottomSheet) {
        Intrinsics.checkNotNullParameter(weeklyChallengeBottomSheet, "fragment");
        FragmentComponent.Builder builder = FragmentComponentFactory.builder();
        // requireContext throws if the fragment is not attached, so inject must be called only
        // after attachment.
        Context requireContext = weeklyChallengeBottomSheet.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
        builder.appComponent(ContextExtensionsKt.getAppComponent(requireContext)).fragment(weeklyChallengeBottomSheet).build().inject(weeklyChallengeBottomSheet);
    }
}
