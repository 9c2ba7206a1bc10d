/*
 * Applies one property change through the owner's handler, passing the same metadata either way.
 * The property is cleared when the event's D0() value is null and set otherwise.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzkz;
import com.google.android.gms.measurement.internal.zzm;

public final class ConditionalUploadTask implements Runnable {
    public final Measurement owner;
    public final zzkz event;
    public final zzm metadata;

    public ConditionalUploadTask(Measurement owner, zzkz event, zzm metadata) {
        this.owner = owner;
        this.event = event;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        // prepare() runs before either branch, so clearing and setting both see a prepared
        // handler.
        Measurement.getHandler(this.owner).prepare();
        if (this.event.D0() == null) {
            Measurement.getHandler(this.owner).clearProperty(this.event, this.metadata);
        } else {
            Measurement.getHandler(this.owner).setProperty(this.event, this.metadata);
        }
    }
}
