/*
 * Rebuilds a zzd object from a SafeParcel-encoded Parcel by reading its fields one at a time until
 * the end offset. Each field's header id picks which of four values it fills. A field that never
 * appears keeps its default: 0, null, 0 or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.safetynet.HarmfulAppsData;
import com.google.android.gms.safetynet.zzd;

/**
 * Creator that reads zzd parcels holding a list of HarmfulAppsData entries.
 */
public final class HarmfulAppsDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long longValue = 0;
        HarmfulAppsData[] harmfulAppsDataArr = null;
        int intValue = 0;
        boolean boolValue = false;
        int end = SafeParcelReader.J(parcel);
        // The loop ends only when the data position reaches the end offset, so it relies on each
        // read moving the position forward.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            switch (SafeParcelReader.v(header)) {
                case 2:
                    longValue = SafeParcelReader.F(parcel, header);
                    break;
                case 3:
                    harmfulAppsDataArr = SafeParcelReader.s(parcel, header, HarmfulAppsData.CREATOR);
                    break;
                case 4:
                    intValue = SafeParcelReader.E(parcel, header);
                    break;
                case 5:
                    boolValue = SafeParcelReader.w(parcel, header);
                    break;
                // Field ids other than 2 to 5 go to I, so an unrecognised field does not end the
                // read early.
                default:
                    SafeParcelReader.I(parcel, header);
                    break;
            }
        }
        SafeParcelReader.u(parcel, end);
        return new zzd(longValue, harmfulAppsDataArr, intValue, boolValue);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as zzd, so arrays made here hold the same type that createFromParcel returns.
        return new zzd[size];
    }
}
