/*
 * Keeps two sets of event names, production events and events eligible for prediction, which are
 * parsed from the suggested-events setting in the fetched app settings. Based on those sets, it
 * switches view tracking on or off for activities. initializeAsync runs the one-time load on the
 * SDK executor. The load sets the initialized flag, fetches settings, fills the sets, initializes
 * the feature extractor from the prediction model's rule file and then updates tracking for the
 * current activity. Every static method first asks CrashShield whether the class is flagged and,
 * if so, returns a neutral result; throwables are passed to CrashShield.handleThrowable.
 */
package unnamed;

import android.app.Activity;

import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettingsManager;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventPredictionManager {
    /**
     * Both name sets are filled only by parseEvents and never cleared, so names accumulate if
     * settings are parsed more than once.
     */
    public static final Set<String> eligibleForPredictionEvents = new HashSet<>();
    /**
     * Set to true before loading starts, so later initializeAsync calls skip the load even when it
     * found nothing.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final Set<String> productionEvents = new HashSet<>();

    public static AtomicBoolean getInitialized() {
        if (CrashShield.isObjectCrashing(EventPredictionManager.class)) {
            return null;
        }
        try {
            return initialized;
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, EventPredictionManager.class);
            return null;
        }
    }

    public static void initialize() {
        if (!CrashShield.isObjectCrashing(EventPredictionManager.class)) {
            try {
                loadEventConfig();
            } catch (Throwable th) {
                CrashShield.handleThrowable(th, EventPredictionManager.class);
            }
        }
    }

    public static synchronized void initializeAsync() {
        if (!CrashShield.isObjectCrashing(EventPredictionManager.class)) {
            try {
                // The load is queued on the executor instead of running inline, so this method
                // returns before any settings are fetched.
                SdkConfig.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (!CrashShield.isObjectCrashing(this)) {
                            try {
                                // The flag must be true before initialize runs, so that
                                // updateForActivity, called at the end of the load, sees loading
                                // as started.
                                if (!EventPredictionManager.getInitialized().get()) {
                                    EventPredictionManager.getInitialized().set(true);
                                    EventPredictionManager.initialize();
                                }
                            } catch (Throwable th) {
                                CrashShield.handleThrowable(th, this);
                            }
                        }
                    }
                });
            } catch (Throwable th) {
                CrashShield.handleThrowable(th, EventPredictionManager.class);
            }
        }
    }

    public static void loadEventConfig() {
        String str;
        if (!CrashShield.isObjectCrashing(EventPredictionManager.class)) {
            try {
                // A null settings result or a missing suggested-events setting ends the load and
                // leaves the sets untouched.
                AppSettings settings = FetchedAppSettingsManager.queryAppSettings(SdkConfig.getApplicationId(), false);
                if (settings != null && (str = settings.getSuggestedEventsSetting()) != null) {
                    parseEvents(str);
                    // With both sets empty there is nothing to predict, so the model rule file and
                    // the feature extractor are skipped.
                    if (!productionEvents.isEmpty() || !eligibleForPredictionEvents.isEmpty()) {
                        File file = ModelManager.getRuleFile(ModelManager.Task.MTML_APP_EVENT_PREDICTION);
                        // Without a rule file the extractor stays uninitialized, which makes
                        // updateForActivity stop tracking.
                        if (file != null) {
                            EventFeatureExtractor.initialize(file);
                            Activity activity = ActivityTracker.getCurrentActivity();
                            if (activity != null) {
                                updateForActivity(activity);
                            }
                        }
                    }
                }
            } catch (Exception unused) {
            } catch (Throwable th) {
                CrashShield.handleThrowable(th, EventPredictionManager.class);
            }
        }
    }

    /**
     * Exact, case-sensitive lookup; returns false while the set is empty or the class is flagged.
     */
    public static boolean isEligibleForPrediction(String str) {
        if (CrashShield.isObjectCrashing(EventPredictionManager.class)) {
            return false;
        }
        try {
            return eligibleForPredictionEvents.contains(str);
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, EventPredictionManager.class);
            return false;
        }
    }

    public static boolean isProductionEvent(String str) {
        if (CrashShield.isObjectCrashing(EventPredictionManager.class)) {
            return false;
        }
        try {
            return productionEvents.contains(str);
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, EventPredictionManager.class);
            return false;
        }
    }

    public static void parseEvents(String str) {
        if (!CrashShield.isObjectCrashing(EventPredictionManager.class)) {
            try {
                // Example: {"production_events":["a","b"]} adds a and b to productionEvents and
                // leaves the eligible set as is; a missing key is simply skipped.
                JSONObject jSONObject = new JSONObject(str);
                if (jSONObject.has("production_events")) {
                    JSONArray jSONArray = jSONObject.getJSONArray("production_events");
                    // Malformed JSON, or an entry that can't be read as a string, throws
                    // JSONException, which is swallowed below, so entries added before the failure
                    // stay in the set.
                    for (int i = 0; i < jSONArray.length(); i++) {
                        productionEvents.add(jSONArray.getString(i));
                    }
                }
                if (jSONObject.has("eligible_for_prediction_events")) {
                    JSONArray eligibleArray = jSONObject.getJSONArray("eligible_for_prediction_events");
                    for (int j = 0; j < eligibleArray.length(); j++) {
                        eligibleForPredictionEvents.add(eligibleArray.getString(j));
                    }
                }
            } catch (Exception unused) {
            } catch (Throwable th) {
                CrashShield.handleThrowable(th, EventPredictionManager.class);
            }
        }
    }

    public static void updateForActivity(Activity activity) {
        if (!CrashShield.isObjectCrashing(EventPredictionManager.class)) {
            try {
                // Tracking starts only when all three conditions hold: loading has begun, the
                // extractor is ready, and at least one set has names. Otherwise tracking for the
                // activity is stopped.
                if (initialized.get() && EventFeatureExtractor.isInitialized()
                        && (!productionEvents.isEmpty() || !eligibleForPredictionEvents.isEmpty())) {
                    ActivityViewObserver.startTracking(activity);
                } else {
                    ActivityViewObserver.stopTracking(activity);
                }
            } catch (Exception unused) {
            } catch (Throwable th) {
                CrashShield.handleThrowable(th, EventPredictionManager.class);
            }
        }
    }
}
