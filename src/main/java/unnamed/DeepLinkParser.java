package unnamed;

import android.net.Uri;

import com.pelbeza.android.androidcommon.util.DeepLinkHelper;

/**
 * Reads the deep links that the churn receiver gets, in the form DeepLinkHelper reads them: a subscription update is
 * pelbeza://dashboard?subscription_status=STATE&subscription_id=ID. No link of the app names a promotion, so none is
 * read as one.
 */
public final class DeepLinkParser {

    public static boolean isSubscriptionUri(Uri uri) {
        return DeepLinkHelper.isValidSubscriptionUpdateNotification(uri);
    }

    public static boolean isPromotionUri(Uri uri) {
        return false;
    }

    public static String getSubscriptionId(Uri uri) {
        return DeepLinkHelper.getDeepLinkSubscriptionId(uri);
    }

    public static String getSubscriptionState(Uri uri) {
        return DeepLinkHelper.getDeepLinkSubscriptionStatus(uri);
    }
}
