/*
 * Injects dependencies into a SocialLanguageFilterActivity. It rejects a null activity, builds a
 * new component from the application component obtained through the activity, and calls inject on
 * it.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.social.languagefilter.SocialLanguageFilterActivity;

public final class SocialLanguageFilterInjector {
    public static final void inject(SocialLanguageFilterActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        DaggerSocialLanguageFilterComponent.builder().appComponent(ContextExtensionsKt.getAppComponent(activity)).build().inject(activity);
    }
}
