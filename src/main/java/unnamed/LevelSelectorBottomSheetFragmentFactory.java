/*
 * Creates a LevelSelectorBottomSheetFragment whose arguments Bundle holds the given
 * StudyPlanLevel, written through BundleHelper.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.pelbeza.android.common.studyplan.StudyPlanLevel;

public final class LevelSelectorBottomSheetFragmentFactory {
    public static final LevelSelectorBottomSheetFragment createLevelSelectorBottomSheetFragment(StudyPlanLevel maxLevelTest) {
        Intrinsics.checkNotNullParameter(maxLevelTest, "maxLevelTest");
        LevelSelectorBottomSheetFragment fragment = new LevelSelectorBottomSheetFragment();
        Bundle bundle = new Bundle();
        BundleHelper.INSTANCE.putStudyPlanLevel(bundle, maxLevelTest);
        Unit unit = Unit.INSTANCE;
        // The arguments are set on the new fragment before it is returned, so the level is in
        // place before the caller uses the fragment.
        fragment.setArguments(bundle);
        return fragment;
    }
}
