package unnamed;

import android.net.Uri;

/**
 * Reads the deep links that the churn receiver gets: pelbeza://subscription_STATE?subscription_id=ID
 * tells a change of the subscription's state, pelbeza://promotion that a promotion is in force.
 */
public final class DeepLinkParser {
    private static final String SUBSCRIPTION_PREFIX = "subscription_";

    public static boolean isSubscriptionUri(Uri uri) {
        String host = uri.getHost();
        return "pelbeza".equals(uri.getScheme()) && host != null && host.startsWith(SUBSCRIPTION_PREFIX);
    }

    public static boolean isPromotionUri(Uri uri) {
        return "pelbeza".equals(uri.getScheme()) && "promotion".equals(uri.getHost());
    }

    public static String getSubscriptionId(Uri uri) {
        return uri.getQueryParameter("subscription_id");
    }

    public static String getSubscriptionState(Uri uri) {
        return uri.getHost();
    }
}
