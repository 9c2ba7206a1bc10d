/*
 * Rebuilds a BeginSignInRequest from a Parcel in the SafeParcel format. createFromParcel reads the
 * object header to learn where the object ends. It then loops over tagged fields, matching each
 * field id to one constructor argument and skipping ids it does not know. Before building the
 * request, it checks that reading stopped exactly at that end. newArray supplies typed arrays for
 * the Parcelable.Creator contract.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BeginSignInRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object, and the loop never reads beyond it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        BeginSignInRequest.PasswordRequestOptions passwordRequestOptions = null;
        BeginSignInRequest.GoogleIdTokenRequestOptions googleIdTokenRequestOptions = null;
        String sessionId = null;
        // Fields missing from the parcel keep these defaults: null for the options and session id,
        // false for auto-select.
        boolean autoSelectEnabled = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Field ids are 1 for password options, 2 for ID-token options, 3 for session id and 4
            // for the auto-select flag. Each branch continues the loop after reading its field.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            // Skips an unknown field by its encoded length, so parcels carrying
                            // extra fields can still be read.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        autoSelectEnabled = SafeParcelReader.readBoolean(parcel, header);
                        continue;
                    }
                    sessionId = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                googleIdTokenRequestOptions = SafeParcelReader.createParcelable(parcel, header, BeginSignInRequest.GoogleIdTokenRequestOptions.CREATOR);
                continue;
            }
            passwordRequestOptions = SafeParcelReader.createParcelable(parcel, header, BeginSignInRequest.PasswordRequestOptions.CREATOR);
        }
        // Checks that the position landed exactly on end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BeginSignInRequest(passwordRequestOptions, googleIdTokenRequestOptions, sessionId, autoSelectEnabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BeginSignInRequest[size];
    }
}
