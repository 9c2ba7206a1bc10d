/*
 * Deferred call that clears a conditional user property: when a() runs, the three captured values
 * go unchanged to clearConditionalUserProperty on the object mg6.E returns for the service, and
 * any RemoteException propagates.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class ClearUserPropertyTask extends mg6.a {
    public final mg6 service;
    public final String userPropertyName;
    public final String eventName;
    public final Bundle eventParams;

    public ClearUserPropertyTask(mg6 service, String userPropertyName, String eventName, Bundle eventParams) {
        // mg6.a is an inner class, so its constructor needs the enclosing mg6 instance.
        service.super();
        this.service = service;
        this.userPropertyName = userPropertyName;
        this.eventName = eventName;
        this.eventParams = eventParams;
    }

    @Override
    public final void a() throws RemoteException {
        mg6.E(this.service).clearConditionalUserProperty(this.userPropertyName, this.eventName, this.eventParams);
    }
}
