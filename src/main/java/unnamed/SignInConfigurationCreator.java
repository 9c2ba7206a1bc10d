/*
 * Rebuilds a SignInConfiguration from a Parcel in SafeParcel format. It reads a string from field
 * 2 and GoogleSignInOptions from field 5, and skips every other field. newArray supplies typed
 * arrays to Android's Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInConfigurationCreator implements Parcelable.Creator {

    public SignInConfigurationCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String stringValue = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        GoogleSignInOptions signInOptions = null;
        // Fields may come in any order, and either one may be absent, in which case its value
        // stays null. The loop stops at the end offset taken from the object header.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                stringValue = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                signInOptions = SafeParcelReader.createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInConfiguration(stringValue, signInOptions);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInConfiguration[i];
    }
}
