/*
 * Hands a shared AtomicReference, app id, name and origin to the owner's service connector, which
 * loads its result into that reference. The result comes back through the reference, not a return
 * value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigEventTask implements Runnable {
    public final ContentController owner;
    public final AtomicReference result;
    public final String appId;
    public final String name;
    public final String origin;

    public ConfigEventTask(ContentController owner, AtomicReference result, String appId, String name, String origin) {
        this.owner = owner;
        this.result = result;
        this.appId = appId;
        this.name = name;
        this.origin = origin;
    }

    @Override
    public final void run() {
        this.owner.service.getServiceConnector().loadInto(this.result, this.appId, this.name, this.origin);
    }
}
