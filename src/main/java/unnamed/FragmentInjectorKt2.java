/*
 * Injects a FriendRecommendationFragment by building a per-fragment component from the app
 * component reached through the fragment's context.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class FragmentInjectorKt2
{
    public static final void inject(FriendRecommendationFragment fragment)
    {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Component.Builder builder = DaggerFragmentComponent8.builder();
        // requireContext() throws IllegalStateException when the fragment is not attached, so this
        // call needs an attached fragment.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
        builder.appComponent(ContextExtensionsKt.getAppComponent(context)).fragment(fragment).build().inject(fragment);
    }
}
