/*
 * Injects a GiveBackFragment by building a social give-back component from the app component found
 * through the fragment's context.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class FragmentInjector3 {
    public static final void inject(GiveBackFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        SocialGiveBackComponent.SocialGiveBackComponentBuilder builder = DaggerSocialGiveBackComponent.builder();
        // requireContext throws IllegalStateException when the fragment is not attached, so inject
        // must run only after the fragment is attached.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
        builder.appComponent(ContextExtensionsKt.getAppComponent(requireContext)).fragment(fragment).build().inject(fragment);
    }
}
