/*
 * Rebuilds a zza object from a Parcel of numbered fields. It reads headers until dataPosition
 * reaches the value returned by SafeParcelReader.J, stores fields 1 to 7 by id and passes them to
 * the zza constructor. newArray supplies typed zza arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.appindexing.internal.zza;
import com.google.firebase.appindexing.internal.zzc;

public final class AppIndexingCreator2 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zza[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.J(parcel);
        // Any field never seen in the parcel stays null, and the constructor receives that null.
        String stringField1 = null;
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        zzc parcelableField5 = null;
        String stringField6 = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            // Ids 1 to 4 and 6 are strings, 5 is a zzc read with its CREATOR and 7 is a Bundle;
            // each header is dispatched on its own, so fields may arrive in any order.
            switch (SafeParcelReader.v(header)) {
                case 1:
                    stringField1 = SafeParcelReader.p(parcel, header);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.p(parcel, header);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.p(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.p(parcel, header);
                    break;
                case 5:
                    parcelableField5 = SafeParcelReader.o(parcel, header, zzc.CREATOR);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.p(parcel, header);
                    break;
                case 7:
                    bundle = SafeParcelReader.f(parcel, header);
                    break;
                default:
                    // Ids with no case are passed with their header to SafeParcelReader.I instead
                    // of being stored.
                    SafeParcelReader.I(parcel, header);
                    break;
            }
        }
        SafeParcelReader.u(parcel, end);
        // Arguments follow field ids 1 to 7, which must match the zza constructor's parameter
        // order.
        return new zza(stringField1, stringField2, stringField3, stringField4, parcelableField5, stringField6, bundle);
    }
}
