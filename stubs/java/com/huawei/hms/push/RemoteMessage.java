// Stand-in for Huawei Mobile Services push's message (com.huawei.hms.push): see HmsMessageService.
package com.huawei.hms.push;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data;
    }

    public Map<String, String> getDataOfMap() {
        Map<String, String> map = new HashMap<>();
        for (String key : data.keySet()) {
            map.put(key, String.valueOf(data.get(key)));
        }
        return map;
    }
}
