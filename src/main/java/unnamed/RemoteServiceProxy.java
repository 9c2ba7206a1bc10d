/*
 * Client side of a binder interface that sends requests to a remote binder, either waiting for a
 * reply or one-way. Callers take a parcel from obtainRequestParcel, which is already tagged with
 * the descriptor, and write arguments into it. They then pass it to transactAndRead or sendOneway,
 * both of which recycle it, so it must not be used afterward.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
	public final IBinder remote;
	public final String descriptor;

	public RemoteServiceProxy(IBinder remote, String descriptor) {
		this.remote = remote;
		this.descriptor = descriptor;
	}
	
	@Override
	public final IBinder asBinder() {
		return remote;
	}

	public final Parcel obtainRequestParcel() {
		Parcel request = Parcel.obtain();
		request.writeInterfaceToken(descriptor);
		return request;
	}

	public final void transactAndRead(int code, Parcel request) throws RemoteException {
		Parcel response = Parcel.obtain();
		try {
			remote.transact(code, request, response, 0);
			// Rethrows an exception the remote side wrote into the reply; the finally block still
			// recycles both parcels.
			response.readException();
		} finally {
			request.recycle();
			response.recycle();
		}
	}

	public final void sendOneway(int code, Parcel request) throws RemoteException {
		try {
			remote.transact(code, request, null, IBinder.FLAG_ONEWAY);
		} finally {
			request.recycle();
		}
	}
}
