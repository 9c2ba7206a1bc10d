/*
 * Binds the learn-more button of OfflineModeLockedDialogFragment and routes its clicks to
 * onLearnMoreClicked, after the parent binding has bound the inherited views.
 */
package com.pelbeza.android.ui.purchase.lockdialog;

import android.view.View;
import android.widget.Button;

import com.pelbeza.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OfflineModeLockedDialogFragment_ViewBinding extends AccessLockedBaseDialogFragment_ViewBinding {
    private OfflineModeLockedDialogFragment boundFragment;

    /**
     * Kept so that unbind can remove the click listener from this view.
     */
    private View learnMoreView;

    public OfflineModeLockedDialogFragment_ViewBinding(OfflineModeLockedDialogFragment target,
            View source) {
        super(target, source);

        this.boundFragment = target;

        View learnMore;
        // Throws if learnMore is absent. The message names both the field and the click method
        // that depend on it.
        learnMore = Utils.findRequiredView(source, R.id.learnMore, "field 'mLearnMoreButton' and method 'onLearnMoreClicked'");
        target.mLearnMoreButton = Utils.castView(learnMore, R.id.learnMore, "field 'mLearnMoreButton'", Button.class);
        this.learnMoreView = learnMore;
        // The debouncing listener drops clicks that follow another too quickly, so a double tap
        // calls onLearnMoreClicked only once.
        learnMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLearnMoreClicked();
            }
        });
    }

    @Override
    public void unbind() {
        OfflineModeLockedDialogFragment target = this.boundFragment;
        // A second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.boundFragment = null;

            target.mLearnMoreButton = null;

            // Removing the listener stops the view from calling into the fragment after unbinding.
            this.learnMoreView.setOnClickListener(null);
            this.learnMoreView = null;

            super.unbind();
        }
    }
}
