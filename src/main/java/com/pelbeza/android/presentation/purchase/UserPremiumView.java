/*
 * Callbacks for a premium upgrade outcome: success or a connection failure.
 */
package com.pelbeza.android.presentation.purchase;

public interface UserPremiumView {
    void showConnectionError();

    void onUserBecomePremium();
}
