// Stand-in for the Appboy (Braze) SDK's Huawei push handler (com.appboy.push): see com.appboy.Appboy.
// A Braze push (its data has "_ab" set to "true") is handed to the app as the SDK's received-push
// broadcast; anything else is left to the caller.
package com.appboy.push;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

public final class AppboyHuaweiPushHandler {
    private AppboyHuaweiPushHandler() {
    }

    public static boolean handleHmsRemoteMessageData(Context context, Map<String, String> hmsRemoteMessageData) {
        if (hmsRemoteMessageData == null || !"true".equals(hmsRemoteMessageData.get("_ab"))) {
            return false;
        }
        Intent intent = new Intent(context.getPackageName() + ".intent.APPBOY_PUSH_RECEIVED");
        intent.setPackage(context.getPackageName());
        for (Map.Entry<String, String> entry : hmsRemoteMessageData.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        context.sendBroadcast(intent);
        return true;
    }
}
