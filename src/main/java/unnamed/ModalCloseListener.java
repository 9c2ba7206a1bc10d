/*
 * Click listener bound to one in-app modal view; each click is forwarded, together with the
 * clicked view, to that modal view's method b.
 */
package unnamed;

import android.view.View;

import com.appboy.ui.inappmessage.views.AppboyInAppMessageModalView;

public final class ModalCloseListener implements View.OnClickListener {
    public final AppboyInAppMessageModalView modalView;

    public ModalCloseListener(AppboyInAppMessageModalView appboyInAppMessageModalView) {
        this.modalView = appboyInAppMessageModalView;
    }

    @Override
    public final void onClick(View view) {
        this.modalView.b(view);
    }
}
