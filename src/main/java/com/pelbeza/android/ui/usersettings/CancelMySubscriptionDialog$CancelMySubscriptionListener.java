package com.pelbeza.android.ui.usersettings;

/**
 * The host context implements this, because onAttach casts the context to it.
 */
public interface CancelMySubscriptionDialog$CancelMySubscriptionListener {
    public abstract void onCancelSubscriptionClicked();
}
