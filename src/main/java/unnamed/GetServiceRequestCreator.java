/*
 * Converts a GetServiceRequest to and from a Parcel of numbered fields. createFromParcel loops
 * over headers until dataPosition reaches the value from SafeParcelReader.J, fills locals by field
 * id and calls the fourteen-argument constructor. write emits the same ids, 1 to 8 and 10 to 15,
 * between beginHeader and finishHeader. The two methods must agree on every id and type, or a
 * written request would come back with fields swapped or left at their defaults.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new GetServiceRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.J(parcel);
        // Object fields start as null and numeric and boolean fields as 0 and false, which is what
        // the constructor receives for any id missing from the parcel.
        IBinder iBinder = null;
        Bundle bundle = null;
        Account account = null;
        Feature[] features10 = null;
        Feature[] features11 = null;
        String stringField4 = null;
        String stringField15 = null;
        Scope[] scopes = null;
        int intField13 = 0;
        int intField3 = 0;
        int intField2 = 0;
        boolean boolField14 = false;
        boolean boolField12 = false;
        int intField1 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            // Id 9 has no case and falls to the default branch, matching write, which never emits
            // it; ids 10 and 11 both hold Feature arrays, so the types alone would not catch the
            // two being swapped.
            switch (SafeParcelReader.v(header)) {
                case 1:
                    intField1 = SafeParcelReader.E(parcel, header);
                    break;
                case 2:
                    intField2 = SafeParcelReader.E(parcel, header);
                    break;
                case 3:
                    intField3 = SafeParcelReader.E(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.p(parcel, header);
                    break;
                case 5:
                    iBinder = SafeParcelReader.D(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.s(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.f(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.o(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    features10 = SafeParcelReader.s(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    features11 = SafeParcelReader.s(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    boolField12 = SafeParcelReader.w(parcel, header);
                    break;
                case 13:
                    intField13 = SafeParcelReader.E(parcel, header);
                    break;
                case 14:
                    boolField14 = SafeParcelReader.w(parcel, header);
                    break;
                case 15:
                    stringField15 = SafeParcelReader.p(parcel, header);
                    break;
                default:
                    SafeParcelReader.I(parcel, header);
                    break;
            }
        }
        SafeParcelReader.u(parcel, end);
        // Arguments are ordered by id, not by the order the locals were declared, so a new field
        // must be slotted by id both here and in the constructor.
        return new GetServiceRequest(intField1, intField2, intField3, stringField4, iBinder, scopes, bundle, account, features10, features11, boolField12, intField13, boolField14, stringField15);
    }

    /**
     * flags is forwarded to the typed arrays and the Parcelable, so nested objects are written
     * with the same flags.
     */
    public static void write(GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
        // The headerStart returned by beginHeader is needed by finishHeader once every field is
        // written, so all fields must be written between these two calls.
        int headerStart = ParcelFieldWriter.beginHeader(parcel);
        ParcelFieldWriter.writeInt(parcel, 1, getServiceRequest.a_4);
        ParcelFieldWriter.writeInt(parcel, 2, getServiceRequest.b);
        ParcelFieldWriter.writeInt(parcel, 3, getServiceRequest.c);
        ParcelFieldWriter.writeString(parcel, 4, getServiceRequest.d, false);
        ParcelFieldWriter.writeBinder(parcel, 5, getServiceRequest.e, false);
        ParcelFieldWriter.writeTypedArray(parcel, 6, getServiceRequest.f, flags, false);
        ParcelFieldWriter.writeBundle(parcel, 7, getServiceRequest.g, false);
        ParcelFieldWriter.writeParcelable(parcel, 8, getServiceRequest.h, flags, false);
        ParcelFieldWriter.writeTypedArray(parcel, 10, getServiceRequest.i, flags, false);
        ParcelFieldWriter.writeTypedArray(parcel, 11, getServiceRequest.j, flags, false);
        ParcelFieldWriter.writeBoolean(parcel, 12, getServiceRequest.k);
        ParcelFieldWriter.writeInt(parcel, 13, getServiceRequest.l);
        ParcelFieldWriter.writeBoolean(parcel, 14, getServiceRequest.m);
        // Field 15 comes from D0() rather than from a field, unlike the other thirteen.
        ParcelFieldWriter.writeString(parcel, 15, getServiceRequest.D0(), false);
        ParcelFieldWriter.finishHeader(parcel, headerStart);
    }
}
