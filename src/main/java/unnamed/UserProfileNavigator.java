/*
 * Opens the second-level user profile screen from an activity, with the user id and source page as
 * intent extras.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.userprofile.ui.UserProfileActivitySecondLevel;

public final class UserProfileNavigator {
    /**
     * The activity and the user id must not be null; sourcePage is not checked here and goes to
     * putSourcePage as given.
     */
    public static final void launchUserProfileActivitySecondLevel(Activity activity, String userId, SourcePage sourcePage) {
        Intrinsics.checkNotNullParameter(activity, "from");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intent intent = new Intent(activity, UserProfileActivitySecondLevel.class);
        IntentExtras.putUserId(intent, userId);
        IntentExtras.putSourcePage(intent, sourcePage);
        activity.startActivity(intent);
    }
}
