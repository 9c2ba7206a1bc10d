/*
 * Sorts deep-link URIs by checking whether their full string contains a DeepLinkType name. A
 * notifications link needs the notifications name. A social-tab link may contain either the
 * discover name or the friends name.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import com.pelbeza.libraries.core.DeepLinkType;

public final class DeepLinkUtils {
    public static final boolean isValidNotificationDeepLink(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "$this$isValidNotificationDeepLink");
        String uri2 = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uri2, "this.toString()");
        String name = DeepLinkType.NOTIFICATIONS.getName();
        Intrinsics.checkNotNullExpressionValue(name, "DeepLinkType.NOTIFICATIONS.getName()");
        // This is a substring test, so the name counts wherever it appears in the URI string,
        // whether in the scheme, host, path or query.
        return StringSearch.contains(uri2, name, false, 2, null);
    }

    public static final boolean isValidSocialTabDeepLink(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "$this$isValidSocialTabDeepLink");
        String uri2 = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uri2, "this.toString()");
        String name = DeepLinkType.SOCIAL_DISCOVER.getName();
        Intrinsics.checkNotNullExpressionValue(name, "DeepLinkType.SOCIAL_DISCOVER.getName()");
        // The discover name is checked first, and a match returns true right away. The friends
        // check runs only when the discover check fails, and its result becomes the answer.
        if (!StringSearch.contains(uri2, name, false, 2, null)) {
            // The URI string is built a second time here. It gives the same text as uri2.
            String uri3 = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uri3, "this.toString()");
            String name2 = DeepLinkType.SOCIAL_FRIENDS.getName();
            Intrinsics.checkNotNullExpressionValue(name2, "DeepLinkType.SOCIAL_FRIENDS.getName()");
            return StringSearch.contains(uri3, name2, false, 2, null);
        }
        return true;
    }
}
