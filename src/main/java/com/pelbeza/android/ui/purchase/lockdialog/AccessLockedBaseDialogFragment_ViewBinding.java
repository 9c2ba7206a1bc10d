/*
 * Wires the locked-dialog views and the cancel click to AccessLockedBaseDialogFragment, and undoes
 * this exactly once.
 */
package com.pelbeza.android.ui.purchase.lockdialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.pelbeza.android.R;

public class AccessLockedBaseDialogFragment_ViewBinding implements Unbinder {
    private AccessLockedBaseDialogFragment target;
    private View cancelView;

    /**
     * Each required lookup throws if the id is absent from source or has the wrong type. The
     * message strings name the field or method being bound.
     */
    public AccessLockedBaseDialogFragment_ViewBinding(final AccessLockedBaseDialogFragment target, View source) {
        this.target = target;
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.access_locked_description, "field 'descriptionTextView'", TextView.class);
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.access_locked_icon, "field 'mIcon'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.access_locked_cancel, "method 'onCancelClicked'");
        this.cancelView = view;
        view.setOnClickListener(new AccessLockedBaseDialogFragment_ViewBinding$1(this, target));
    }

    @Override
    public void unbind() {
        AccessLockedBaseDialogFragment target = this.target;
        // A null target means unbind already ran, so a second call fails fast.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.descriptionTextView = null;
            target.mIcon = null;
            // The listener is removed so the view no longer points back at the fragment after
            // unbinding.
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
        }
    }
}
