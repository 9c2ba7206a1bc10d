/*
 * Injects a SendingConversationActivity by building an activity component from the app component
 * the activity supplies, then injecting into that same activity.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.reward.conversation_reward.SendingConversationActivity;

public final class SendingConversationInjector {
    public static final void inject(SendingConversationActivity activitySending) {
        // A null activity fails here, before any component is built.
        Intrinsics.checkNotNullParameter(activitySending, "activitySending");
        ActivityComponentImpl.builder().appComponent(ContextExtensionsKt.getAppComponent(activitySending)).activity(activitySending).build().inject(activitySending);
    }
}
