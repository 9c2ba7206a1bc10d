/*
 * Parcelable creator that rebuilds a RemoteMessage from a parcel, keeping only the Bundle entry it
 * matches.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.messaging.RemoteMessage;

public final class RemoteMessageCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.J(parcel);
        Bundle bundle = null;
        // Reads entries up to the end offset; entries that don't match go to another reader call,
        // and a later matching entry overwrites bundle.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            if (SafeParcelReader.v(header) != 2) {
                SafeParcelReader.I(parcel, header);
            } else {
                bundle = SafeParcelReader.f(parcel, header);
            }
        }
        SafeParcelReader.u(parcel, end);
        // With no matching entry, the message is built with a null bundle.
        return new RemoteMessage(bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new RemoteMessage[i];
    }
}
