/*
 * Wraps one lookup for deferred execution: call first invokes e0 on the object lo6.k returns for
 * owner, then returns j0 from that object's V(), given appMetadata.a, packageName and origin.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzm;

import java.util.concurrent.Callable;

public final class AppMetadataCallable implements Callable {
    public final zzm appMetadata;
    public final lo6 owner;
    public final String packageName;
    public final String origin;

    public AppMetadataCallable(lo6 owner, zzm appMetadata, String packageName, String origin) {
        this.owner = owner;
        this.appMetadata = appMetadata;
        this.packageName = packageName;
        this.origin = origin;
    }

    @Override
    public final Object call() throws Exception {
        lo6.k(this.owner).e0();
        return lo6.k(this.owner).V().j0(this.appMetadata.a, this.packageName, this.origin);
    }
}
