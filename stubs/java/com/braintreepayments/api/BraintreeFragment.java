/*
 * Stand-in for the Braintree payments SDK's BraintreeFragment (payments are not available here):
 * it checks the authorization it is given and hands its listeners the outcome of each payment
 * request, which is always a cancellation, so nothing is ever paid.
 */
package com.braintreepayments.api;

import android.app.Activity;

import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeListener;

import java.util.ArrayList;
import java.util.List;

public class BraintreeFragment {
    private final Activity activity;
    private final String authorization;
    private final List<BraintreeListener> listeners = new ArrayList<>();

    private BraintreeFragment(Activity activity, String authorization) {
        this.activity = activity;
        this.authorization = authorization;
    }

    public static BraintreeFragment newInstance(Activity activity, String authorization) throws InvalidArgumentException {
        if (activity == null) {
            throw new InvalidArgumentException("Activity is null");
        }
        if (authorization == null || authorization.trim().isEmpty()) {
            throw new InvalidArgumentException("Authorization provided is invalid: " + authorization);
        }
        return new BraintreeFragment(activity, authorization);
    }

    public <T extends BraintreeListener> void addListener(T listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public <T extends BraintreeListener> void removeListener(T listener) {
        listeners.remove(listener);
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAuthorization() {
        return authorization;
    }

    void postCancelCallback(int requestCode) {
        for (BraintreeListener listener : new ArrayList<>(listeners)) {
            if (listener instanceof BraintreeCancelListener) {
                ((BraintreeCancelListener) listener).onCancel(requestCode);
            }
        }
    }
}
