/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a SafeParcel-encoded Parcel. It reads
 * headers until the position reaches the end value from J, fills two ints and a Bundle by field
 * number, and builds the object from them. newArray makes typed arrays.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInOptionsExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.J(parcel);
        int secondInt = 0;
        Bundle bundle = null;
        int firstInt = 0;
        // Fields may arrive in any order; a repeated number overwrites the earlier value, and an
        // absent one leaves 0 or null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            switch (SafeParcelReader.v(header)) {
                case 1: {
                    firstInt = SafeParcelReader.E(parcel, header);
                    continue;
                }
                case 2: {
                    secondInt = SafeParcelReader.E(parcel, header);
                    continue;
                }
                case 3: {
                    bundle = SafeParcelReader.f(parcel, header);
                    continue;
                }
                default: {
                    SafeParcelReader.I(parcel, header);
                    continue;
                }
            }
        }
        SafeParcelReader.u(parcel, end);
        return new GoogleSignInOptionsExtensionParcelable(firstInt, secondInt, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInOptionsExtensionParcelable[size];
    }
}
