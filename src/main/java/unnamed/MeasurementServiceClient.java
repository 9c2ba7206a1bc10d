/*
 * Binds to the Google Play services measurement service. It supplies the service descriptor, start
 * action and minimum APK version that the base connection client needs, and turns the returned
 * binder into a MeasurementService.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends ConnectionClient {
  public MeasurementServiceClient(Context context, Looper looper,
                                  Callbacks callbacks, OnConnectionFailedListener onFailedListener) {
    super(context, looper, 93, callbacks, onFailedListener,
        null);
  }

  @Override
  public final String getServiceDescriptor() {
    return "com.google.android.gms.measurement.internal.IMeasurementService";
  }

  @Override
  public final String getStartAction() {
    return "com.google.android.gms.measurement.START";
  }

  @Override
  public final int getMinApkVersion() {
    return 12451000;
  }

  @Override
  public final IInterface asInterface(IBinder binder) {
    // A null binder yields null rather than a proxy.
    if (binder == null) {
      return null;
    }
    IInterface iInterface =
        binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
    // An implementation in the same process is returned directly; otherwise calls go through a
    // proxy that wraps the binder.
    if (iInterface instanceof MeasurementService) {
      return (MeasurementService) iInterface;
    }
    return new MeasurementServiceProxy(binder);
  }
}
