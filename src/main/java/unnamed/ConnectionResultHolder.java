/*
 * Pairs a ConnectionResult with an integer error code; the constructor rejects a null result
 * through ArgumentChecks, and both values are final.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultHolder
{
    public final ConnectionResult connectionResult;
    public final int errorCode;

    public ConnectionResultHolder(final ConnectionResult connectionResult, final int errorCode) {
        ArgumentChecks.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }

    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
