/*
 * Stateless shared click listener. The private constructor keeps INSTANCE as the only object, and
 * each click hands the view to DefaultInAppMessageViewWrapper.e.
 */
package unnamed;

import android.view.View;

import com.appboy.ui.inappmessage.DefaultInAppMessageViewWrapper;

public final class InAppMessageClickListener2 implements View.OnClickListener {
    public static final InAppMessageClickListener2 INSTANCE = new InAppMessageClickListener2();

    private InAppMessageClickListener2() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DefaultInAppMessageViewWrapper.e(view);
    }
}
