/*
 * Sets a TargetDragView's mTextView, the view with id text checked to be a TextView, and its
 * mRootView, the view with id root_view, from a source view that defaults to the target itself.
 * unbind nulls both fields, and a second unbind throws IllegalStateException because the target
 * reference is dropped on the first call.
 */
package com.pelbeza.android.old_ui.view;

import android.view.View;
import android.widget.TextView;

import com.pelbeza.android.enc.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class TargetDragView_ViewBinding implements Unbinder {
    private TargetDragView target;

    public TargetDragView_ViewBinding(TargetDragView target) {
        this(target, target);
    }

    public TargetDragView_ViewBinding(TargetDragView target, View source) {
        this.target = target;

        target.mTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", TextView.class);
        target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    }

    @Override
    public void unbind() {
        TargetDragView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextView = null;
        target.mRootView = null;
    }
}
