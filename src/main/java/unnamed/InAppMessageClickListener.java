package unnamed;

import android.view.View;

import com.appboy.ui.inappmessage.views.AppboyInAppMessageFullView;

/**
 * Forwards every click to the wrapped message view, passing the clicked view on unchanged.
 */
public final class InAppMessageClickListener implements View.OnClickListener {
    public final AppboyInAppMessageFullView messageView;

    public InAppMessageClickListener(AppboyInAppMessageFullView messageView) {
        this.messageView = messageView;
    }

    @Override
    public final void onClick(View v) {
        this.messageView.b(v);
    }
}
