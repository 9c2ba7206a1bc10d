/*
 * Client-side Binder proxy for the remote interface named in the constructor. Each call creates a
 * request parcel and writes its arguments in a fixed order. It then sends a transaction with a
 * fixed code (5, 6 or 7) and reads the result from the reply. The argument order and the codes
 * must therefore match what the remote side expects.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.zzn;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

public final class GoogleCertificatesProxy
  extends ProxyBase
  implements CommonServiceInterface
{
  public GoogleCertificatesProxy(IBinder binder)
  {
    super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
  }
  
  @Override
  public final boolean connect(zzs request, ObjectWrapper wrapper)
    throws RemoteException
  {
    Parcel data = newRequestParcel();
    ParcelUtils.writeParcelable(data, request);
    ParcelUtils.writeStrongInterface(data, wrapper);
    Parcel reply = transactAndReadException(5, data);
    boolean result = ParcelUtils.readBoolean(reply);
    // The reply is recycled only after the result has been read from it; reading it afterwards
    // would use a released parcel.
    reply.recycle();
    return result;
  }
  
  @Override
  public final zzq getServiceResponse(zzn query)
    throws RemoteException
  {
    Parcel data = newRequestParcel();
    ParcelUtils.writeParcelable(data, query);
    Parcel reply = transactAndReadException(6, data);
    zzq response = ParcelUtils.readParcelable(reply, zzq.CREATOR);
    reply.recycle();
    return response;
  }
  
  @Override
  public final boolean isAvailable()
    throws RemoteException
  {
    Parcel reply = transactAndReadException(7, newRequestParcel());
    boolean result = ParcelUtils.readBoolean(reply);
    reply.recycle();
    return result;
  }
}
