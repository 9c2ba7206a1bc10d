/*
 * Debounced click listener for the cancel button that forwards each accepted click to the
 * fragment's onCancelClicked. DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.pelbeza.android.ui.purchase.lockdialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccessLockedBaseDialogFragment_ViewBinding$1 extends DebouncingOnClickListener {
    final AccessLockedBaseDialogFragment target;
    /**
     * This reference is held but never read here.
     */
    final AccessLockedBaseDialogFragment_ViewBinding binding;

    AccessLockedBaseDialogFragment_ViewBinding$1(AccessLockedBaseDialogFragment_ViewBinding accessLockedBaseDialogFragment_ViewBinding, AccessLockedBaseDialogFragment accessLockedBaseDialogFragment) {
        super();
        this.binding = accessLockedBaseDialogFragment_ViewBinding;
        this.target = accessLockedBaseDialogFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onCancelClicked();
    }
}
