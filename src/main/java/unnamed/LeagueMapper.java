/*
 * Converts a LeagueSummary into UI and cache models and maps the league status enum for the UI.
 * Both mappers read the current tier through getUserLeagueDetails without null checks, so those
 * values must be non-null, while the league data may be null.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.leaderboard.LeagueStatus;
import com.pelbeza.android.ui_model.leaderboards.UILeagueStatus;

public final class LeagueMapper {
    public static final UILeagueStatus toUiStatus(LeagueStatus leagueStatus) {
        UILeagueStatus uILeagueStatus;
        // Only AVAILABLE maps to AVAILABLE; UNAVAILABLE and any other constant map to UNAVAILABLE,
        // and a null status throws when the switch runs.
        switch (leagueStatus) {
            case AVAILABLE:
                uILeagueStatus = UILeagueStatus.AVAILABLE;
                break;
            case UNAVAILABLE:
                uILeagueStatus = UILeagueStatus.UNAVAILABLE;
                break;
            default:
                uILeagueStatus = UILeagueStatus.UNAVAILABLE;
                break;
        }
        return uILeagueStatus;
    }

    public static final UILeagueData mapToUI(LeagueSummary league) {
        Intrinsics.checkNotNullParameter(league, "");
        LeagueData2 leagueData = league.getLeagueData();
        String id = leagueData != null ? leagueData.getId() : null;
        // String.valueOf turns a null id into the text "null" rather than null, and the icon here
        // comes from the current tier.
        return new UILeagueData(String.valueOf(id), league.getUserLeagueDetails().getCurrentLeagueTier().getName(), league.getUserLeagueDetails().getCurrentLeagueTier().getIcon(), toUiStatus(league.getLeagueStatus()));
    }

    public static final ActiveLeague mapToCache(LeagueSummary league) {
        Intrinsics.checkNotNullParameter(league, "$this$mapToCache");
        LeagueData2 leagueData = league.getLeagueData();
        String id = leagueData != null ? leagueData.getId() : null;
        String name = league.getUserLeagueDetails().getCurrentLeagueTier().getName();
        LeagueData2 leagueData2 = league.getLeagueData();
        // Unlike mapToUI, this keeps the id null when the league data is missing and takes the
        // icon from the league data, not from the tier.
        return new ActiveLeague(id, name, leagueData2 != null ? leagueData2.getIcon() : null, league.getUserLeagueDetails().getPreviousTier(), league.getUserLeagueDetails().getCurrentLeagueTier(), league.getUserLeagueDetails().getPreviousPosition());
    }
}
