/*
 * Injects a LoginFragment: a builder receives the app component found from the fragment's context
 * plus the fragment, and the built component injects it. requireContext throws unless the fragment
 * is attached.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class FragmentInjector9 {
    public static final void inject(LoginFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentComponent9.Builder builder = LoginComponentImpl.builder();
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
        builder.appComponent(ContextExtensionsKt.getAppComponent(requireContext)).fragment(fragment).build().inject(fragment);
    }
}
