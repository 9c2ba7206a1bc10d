/*
 * Holds the Kount merchant id read from a JSON object; a null object is treated as empty, so
 * fromJson always returns an instance.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public class KountConfiguration {

    public String kountMerchantId;

    public static KountConfiguration fromJson(JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        KountConfiguration kountConfiguration = new KountConfiguration();
        kountConfiguration.kountMerchantId = JsonUtils.optString(json, "kountMerchantId", "");

        return kountConfiguration;
    }

    public String getKountMerchantId() {
        return kountMerchantId;
    }

    public boolean hasKountMerchantId() {
        // True only when the id is neither null nor empty, so the empty-string default counts as
        // absent.
        return !TextUtils.isEmpty(kountMerchantId);
    }
}
