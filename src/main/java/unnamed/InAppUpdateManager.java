/*
 * Drives in-app updates for an activity. The constructor forces the lazily built UpdateManager,
 * which registers this object as its install-state listener, and fetches update info once.
 * checkForPlayStoreUpdates routes an update state to a dialog callback, a log line, or
 * requestUpdate, which waits on that stored info task. Install status 11 seen by onStateUpdate or
 * by checkForPendingUpdate runs the download-ready callback. The listener stays registered until
 * unregisterUpdateManagerListener is called.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

public final class InAppUpdateManager implements InstallStateListener {
    public final Activity activity;
    public final ApplicationDataSource applicationDataSource;

    /**
     * Building the value also registers this instance as a listener, so the first getValue has
     * that side effect.
     */
    public final Lazy2 appUpdateManager;

    /**
     * Fetched once at construction; each requestUpdate reuses this result, whereas
     * checkForPendingUpdate asks for fresh info.
     */
    public final ResultTask<UpdateInfo> appUpdateInfoTask;

    /**
     * showChinaDialog calls it without a null check, so a null callback there throws
     * NullPointerException.
     */
    public ChinaCallback chinaCallback;
    public final Function0<Unit> downloadReadyCallback;

    public final UpdateManager getAppUpdateManager() {
        return (UpdateManager) appUpdateManager.getValue();
    }

    public final void showChinaDialog(String downloadLink) {
        chinaCallback.promptChinaDialog(downloadLink);
    }

    public final void requestUpdate(UpdateState.Update update) {
        appUpdateInfoTask.addOnSuccessListener(new SuccessListener<UpdateInfo>() {
            @Override
            public final void onSuccess(UpdateInfo appUpdateInfo) {
                // Nothing starts unless availability is 2 and the type allowed for that subclass
                // is permitted; Update subclasses other than SoftUpdate and HardUpdate are
                // ignored.
                if (appUpdateInfo.updateAvailability() == 2) {
                    // SoftUpdate needs type 0 and goes to startImmediateUpdate, which passes 0 and
                    // request code 300; HardUpdate needs type 1 and goes to startFlexibleUpdate,
                    // which passes 1 and 400.
                    if (update instanceof UpdateState.Update.SoftUpdate) {
                        if (appUpdateInfo.isUpdateTypeAllowed(0)) {
                            startImmediateUpdate(appUpdateInfo);
                        }
                    } else if (update instanceof UpdateState.Update.HardUpdate) {
                        if (appUpdateInfo.isUpdateTypeAllowed(1)) {
                            startFlexibleUpdate(appUpdateInfo);
                        }
                    }
                }
            }
        });
    }

    public final void checkForPendingUpdate() {
        UpdateManager updateManager = getAppUpdateManager();
        Intrinsics.checkNotNullExpressionValue(updateManager, "appUpdateManager");
        updateManager.getAppUpdateInfo().addOnSuccessListener(new SuccessListener<UpdateInfo>() {
            @Override
            public final void onSuccess(UpdateInfo appUpdateInfo) {
                // Uses the same status value as onStateUpdate, so a download that finished before
                // the listener saw it is still reported.
                if (appUpdateInfo.installStatus() == 11) {
                    downloadReadyCallback.invoke();
                }
            }
        });
    }

    public final void checkForPlayStoreUpdates(UpdateState appVersion) {
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        // States that are not an Update are ignored; the Chinese-app check runs first, so an app
        // that matches both checks gets the dialog.
        if (appVersion instanceof UpdateState.Update) {
            if (applicationDataSource.isChineseApp()) {
                showChinaDialog(((UpdateState.Update) appVersion).getDownloadLink());
            } else if (applicationDataSource.isHmsAvailable()) {
                showHmsNotSupported();
            } else {
                requestUpdate((UpdateState.Update) appVersion);
            }
        }
    }

    public final void completeFlexibleUpdate() {
        getAppUpdateManager().completeUpdate();
    }

    public final void showHmsNotSupported() {
        Timber.d("HMS Version identification not supported");
    }

    public final void startFlexibleUpdate(UpdateInfo appUpdateInfo) {
        try {
            getAppUpdateManager().startUpdateFlowForResult(appUpdateInfo, 1, activity, 400);
        } catch (Throwable throwable) {
            // Any throwable from starting the flow, checked ones included, propagates unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    public final void startImmediateUpdate(UpdateInfo appUpdateInfo) {
        try {
            getAppUpdateManager().startUpdateFlowForResult(appUpdateInfo, 0, activity, 300);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final Activity getActivity() {
        return activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state.d() == 11) {
            downloadReadyCallback.invoke();
        }
    }

    public final void unregisterUpdateManagerListener() {
        getAppUpdateManager().unregisterListener(this);
    }

    public InAppUpdateManager(final Activity activity, final ApplicationDataSource applicationDataSource, ChinaCallback chinaCallback, Function0<Unit> onDownloadReady) {
        super();
        this.activity = activity;
        this.applicationDataSource = applicationDataSource;
        this.downloadReadyCallback = onDownloadReady;
        // created on first use, registering this instance as its state listener
        this.appUpdateManager = Lazies.lazy(() -> {
            UpdateManager manager = UpdateManagerFactory.create(InAppUpdateManager.this.getActivity().getApplicationContext());
            manager.registerListener(InAppUpdateManager.this);
            return manager;
        });
        this.chinaCallback = chinaCallback;
        // Forces the lazy value inside the constructor, so the lazy must already be assigned
        // above; the manager is built and this listener registered before construction ends.
        UpdateManager updateManager = getAppUpdateManager();
        Intrinsics.checkNotNullExpressionValue(updateManager, "appUpdateManager");
        ResultTask<UpdateInfo> updateInfoTask = updateManager.getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(updateInfoTask, "appUpdateManager.appUpdateInfo");
        this.appUpdateInfoTask = updateInfoTask;
    }

    // rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and performs no check, so checked exceptions escape undeclared;
        // the method never returns, and its RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }

    /**
     * Receives the download link from an Update state when the app is the Chinese variant.
     */
    public interface ChinaCallback {
        void promptChinaDialog(String downloadLink);
    }
}
