/*
 * Decodes incoming binder transactions for an asset-module service callback interface and routes
 * each transaction code to one abstract handler method. The constructor passes the interface
 * descriptor string to BinderStub. onTransact switches on the code, reads the arguments from the
 * Parcel in a fixed order, and calls the matching handler. Several cases read a Bundle that the
 * handler never receives, and each of those reads still consumes that value from the Parcel.
 * Unknown codes return false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Binder stub that dispatches asset module service callback transactions.
 */
public abstract class AssetModuleCallbackStub extends BinderStub implements RemoteCallback {
  public AssetModuleCallbackStub() {
    super("com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback");
  }

  @Override
  public final boolean onTransact(int code, Parcel data) throws RemoteException {
    // Each handled code returns true. Within a case, arguments must be read in the same order and
    // with the same types the sender wrote them, or later reads pick up the wrong data.
    switch (code) {
      case 11: {
        Bundle bundle0 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        Bundle bundle1 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        onPayResult(bundle0, bundle1);
        return true;
      }
      case 15: {
        Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        // Code 15 reads one Bundle but calls onCancel with no arguments; the read still advances
        // the Parcel past it.
        onCancel();
        return true;
      }
      case 7: {
        Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        onOpenResult(bundle);
        return true;
      }
      case 12: {
        Bundle bundle0 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        Bundle bundle1 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        onCallbackResult(bundle0, bundle1);
        return true;
      }
      case 13: {
        Bundle bundle0 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        Bundle bundle1 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        onSendResult(bundle0, bundle1);
        return true;
      }
      case 6: {
        Bundle bundle0 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        Bundle bundle1 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        // Codes 6, 8 and 10 read two Bundles but pass only the first one on; code 14 passes
        // neither.
        onShareResult(bundle0);
        return true;
      }
      case 8: {
        Bundle bundle0 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        Bundle bundle1 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        onLoginResult(bundle0);
        return true;
      }
      case 14: {
        Bundle bundle0 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        Bundle bundle1 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        onComplete();
        return true;
      }
      case 2: {
        // Codes 2, 3 and 4 carry an int followed by a Bundle; only code 2 passes both, while 3 and
        // 4 pass just the int.
        int value = data.readInt();
        Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        onProgress(value, bundle);
        return true;
      }
      case 3: {
        int value = data.readInt();
        Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        onError(value);
        return true;
      }
      case 4: {
        int value = data.readInt();
        Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        onStatusChanged(value);
        return true;
      }
      case 5: {
        // Code 5 is the only case that carries a typed list of Bundles rather than single
        // parcelables.
        ArrayList<Bundle> array = data.createTypedArrayList(Bundle.CREATOR);
        onBatchResult(array);
        return true;
      }
      case 10: {
        Bundle bundle0 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        Bundle bundle1 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        onResponse(bundle0);
        return true;
      }

      default:
        // An unrecognized code returns false without reading anything from the Parcel.
        return false;
    }
  }
}
