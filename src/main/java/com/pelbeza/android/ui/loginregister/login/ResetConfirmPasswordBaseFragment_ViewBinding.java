/*
 * Connects a ResetConfirmPasswordBaseFragment to its inflated layout by looking up the submit
 * button, toolbar and progress bar in the source view and storing them in the fragment's fields;
 * unbind clears those fields again. Subclass bindings call this constructor first and this unbind
 * last.
 */
package com.pelbeza.android.ui.loginregister.login;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class ResetConfirmPasswordBaseFragment_ViewBinding implements Unbinder {
    private ResetConfirmPasswordBaseFragment target;

    public ResetConfirmPasswordBaseFragment_ViewBinding(ResetConfirmPasswordBaseFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from the layout or the view has another type;
        // the quoted text names the field in that error message.
        target.mSubmitButton = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'mSubmitButton'", Button.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ResetConfirmPasswordBaseFragment target = this.target;
        if (target == null) {
            // A second unbind call is rejected because target is already null after the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mSubmitButton = null;
        target.mToolbar = null;
        target.mProgressBar = null;
    }
}
