/*
 * Parcelable creator that rebuilds a zzi object from a Parcel. It reads fields in whatever order
 * they appear until dataPosition reaches the bound from SafeParcelReader.J, choosing each case by
 * SafeParcelReader.v, then calls SafeParcelReader.u with that bound and passes the eight values to
 * the zzi constructor in field-id order 2 to 9.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.phenotype.zzi;

public final class FlagConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.J(parcel);
        // Fields absent from the parcel keep these defaults: null for the strings and bytes, zero
        // for the numbers and false for trim.
        String packageName = null;
        String secretName = null;
        byte[] testBytes = null;
        long version = 0;
        double boostTtl = 0;
        boolean trim = false;
        int debugView = 0;
        int logSource = 0;
        while (parcel.dataPosition() < end) {
            int field = SafeParcelReader.C(parcel);
            switch (SafeParcelReader.v(field)) {
                case 2:
                    packageName = SafeParcelReader.p(parcel, field);
                    break;
                case 3:
                    version = SafeParcelReader.F(parcel, field);
                    break;
                case 4:
                    trim = SafeParcelReader.w(parcel, field);
                    break;
                case 5:
                    boostTtl = SafeParcelReader.y(parcel, field);
                    break;
                case 6:
                    secretName = SafeParcelReader.p(parcel, field);
                    break;
                case 7:
                    testBytes = SafeParcelReader.g(parcel, field);
                    break;
                case 8:
                    debugView = SafeParcelReader.E(parcel, field);
                    break;
                case 9:
                    logSource = SafeParcelReader.E(parcel, field);
                    break;
                default:
                    // Field ids outside 2 to 9 are passed to SafeParcelReader.I instead of being
                    // stored.
                    SafeParcelReader.I(parcel, field);
                    break;
            }
        }
        SafeParcelReader.u(parcel, end);
        return new zzi(packageName, version, trim, boostTtl, secretName, testBytes, debugView, logSource);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as zzi so the array matches the objects createFromParcel builds.
        return new zzi[size];
    }
}
