/*
 * Rebuilds a SignInPassword from a parcel by scanning its fields up to the recorded end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInPasswordCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.J(parcel);
        String id = null;
        String password = null;
        // Field 1 is the id and field 2 the password; any other field is skipped, and a field that
        // never appears leaves its value null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            int v = SafeParcelReader.v(header);
            if (v == 1) {
                id = SafeParcelReader.p(parcel, header);
            } else if (v != 2) {
                SafeParcelReader.I(parcel, header);
            } else {
                password = SafeParcelReader.p(parcel, header);
            }
        }
        SafeParcelReader.u(parcel, end);
        return new SignInPassword(id, password);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Array of nulls with the requested length.
        return new SignInPassword[i];
    }
}
