/*
 * Adapts a Function0 into a zero-arity Kotlin Lambda whose invoke runs the wrapped action and
 * returns Unit.INSTANCE; ProfileHeaderView passes it to the referral banner as its click callback.
 */
package com.pelbeza.android.userprofile.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReferralClickListener
extends Lambda
implements Function0 {
    public final Function0 action;

    public ReferralClickListener(Function0 action) {
        super(0);
        this.action = action;
    }

    @Override
    public Object invoke() {
        this.onInvoke();
        return Unit.INSTANCE;
    }

    public final void onInvoke() {
        this.action.invoke();
    }
}
