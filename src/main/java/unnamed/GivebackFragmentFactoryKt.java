/*
 * Creates a GiveBackFragment whose argument bundle carries the activity id and the exercise id.
 * Both ids are rejected if null.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

public final class GivebackFragmentFactoryKt {
    public static final GiveBackFragment createGivebackFragment(String activityId, String exerciseID) {
        Intrinsics.checkParameterIsNotNull(activityId, "activityId");
        Intrinsics.checkParameterIsNotNull(exerciseID, "exerciseID");
        GiveBackFragment giveBackFragment = new GiveBackFragment();
        Bundle bundle = new Bundle();
        // The key strings are stored exactly as written, so any reader of these arguments must use
        // the same spelling.
        bundle.putString("EXTRA_ACTIIVTY_ID", activityId);
        bundle.putString("EXTRA_EXERCISE_ID", exerciseID);
        Unit unit = Unit.INSTANCE;
        giveBackFragment.setArguments(bundle);
        return giveBackFragment;
    }
}
