/*
 * Carries an array of items to index. When executed against an IndexClient, it sends them all in
 * one call together with a listener built on this request.
 */
package unnamed;

import android.os.RemoteException;

import com.google.firebase.appindexing.internal.zza;

public final class IndexableUpdateRequest extends IndexableRequest {
    public final zza[] indexables;

    public IndexableUpdateRequest(IndexableRequestInfo requestInfo, zza[] subscribable) {
        super(null);
        this.indexables = subscribable;
    }

    @Override
    public final void execute(IndexClient iClient) throws RemoteException {
        iClient.indexItems(new IndexClientCallbacks.Listener(this), this.indexables);
    }
}
