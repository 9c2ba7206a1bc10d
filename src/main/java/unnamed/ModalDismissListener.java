/*
 * Stateless click listener shared through one instance (the constructor is private); every click
 * passes the clicked view to AppboyModalViewFactory.a.
 */
package unnamed;

import android.view.View;

import com.appboy.ui.inappmessage.factories.AppboyModalViewFactory;

public final class ModalDismissListener implements View.OnClickListener {
    public static final ModalDismissListener instance = new ModalDismissListener();

    private ModalDismissListener() {
    }

    @Override
    public final void onClick(View view) {
        AppboyModalViewFactory.a(view);
    }
}
