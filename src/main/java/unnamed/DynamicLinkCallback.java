/*
 * Handles a dynamic link result. It completes the waiting task from the status, passing a
 * PendingDynamicLink or null when no data came back. It then hands each event bundle stored under
 * "scionData" to the analytics logger, with "fdl" as the first argument.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public final class DynamicLinkCallback extends DynamicLinkResultCallback {

    public final AnalyticsLogger analytics;
    public final TaskSource<PendingDynamicLink> taskSource;

    public DynamicLinkCallback(AnalyticsLogger analytics, TaskSource<PendingDynamicLink> taskSource) {
        this.analytics = analytics;
        this.taskSource = taskSource;
    }

    @Override
    public final void onDynamicLinkDataResult(Status status, DynamicLinkData data) {
        PendingDynamicLink pendingDynamicLink;
        Bundle bundle;
        if (data == null) {
            pendingDynamicLink = null;
        } else {
            pendingDynamicLink = new PendingDynamicLink(data);
        }
        // The task is completed before any logging, so it still finishes when data is null or
        // nothing gets logged.
        TaskResultCompleter.completeTaskFromStatus(status, pendingDynamicLink, taskSource);
        if (data == null) {
            return;
        }

        // Bundle.getBundle returns null when the key is absent, which the check below turns into
        // an early return.
        bundle = data.P0().getBundle("scionData");

        if (bundle == null
                 ||
                bundle.keySet() == null
                 ||
                analytics == null) {
            return;
        }

        // log every event bundle carried by the link
        for (String eventName : bundle.keySet()) {
            // getBundle gives null for a missing or non-Bundle value, and that null is passed on
            // to logEvent unchanged.
            Bundle eventBundle = bundle.getBundle(eventName);
            analytics.logEvent("fdl", eventName, eventBundle);
        }
    }
}
