/*
 * Task that connects the analytics helper to its measurement service and initialises it. execute
 * clears the listeners and keeps the app id, instance id and tag only when the helper accepts the
 * ids. It then decides whether to load the remote module, creates the service and passes it a zzv
 * of version and id settings. Any exception goes to the helper's handleException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.measurement.zzv;

import java.util.ArrayList;

public final class ServiceConnectTask extends AnalyticsService.AnalyticsServiceStub {
    public final Bundle extras;
    public final Context context;
    public final String appId;
    public final String appInstanceId;
    public final AnalyticsService serviceHelper;

    public ServiceConnectTask(AnalyticsService serviceHelper, String appId, String appInstanceId, Context context, Bundle extras) {
        serviceHelper.super();
        this.serviceHelper = serviceHelper;
        this.appId = appId;
        this.appInstanceId = appInstanceId;
        this.context = context;
        this.extras = extras;
    }

    @Override
    public final void execute() {
        try {
            AnalyticsService.setListeners(this.serviceHelper, new ArrayList<>());
            String appId;
            String appInstanceId;
            String tag;
            // Invalid ids set all three values to null, so the service gets no tag and no ids.
            if (AnalyticsService.hasValidIds(this.serviceHelper, this.appId, this.appInstanceId)) {
                appInstanceId = this.appInstanceId;
                appId = this.appId;
                tag = AnalyticsService.getTag(this.serviceHelper);
            } else {
                tag = null;
                appId = null;
                appInstanceId = null;
            }
            AnalyticsService.prepareContext(this.context);
            boolean loadRemote;
            // Remote loading happens when it is forced or when a valid app id was kept.
            if (!AnalyticsService.isRemoteLoadForced() && appId == null) {
                loadRemote = false;
            } else {
                loadRemote = true;
            }
            AnalyticsService.setService(this.serviceHelper, this.serviceHelper.createService(this.context, loadRemote));
            // createService may return null. In that case only a warning is logged and initialize
            // is skipped.
            if (AnalyticsService.getService(this.serviceHelper) == null) {
                Log.w(AnalyticsService.getTag(this.serviceHelper), "Failed to connect to measurement client.");
                return;
            }
            int localVersion = AnalyticsService.getLocalVersion(this.context);
            int remoteVersion = AnalyticsService.getRemoteVersion(this.context);
            int version;
            boolean preferLocal;
            // With remote loading, local 3 and remote 5 give version 5 and preferLocal false,
            // while local 5 and remote 3 give version 5 and preferLocal true. Without it, a local
            // version above 0 is used and preferred, and otherwise the remote one is used.
            if (loadRemote) {
                version = Math.max(localVersion, remoteVersion);
                preferLocal = remoteVersion < localVersion;
            } else {
                preferLocal = localVersion > 0;
                version = localVersion > 0 ? localVersion : remoteVersion;
            }
            zzv params = new zzv(25001L, version, preferLocal, tag, appId, appInstanceId, this.extras);
            // The service receives the wrapped context, the settings and the task's timestamp.
            AnalyticsService.getService(this.serviceHelper).initialize(ObjectWrapper.v1(this.context), params, this.timestamp);
        } catch (Exception e) {
            // Any failure in the steps above ends here, so execute does not throw.
            AnalyticsService.handleException(this.serviceHelper, e, true, false);
        }
    }
}
