/*
 * Rebuilds a GetSignInIntentRequest from a Parcel by reading headers in a loop that runs while the
 * parcel position is below the value from SafeParcelReader.J, storing field ids 1 to 4 as the four
 * constructor arguments in that order and handing any other header to SafeParcelReader.I.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetSignInIntentRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int end = SafeParcelReader.J(parcel);
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            int fieldId = SafeParcelReader.v(header);
            // A field id absent from the parcel leaves its argument null, and a repeated id keeps
            // the last value read.
            if (fieldId == 1) {
                str = SafeParcelReader.p(parcel, header);
            } else if (fieldId == 2) {
                str2 = SafeParcelReader.p(parcel, header);
            } else if (fieldId == 3) {
                str3 = SafeParcelReader.p(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.I(parcel, header);
            } else {
                str4 = SafeParcelReader.p(parcel, header);
            }
        }
        SafeParcelReader.u(parcel, end);
        return new GetSignInIntentRequest(str, str2, str3, str4);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Every slot of the new array starts null.
        return new GetSignInIntentRequest[size];
    }
}
