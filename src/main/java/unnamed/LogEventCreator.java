/*
 * Rebuilds a zze from a Parcel in the safe-parcel layout. createFromParcel reads field headers
 * until the end offset returned by SafeParcelReader.J and keeps each recognized field in a local.
 * It then passes all the locals to the zze constructor. newArray supplies the typed zze array that
 * the Parcelable.Creator contract needs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.clearcut.zzr;
import com.google.android.gms.phenotype.ExperimentTokens;

public final class LogEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Fields are read only while the parcel position is before end, and the same end is handed
        // to u after the loop.
        int end = SafeParcelReader.J(in);
        zzr loggerContext = null;
        byte[] logEventBytes = null;
        int[] testCodes = null;
        String[] packageNames = null;
        int[] experimentIds = null;
        byte[][] experimentTokenBytes = null;
        ExperimentTokens[] eT = null;
        // Fields that never appear stay null, except this flag, which stays true unless field 8 is
        // present.
        boolean addExperimentTokens = true;

        while (in.dataPosition() < end) {
            int param = SafeParcelReader.C(in);
            switch (SafeParcelReader.v(param)) {
                case 2:
                    loggerContext = (zzr) SafeParcelReader.o(
                            in, param, zzr.CREATOR);
                    break;
                case 3:
                    logEventBytes = SafeParcelReader.g(in, param);
                    break;
                case 4:
                    testCodes = SafeParcelReader.k(in, param);
                    break;
                case 5:
                    packageNames = SafeParcelReader.q(in, param);
                    break;
                case 6:
                    experimentIds = SafeParcelReader.k(in, param);
                    break;
                case 7:
                    experimentTokenBytes = SafeParcelReader.h(in, param);
                    break;
                case 8:
                    addExperimentTokens = SafeParcelReader.w(in, param);
                    break;
                case 9:
                    eT = (ExperimentTokens[]) SafeParcelReader.s(
                            in, param, ExperimentTokens.CREATOR);
                    break;
                default:
                    SafeParcelReader.I(in, param);
                    break;
            }
        }
        SafeParcelReader.u(in, end);
        // The constructor order differs from the id order: the flag from id 8 comes before the
        // token array from id 9.
        return new zze(loggerContext, logEventBytes, testCodes, packageNames, experimentIds, experimentTokenBytes, addExperimentTokens, eT);
    }

    @Override
    public final Object[] newArray(int mEventDropped) {
        return new zze[mEventDropped];
    }
}
