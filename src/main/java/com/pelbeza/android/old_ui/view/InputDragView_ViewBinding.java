/*
 * Fills an InputDragView's mTextView with the TextView whose id is text, looked up under a source
 * view that defaults to the target itself, and clears the field again on unbind.
 */
package com.pelbeza.android.old_ui.view;

import android.view.View;
import android.widget.TextView;

import com.pelbeza.android.enc.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class InputDragView_ViewBinding implements Unbinder {
    private InputDragView target;

    public InputDragView_ViewBinding(InputDragView target) {
        this(target, target);
    }

    public InputDragView_ViewBinding(InputDragView target, View source) {
        this.target = target;

        target.mTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        InputDragView target = this.target;
        // The target is set to null on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextView = null;
    }
}
