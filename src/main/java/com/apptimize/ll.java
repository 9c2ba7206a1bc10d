/*
 * Runnable that holds an nx, a fy and a boolean and passes all three to nx.access$1400 when run.
 */
package com.apptimize;

class ll implements Runnable {
    final boolean val$firstRun;
    final fy val$abVariant;
    final nx this$0;

    @Override
    public void run() {
        nx.access$1400(this$0, val$abVariant, val$firstRun);
    }

    ll(nx outer, fy abVariant, boolean firstRun) {
        this$0 = outer;
        val$abVariant = abVariant;
        val$firstRun = firstRun;
    }


}
