/*
 * Builds a SocialReplyComponent from the activity's app component and the activity itself, then
 * injects the activity.
 */
package unnamed;

import com.pelbeza.android.social.details.SocialReplyActivity;

public final class SocialReplyInjector {
    public static final void inject(SocialReplyActivity activity) {
        SocialReplyComponent.builder().appComponent(ContextExtensionsKt.getAppComponent(activity)).activity(activity).build().inject(activity);
    }
}
