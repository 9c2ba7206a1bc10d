// Stand-in for the Apptimize A/B testing SDK (com.apptimize), which the registry doesn't serve.
// With no experiment server, no test is enrolled: every test runs its baseline, every variable keeps
// its default and every feature flag is off. Metrics, events and user attributes are logged.
package com.apptimize;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class Apptimize {
    static final String TAG = "Apptimize";
    private static final Map<String, String> userAttributes = new HashMap<>();

    private Apptimize() {
    }

    public static Map<String, ApptimizeTestInfo> getTestInfo() {
        // No test is enrolled without the experiment server.
        return new HashMap<>();
    }

    public static void runTest(String testName, ApptimizeTest test) {
        Log.i(TAG, "runTest " + testName + ": baseline");
        test.baseline();
    }

    public static boolean isFeatureFlagOn(String featureFlagName) {
        return false;
    }

    public static void metricAchieved(String metricName) {
        Log.i(TAG, "metricAchieved " + metricName);
    }

    public static void setUserAttribute(String name, String value) {
        userAttributes.put(name, value);
    }

    public static void track(String eventName) {
        Log.i(TAG, "track " + eventName + " " + userAttributes);
    }
}
