package com.pelbeza.android.ui.newnavigation.view;

import android.view.View;

/**
 * Looks up the listener at click time, so a later setListener still applies.
 */
final class NextUpButton$1 implements View.OnClickListener {
    final NextUpButton owner;

    NextUpButton$1(NextUpButton owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        NextUpButton$NextUpButtonListener listener = this.owner.getListener();
        // With no listener set, clicks are ignored.
        if (listener != null) {
            listener.onNextUpButtonClicked();
        }
    }
}
