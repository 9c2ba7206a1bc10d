/*
 * Creates a daily-points reward fragment and stores its screen data as a serializable argument
 * under "EXTRA_DAILYGOALPOINTSDATA", the key the receiving side must use to read it back.
 */
package unnamed;

import android.os.Bundle;

public final class DailyPointsFragmentFactory {

    public static final DailyPointsRewardFragment createDailyPointsProgressFragment(DailyGoalPointsScreenData dailyGoalPointsScreenData) {
        KotlinChecks.checkNotNullParameter(dailyGoalPointsScreenData, "dailyGoalPointsScreenData");
        DailyPointsRewardFragment fragment = new DailyPointsRewardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_DAILYGOALPOINTSDATA", dailyGoalPointsScreenData);
        fragment.setArguments(bundle);
        return fragment;
    }
}
