/*
 * Captures the arguments of a ContentController.handleEvent call so the call can run later as a
 * Runnable, for example after being queued on another thread. All fields are final and set once in
 * the constructor.
 */
package unnamed;

import android.os.Bundle;

public final class DeferredEventTask implements Runnable {

    public final ContentController owner;

    public final String category;

    public final String action;

    public final long eventTime;
    public final Bundle params;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final String label;


    public DeferredEventTask(ContentController controller, String category, String action, long eventTime, Bundle params, boolean firstFlag, boolean secondFlag, boolean thirdFlag, String label) {
        this.owner = controller;
        this.category = category;
        this.action = action;
        this.eventTime = eventTime;
        this.params = params;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.label = label;
    }

    @Override
    public final void run() {
        // Arguments are passed in the constructor's order; params is the same Bundle given to the
        // constructor, so changes made to it before run() are what handleEvent sees.
        this.owner.handleEvent(this.category, this.action, this.eventTime, this.params, this.firstFlag, this.secondFlag, this.thirdFlag, this.label);
    }
}
