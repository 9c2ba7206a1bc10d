/*
 * Builds a SocialBottomBarComponent from the app component reached through the fragment's context
 * and injects the fragment. requireContext throws if the fragment is not attached.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class FragmentInjectorKt {
    public static final void inject(SocialBottomBarFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        SocialBottomBarComponent.Builder builder = DaggerSocialBottomBarComponent.builder();
        Context context = fragment.requireContext();
        builder.appComponent(ContextExtensionsKt.getAppComponent(context)).fragment(fragment).build().inject(fragment);
    }
}
