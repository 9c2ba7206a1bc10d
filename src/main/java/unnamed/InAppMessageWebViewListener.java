/*
 * Web view client state listener that forwards the page-finished event to its
 * AppboyInAppMessageManager by calling that manager's b method.
 */
package unnamed;

import com.appboy.ui.inappmessage.AppboyInAppMessageManager;
import com.appboy.ui.inappmessage.listeners.IWebViewClientStateListener;

public final class InAppMessageWebViewListener implements IWebViewClientStateListener {
    public final AppboyInAppMessageManager inAppMessageManager;

    public InAppMessageWebViewListener(AppboyInAppMessageManager appboyInAppMessageManager) {
        this.inAppMessageManager = appboyInAppMessageManager;
    }

    @Override
    public final void onPageFinished() {
        this.inAppMessageManager.b();
    }
}
