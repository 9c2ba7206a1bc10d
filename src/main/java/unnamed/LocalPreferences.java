/*
 * Static helpers that read, write and remove string preferences through the PreferenceStore
 * instance for a context. This includes a comma-joined list of subject ids stored under the
 * subjectId key.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class LocalPreferences {

    public static void clearSubjectIds(Context context) {
        PreferenceStore.getInstance(context).remove("subjectId");
    }

    public static void clearAll(Context context) {
        PreferenceStore.getInstance(context);
        PreferenceStore.clear();
    }

    public static void remove(Context context, String key) {
        PreferenceStore.getInstance(context).remove(key);
    }

    /**
     * When secure is true, the value is read through getEncryptedString, otherwise through
     * getString; the key is passed unchanged either way.
     */
    public static String getString(Context context, String key, boolean secure) {
        return secure
                ? PreferenceStore.getInstance(context).getEncryptedString(key)
                : PreferenceStore.getInstance(context).getString(key);
    }

    public static String getSecureString(Context context, String key) {
        return PreferenceStore.getInstance(context).getSecureString(key);
    }

    /**
     * A null or empty stored value gives an empty array. Otherwise the value is split on commas,
     * so "a,b" gives two ids and a trailing comma adds no empty entry.
     */
    public static String[] getSubjectIds(Context context) {
        String subjectId = PreferenceStore.getInstance(context).getString("subjectId");
        if (TextUtils.isEmpty(subjectId)) {
            return new String[0];
        }
        return subjectId.split(",");
    }

    public static void registerPushKey(Context context, String pushId) {
        com.huawei.hms.opendevice.n.a(context, pushId);
    }

    public static void putString(Context context, String key, String value) {
        PreferenceStore.getInstance(context).putString(key, value);
    }

}
