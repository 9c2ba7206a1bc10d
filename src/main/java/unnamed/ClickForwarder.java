/*
 * Adapts a ClickTarget to Android's View.OnClickListener by passing each clicked view straight to
 * the target's handleClick method.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final ClickTarget target;

    public ClickForwarder(ClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override
    public final void onClick(View view) {
        this.target.handleClick(view);
    }
}
