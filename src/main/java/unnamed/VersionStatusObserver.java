/*
 * Forwards the result of an app-version lookup to a listener. Success passes the loaded data on.
 * Failure first runs the base subscriber's error handling and then notifies the listener.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class VersionStatusObserver extends BaseUseCaseSubscriber<AppVersionData> {
    public final VersionStatusListener view;

    public VersionStatusObserver(VersionStatusListener view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.onError(e);
        this.view.onVersionStatusFailed();
    }

    @Override
    public void onSuccess(AppVersionData t) {
        Intrinsics.checkNotNullParameter(t, "t");
        this.view.onVersionStatusLoaded(t);
    }
}
