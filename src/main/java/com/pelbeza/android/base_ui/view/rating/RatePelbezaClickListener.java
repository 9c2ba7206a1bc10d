/*
 * Wraps the rate action given to RatingPromptView.populate as a click listener; every click
 * invokes it once, whatever view was clicked.
 */
package com.pelbeza.android.base_ui.view.rating;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RatePelbezaClickListener implements View.OnClickListener {
    public final Function0<Unit> action;

    public RatePelbezaClickListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
