/*
 * Client-side binder proxy for the in-app billing interface whose descriptor is passed to
 * BinderProxy. Each method fills a Parcel from obtainData in a fixed order, sends it with transact
 * under its own code, and reads either an int or a Bundle from the reply. It recycles the reply
 * before returning. Bundles are written and read through ParcelUtils.writeTyped and readTyped.
 * Every method declares RemoteException for remote failures.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class InAppBillingProxy extends BinderProxy implements InAppBillingService {
    public InAppBillingProxy(IBinder iBinder) {
        super(iBinder, "com.android.vending.billing.IInAppBillingService");
    }

    @Override
    public final int isBillingSupported(int i, String str, String str2) throws RemoteException {
        // Parcels are read back sequentially, so the int and the two strings must stay in this
        // order.
        Parcel data = obtainData();
        data.writeInt(i);
        data.writeString(str);
        data.writeString(str2);
        Parcel reply = transact(1, data);
        // The int is copied into a local before recycle, because a recycled Parcel must not be
        // read again.
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final Bundle getSkuDetails(int i, String str, List<String> list, String str2, String str3, String str4) throws RemoteException {
        Parcel data = obtainData();
        // Writes the constant 5 as the leading int, then str, the string list, str2 and str3, and
        // a null string in the last slot.
        data.writeInt(5);
        data.writeString(str);
        data.writeStringList(list);
        data.writeString(str2);
        data.writeString(str3);
        data.writeString(null);
        Parcel reply = transact(7, data);
        // readTyped builds the returned Bundle from the reply using Bundle.CREATOR, and the reply
        // is recycled only after that read.
        Bundle bundle = ParcelUtils.readTyped(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final Bundle getBuyIntent(int i, String str, String str2, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        // The leading int is the constant 3, followed by str, str2 and the Bundle written through
        // writeTyped.
        data.writeInt(3);
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeTyped(data, bundle);
        Parcel reply = transact(2, data);
        Bundle bundle2 = ParcelUtils.readTyped(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle2;
    }

    @Override
    public final Bundle getPurchases(int i, String str, String str2, String str3) throws RemoteException {
        Parcel data = obtainData();
        // The leading int is 3, followed by three strings; the Bundle in the reply is returned.
        data.writeInt(3);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        Parcel reply = transact(4, data);
        Bundle bundle = ParcelUtils.readTyped(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final int consumePurchase(int i, String str, String str2, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        // The leading int is 7, followed by two strings and a Bundle; the reply yields an int
        // rather than a Bundle.
        data.writeInt(7);
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeTyped(data, bundle);
        Parcel reply = transact(10, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final Bundle getSubscriptionIntent(int i, String str, String str2, String str3, String str4, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        // Only this method and isBillingSupported write the caller's i as the leading int; four
        // strings and a Bundle follow it.
        data.writeInt(i);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        data.writeString(str4);
        ParcelUtils.writeTyped(data, bundle);
        Parcel reply = transact(8, data);
        Bundle bundle2 = ParcelUtils.readTyped(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle2;
    }

    @Override
    public final Bundle getBuyIntentExtra(int i, String str, String str2, String str3, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        // The leading int is 9, followed by three strings and then the Bundle.
        data.writeInt(9);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        ParcelUtils.writeTyped(data, bundle);
        Parcel reply = transact(11, data);
        Bundle bundle2 = ParcelUtils.readTyped(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle2;
    }

    @Override
    public final Bundle getBuyIntentWithBundles(int i, String str, String str2, Bundle bundle, Bundle bundle2) throws RemoteException {
        Parcel data = obtainData();
        // After the two strings, both Bundles are written through writeTyped in parameter order.
        data.writeInt(10);
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeTyped(data, bundle);
        ParcelUtils.writeTyped(data, bundle2);
        Parcel reply = transact(901, data);
        Bundle bundle3 = ParcelUtils.readTyped(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle3;
    }

    @Override
    public final Bundle getPurchaseIntent(int i, String str, String str2, String str3, String str4) throws RemoteException {
        Parcel data = obtainData();
        // The leading int is 3, followed by three strings and a null fourth string.
        data.writeInt(3);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        data.writeString(null);
        Parcel reply = transact(3, data);
        Bundle bundle = ParcelUtils.readTyped(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }
}
