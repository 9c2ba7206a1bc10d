/*
 * Returns the zero-based position of the first league whose name equals the given name, or -1 when
 * none matches; for leagues A, B, C and name B the result is 1.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LeagueRankKt {
    public static final int getLeagueRank(List<LeagueData> leagues, String name) {
        Intrinsics.checkNotNullParameter(leagues, "$this$getLeagueRank");
        int n = 0;
        for (LeagueData league : leagues) {
            if (Intrinsics.areEqual(league.getName(), name)) {
                return n;
            }
            n++;
        }
        return -1;
    }
}
