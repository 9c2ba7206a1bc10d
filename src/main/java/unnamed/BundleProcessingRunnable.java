/*
 * Runnable that defers a call to the static ContentController.s0 with the controller and Bundle
 * captured at construction, so that work happens on whichever thread runs it.
 */
package unnamed;

import android.os.Bundle;

public final class BundleProcessingRunnable implements Runnable {
    public final Bundle bundle;
    public final ContentController processor;

    public BundleProcessingRunnable(ContentController contentController, Bundle bundle) {
        this.processor = contentController;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        ContentController.s0(this.processor, this.bundle);
    }
}
