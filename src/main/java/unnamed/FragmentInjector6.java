/*
 * Injects a UserProfileFragment's dependencies by building a component from the application
 * component that is reached through the fragment's context. requireContext throws if the fragment
 * is not attached, so call this only after attachment.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class FragmentInjector6 {
   public static final void inject(UserProfileFragment fragment) {
      Intrinsics.checkParameterIsNotNull(fragment, "fragment");
      FragmentInjector5.Builder builder = FragmentInjector4.builder();
      Context context = fragment.requireContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "fragment.requireContext()");
      builder.appComponent(ContextExtensionsKt.getAppComponent(context)).fragment(fragment).build().inject(fragment);
   }
}
