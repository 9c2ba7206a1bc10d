/*
 * Client-side binder proxy for a phenotype service, passing the remote binder and a fixed
 * interface descriptor up to BinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class PhenotypeServiceProxy extends BinderProxy implements PhenotypeService {
    public PhenotypeServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.phenotype.internal.IPhenotypeService");
    }
}
