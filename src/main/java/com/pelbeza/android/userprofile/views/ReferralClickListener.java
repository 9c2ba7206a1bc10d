package com.pelbeza.android.userprofile.views;

import unnamed.dw8;
import unnamed.oy8;
import unnamed.xz8;

/**
 * Lets the referral banner call the referral action. Each invoke runs action once and returns
 * dw8.a.
 */
public final class ReferralClickListener
extends xz8
implements oy8 {
    public final oy8 $action;

    public ReferralClickListener(oy8 action) {
        super(0);
        this.$action = action;
    }

    @Override
    public Object invoke() {
        this.onInvoke();
        return dw8.a;
    }

    public final void onInvoke() {
        this.$action.invoke();
    }
}
