/*
 * Injects a grammar category fragment by building a fragment component from the app component and
 * the fragment itself, then running its inject on that fragment.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class FragmentInjector8 {
    public static final void inject(GrammarCategoryFragment grammarCategoryFragment) {
        Intrinsics.checkNotNullParameter(grammarCategoryFragment, "fragment");
        FragmentComponent7.Builder builder = FragmentComponentImpl.builder();
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must run only after attachment.
        Context context = grammarCategoryFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
        builder.appComponent(AppComponentProvider.getAppComponent(context)).fragment(grammarCategoryFragment).build().inject(grammarCategoryFragment);
    }
}
