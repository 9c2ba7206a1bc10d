/*
 * Runs as a posted task that hands the anchor view to the immersive in-app message view's
 * handlePostedView. The work happens when the queue runs the task, not when the task is built.
 */
package unnamed;

import android.view.View;

import com.appboy.ui.inappmessage.views.AppboyInAppMessageImmersiveBaseView;

public final class ImmersiveMessageShowRunnable implements Runnable {
    public final View anchorView;
    public final AppboyInAppMessageImmersiveBaseView immersiveView;

    public ImmersiveMessageShowRunnable(AppboyInAppMessageImmersiveBaseView appboyInAppMessageImmersiveBaseView, View view) {
        this.immersiveView = appboyInAppMessageImmersiveBaseView;
        this.anchorView = view;
    }

    @Override
    public final void run() {
        this.immersiveView.handlePostedView(this.anchorView);
    }
}
