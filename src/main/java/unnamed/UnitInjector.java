/*
 * Injects dependencies into the unit detail activity and two fragments. Each overload builds a new
 * component from the app component, binds the screen and injects into it. The fragment overloads
 * reach the app component through the host activity. Because requireActivity throws
 * IllegalStateException when the fragment is detached, those overloads must be called while the
 * fragment is attached.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import com.pelbeza.android.unit_details.ui.UnitDetailActivity;

public final class UnitInjector {

    public static final void inject(UnitDetailParallaxFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        UnitFragmentComponentBuilders.UnitFragmentComponentBuilder builder = UnitFragmentComponent.builder();
        FragmentActivity activity = fragment.requireActivity();
        // requireActivity never returns null, so this check does not fail. It only asserts the
        // platform-typed return value.
        Intrinsics.checkNotNullExpressionValue(activity, "fragment.requireActivity()");
        builder.appComponent(AppComponentProvider.getAppComponent(activity))
                .fragment(fragment)
                .build()
                .inject(fragment);
    }

    public static final void inject(UnitDetailActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        UnitDetailComponent.builder()
                .appComponent(AppComponentProvider.getAppComponent(activity))
                .activity(activity)
                .build()
                .inject(activity);
    }

    public static final void inject(UnitDetailFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        UnitCompletionFragmentComponentBuilders.UnitCompletionFragmentComponentBuilder builder = AudioFragmentComponent.builder();
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "fragment.requireActivity()");
        builder.appComponent(AppComponentProvider.getAppComponent(activity))
                .fragment(fragment)
                .build()
                .inject(fragment);
    }

}
