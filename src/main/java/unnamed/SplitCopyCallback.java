/*
 * Callback for one split install session that reports success or failure to the
 * SplitInstallManager as a session state update. Once the splits are verified, it rebroadcasts the
 * original intent with a marker extra. The marker lets a second verification pass recognise the
 * repeat and log an error instead of broadcasting again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class SplitCopyCallback implements SplitInstallCallback {
    public final SplitInstallManager manager;
    public final SplitSessionState session;
    public final Intent intent;
    public final Context context;

    public SplitCopyCallback(SplitInstallManager manager, SplitSessionState session, Intent intent, Context context) {
        this.manager = manager;
        this.session = session;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void onInstalled() {
        SplitInstallManager.updateSessionState(this.manager, this.session, 5, 0);
    }

    @Override
    public final void onFailed(int errorCode) {
        SplitInstallManager.updateSessionState(this.manager, this.session, 6, errorCode);
    }

    @Override
    public final void onSplitsVerified() {
        // Re-broadcast once after verification; a second verification is reported as an error
        if (intent.getBooleanExtra("triggered_from_app_after_verification", false)) {
            SplitInstallManager.getLogger(this.manager).error("Splits copied and verified more than once.");
            return;
        }
        // The flag is written into this callback's own Intent before sending, so any later
        // onSplitsVerified on the same instance takes the error path above.
        intent.putExtra("triggered_from_app_after_verification", true);
        context.sendBroadcast(intent);
    }
}
