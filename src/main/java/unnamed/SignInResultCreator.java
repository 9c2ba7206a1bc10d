/*
 * Rebuilds a zat from a Parcel written in the SafeParcel field format, and creates typed arrays of
 * it. Fields are read by id, in whatever order they appear, until the object's end offset. Unknown
 * ids are skipped, and fields that never appear keep their defaults.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;

public final class SignInResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and gets back the absolute parcel position where this object's
        // data ends; the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These are the defaults for absent fields: zero for both ints and null for both accounts.
        int versionCode = 0;
        int statusCode=0;
        Account account = null;
        GoogleSignInAccount googleSignInAccount = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    googleSignInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                // Skipping unknown ids lets a parcel that carries extra fields still be read,
                // because the reader moves past each unknown field using the size recorded in its
                // header.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset, so a field whose length does not
        // fit the object fails here instead of misplacing the reads that follow.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order (version, account, status, sign-in account) must match the zat
        // constructor.
        return new zat(versionCode, account, statusCode, googleSignInAccount);
    }

    @Override
    public final Object[] newArray(int i) {
        // Used by Parcelable arrays; the elements start as null.
        return new zat[i];
    }
}
