/*
 * Reads the current Adjust attribution and copies its tracker name, network, campaign, ad group,
 * creative and ad id into a JSONObject under utm_* keys. Any exception, including the checked
 * JSONException from put, leaves through rethrow without being declared.
 */
package unnamed;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;

import org.json.JSONObject;

public final class AttributionExtractor {
    public static final JSONObject extractAttributionMap() {
        try {
            JSONObject obj = new JSONObject();
            AdjustAttribution attribution = Adjust.getAttribution();
            // When Adjust has no attribution, the object comes back with no keys at all rather
            // than with empty-string values.
            if (attribution != null) {
                // Each null field becomes an empty string, so whenever attribution exists all
                // seven keys are present.
                String str;
                if (attribution.trackerName != null) {
                    str = attribution.trackerName;
                } else {
                    str = "";
                }
                obj.put("utm_source", str);
                if (attribution.network != null) {
                    str = attribution.network;
                } else {
                    str = "";
                }
                obj.put("utm_medium", str);
                if (attribution.campaign != null) {
                    str = attribution.campaign;
                } else {
                    str = "";
                }
                obj.put("utm_campaign", str);
                if (attribution.adgroup != null) {
                    str = attribution.adgroup;
                } else {
                    str = "";
                }
                obj.put("utm_group", str);
                // No attribution field feeds utm_term; it is always the empty string.
                obj.put("utm_term", "");
                if (attribution.creative != null) {
                    str = attribution.creative;
                } else {
                    str = "";
                }
                obj.put("utm_content", str);
                if (attribution.adid != null) {
                    str = attribution.adid;
                } else {
                    str = "";
                }
                obj.put("utm_id", str);
            }
            return obj;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only satisfies the compiler's need for a
            // return or throw here.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
