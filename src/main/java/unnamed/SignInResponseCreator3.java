/*
 * Parcelable creator that rebuilds a zak by reading tagged fields until the end offset from
 * SafeParcelReader.J, then builds zak from an int, a ConnectionResult and a zav.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

public final class SignInResponseCreator3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int end = SafeParcelReader.J(parcel);
        ConnectionResult connectionResult = null;
        zav response = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            // Ids 1, 2 and 3 set i, connectionResult and response; other ids go to
            // SafeParcelReader.I, and fields never seen keep 0 or null.
            switch (SafeParcelReader.v(header)) {
                case 1:
                    i = SafeParcelReader.E(parcel, header);
                    break;
                case 2:
                    connectionResult = SafeParcelReader.o(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    response = SafeParcelReader.o(parcel, header, zav.CREATOR);
                    break;
                default:
                    SafeParcelReader.I(parcel, header);
                    break;
            }
        }
        SafeParcelReader.u(parcel, end);
        return new zak(i, connectionResult, response);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the given size whose slots are all null.
        return new zak[size];
    }
}
