package com.pelbeza.android.studyplan.setup.timechooser;

import unnamed.ijm;
import unnamed.imb;
import unnamed.inh;
import unnamed.inr;
import unnamed.iol;

/**
 * Forwards each day state change to the owning WeekSelectorView, and getName and getSignature
 * describe that target method, onCheckChange with no arguments.
 */
final class WeekSelectorOnCheckChange extends inh implements imb {
    @Override
    public Object invoke() {
        this.onCheckChange();
        return ijm.eOE;
    }

    public final void onCheckChange() {
        ((WeekSelectorView)this.ePe).onCheckChange();
    }

    WeekSelectorOnCheckChange(WeekSelectorView view) {
        super(0, view);
    }

    @Override
    public final String getName() {
        return "onCheckChange";
    }

    @Override
    public final iol getOwner() {
        return inr.an(WeekSelectorView.class);
    }

    @Override
    public final String getSignature() {
        return "onCheckChange()V";
    }
}
