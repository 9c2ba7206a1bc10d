/*
 * Connects to an auth service over Binder through the GmsClient base. The base class gets the
 * interface descriptor from A(), an action string from B() and a binder-to-interface converter
 * from p(). It also gets an extras bundle from w(), created once in the constructor and returned
 * on every call.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

public final class AuthServiceClient extends GmsClient {

    public final Bundle extras;

    public AuthServiceClient(Context context, Looper looper, ClientSettings2 clientSettings2, AuthServiceOptions options, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 16, clientSettings2, connectionCallbacks, connectionFailedListener);

        // Only a null options argument is accepted; any other value throws NoSuchMethodError
        // before extras is created.
        if (options != null) {
            throw new NoSuchMethodError();
        }

        this.extras = new Bundle();
    }

    @Override
    public final String A() {
        return "com.google.android.gms.auth.api.internal.IAuthService";
    }

    @Override
    public final String B() {
        return "com.google.android.gms.auth.service.START";
    }

    @Override
    public final int i() {
        return 12451000;
    }

    @Override
    public final boolean m()
    {
        ClientSettings2 clientSettings2 = f0();
        // True only when the ClientSettings2 from f0() has a non-empty account name and at least
        // one scope for AuthApis.API.
        return !TextUtils.isEmpty(clientSettings2.getAccountName()) && !clientSettings2.getScopesFor(AuthApis.API).isEmpty();
    }

    @Override
    public final IInterface p(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // The descriptor from A() finds an AuthService in the same process, which is returned
        // directly; otherwise the binder is wrapped in an AuthServiceProxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(A());

        return queryLocalInterface instanceof AuthService ?
                (AuthService)queryLocalInterface :
                new AuthServiceProxy(iBinder);
    }

    @Override
    public final Bundle w() {
        return this.extras;
    }
}
