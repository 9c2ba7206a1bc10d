/*
 * Stateless singleton Runnable whose run only calls DefaultInAppMessageViewWrapper.a(); the
 * private constructor makes INSTANCE the only instance.
 */
package unnamed;

import com.appboy.ui.inappmessage.DefaultInAppMessageViewWrapper;

public final class InAppMessageDismissTask implements Runnable {
    public static final InAppMessageDismissTask INSTANCE = new InAppMessageDismissTask();

    private InAppMessageDismissTask() {
    }

    @Override
    public final void run() {
        DefaultInAppMessageViewWrapper.a();
    }
}
