/*
 * Injects FriendsListFragment's dependencies through a FriendsComponent built on the app component
 * reached from its context; requireContext needs the fragment attached.
 */
package unnamed;

import android.content.Context;

public final class FragmentInjector7 {
   public static final void inject(FriendsListFragment fragment) {
      FriendsComponent.Builder builder = DaggerFriendsComponent.builder();
      Context context = fragment.requireContext();
      builder.appComponent(ContextExtensionsKt.getAppComponent(context)).fragment(fragment).build().inject(fragment);
   }
}
