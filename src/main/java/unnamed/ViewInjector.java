package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

/**
 * Injects a FriendRecommendationOnboardingFragment by building a session component from the app
 * component reached through its context. requireContext throws if the fragment is not attached.
 */
public final class ViewInjector {

  public static final void inject(FriendRecommendationOnboardingFragment view) {
    Intrinsics.checkNotNullParameter(view, "view");
    SessionComponentInjector.Builder builder = SessionComponentInjector.builder();
    Context context = view.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "view.requireContext()");
    builder.appComponent(ContextExtensionsKt.getAppComponent(context)).build().inject(view);
  }
}
