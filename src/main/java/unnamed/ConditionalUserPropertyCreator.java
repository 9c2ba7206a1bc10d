/*
 * Rebuilds a zzm from a Parcel by walking its tagged fields: each pass of the loop reads a header,
 * switches on the field id that SafeParcelReader.v takes from it, and stores the value in the
 * local for that id. Fields may arrive in any order and any of them may be missing, in which case
 * its local keeps its initial value. After the loop, the locals are passed to the zzm constructor
 * in a fixed order that differs from the order of the field ids.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzm;

import java.util.ArrayList;

public final class ConditionalUserPropertyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value J returns bounds the loop below and is passed to u after the loop.
        int end = SafeParcelReader.J(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        long j = 0L;
        long j2 = 0L;
        boolean z = false;
        long j3 = 0L;
        long j4 = 0L;
        long j5 = 0L;
        String str8 = null;
        // Defaults to the long form of Integer.MIN_VALUE when field 11 is absent, unlike the other
        // longs, which start at 0.
        long j6 = -2147483648L;
        int i = 0;
        // z2, z3 and z4 start true while z and z5 start false, so a missing boolean field is not
        // always read as false.
        boolean z2 = true;
        boolean z3 = true;
        boolean z4 = true;
        boolean z5 = false;
        Boolean bool = null;
        ArrayList<String> arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            switch (SafeParcelReader.v(header)) {
                case 2:
                    str = SafeParcelReader.p(parcel, header);
                    break;
                case 3:
                    str2 = SafeParcelReader.p(parcel, header);
                    break;
                case 4:
                    str3 = SafeParcelReader.p(parcel, header);
                    break;
                case 5:
                    str4 = SafeParcelReader.p(parcel, header);
                    break;
                case 6:
                    j = SafeParcelReader.F(parcel, header);
                    break;
                case 7:
                    j2 = SafeParcelReader.F(parcel, header);
                    break;
                case 8:
                    str5 = SafeParcelReader.p(parcel, header);
                    break;
                case 9:
                    // Field 9 fills z2 and field 10 fills z, which is why z2 comes before z in the
                    // constructor call.
                    z2 = SafeParcelReader.w(parcel, header);
                    break;
                case 10:
                    z = SafeParcelReader.w(parcel, header);
                    break;
                case 11:
                    j6 = SafeParcelReader.F(parcel, header);
                    break;
                case 12:
                    str6 = SafeParcelReader.p(parcel, header);
                    break;
                case 13:
                    j3 = SafeParcelReader.F(parcel, header);
                    break;
                case 14:
                    j4 = SafeParcelReader.F(parcel, header);
                    break;
                case 15:
                    i = SafeParcelReader.E(parcel, header);
                    break;
                case 16:
                    z3 = SafeParcelReader.w(parcel, header);
                    break;
                case 17:
                    z4 = SafeParcelReader.w(parcel, header);
                    break;
                case 18:
                    z5 = SafeParcelReader.w(parcel, header);
                    break;
                case 19:
                    str7 = SafeParcelReader.p(parcel, header);
                    break;
                case 21:
                    bool = SafeParcelReader.x(parcel, header);
                    break;
                case 22:
                    j5 = SafeParcelReader.F(parcel, header);
                    break;
                case 23:
                    arrayList = SafeParcelReader.r(parcel, header);
                    break;
                case 24:
                    str8 = SafeParcelReader.p(parcel, header);
                    break;
                default:
                    SafeParcelReader.I(parcel, header);
                    break;
            }
        }
        SafeParcelReader.u(parcel, end);
        // Booleans and longs keep their defaults when their fields are absent, and strings, bool
        // and arrayList stay null.
        return new zzm(str, str2, str3, str4, j, j2, str5, z2, z, j6, str6, j3, j4, i, z3, z4, z5, str7, bool, j5, arrayList, str8);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of zzm of the requested size, as the Parcelable.Creator contract
        // requires; its elements start null.
        return new zzm[i];
    }
}
