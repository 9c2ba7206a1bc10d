/*
 * Rebuilds a HintRequest from a parcel written as tagged fields. It reads field headers until the
 * parcel position reaches the bound obtained first, picks a case for each header by its field id,
 * and then builds the request from whatever was read. Fields that never appear keep their defaults
 * of null, 0 or false, and the order of fields in the parcel does not matter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class HintRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.J(parcel);
        CredentialPickerConfig credentialPickerConfig = null;
        String[] strings = null;
        String firstString = null;
        String secondString = null;
        int versionCode = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        // The loop stops once the position reaches the bound read before it; each pass reads one
        // header and runs the case matching its id.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    credentialPickerConfig = (CredentialPickerConfig) SafeParcelReader.createParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                    break;
                case 2:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    strings = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 5:
                    thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.E(parcel, header);
                    break;
                // Any field id other than 1 to 7 and 1000 lands here instead of setting a field.
                default:
                    SafeParcelReader.I(parcel, header);
                    break;
            }
        }
        SafeParcelReader.u(parcel, end);
        // The constructor order differs from the id order: version (1000), config (1), flags 2 and
        // 3, strings (4), flag 5, then strings 6 and 7.
        return new HintRequest(versionCode, credentialPickerConfig, firstFlag, secondFlag, strings, thirdFlag, firstString, secondString);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed as HintRequest[] so the array matches what createFromParcel returns.
        return new HintRequest[i];
    }
}
