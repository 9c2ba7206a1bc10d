/*
 * Implements LeagueRepository by forwarding each call to the injected PelbezaApiService. The three
 * loading calls map the wrapped API response to a domain type through a shared stateless mapper
 * instance: UserLeagueMapper, LeagueDetailsMapper or LeagueListMapper. Enrollment returns the
 * service's Completable unchanged. Nothing is cached, so every call reaches the service.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.api.PelbezaApiService;

import java.util.List;

public final class ApiLeagueRepository
implements LeagueRepository {
    public final PelbezaApiService service;

    public ApiLeagueRepository(PelbezaApiService service) {
        // Rejects a null service at construction, so later calls can use it without further
        // checks.
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    @Override
    public Completable enrollUserInLeague(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return this.service.enrollUserInLeague(userId);
    }

    @Override
    public Single<LeaderboardContent> loadLeaderboardContentForUser(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // The mapper runs only when the Single succeeds; errors from the service pass through
        // unmapped.
        Single<LeaderboardContent> single = this.service.getUserLeague(userId).map(UserLeagueMapper.INSTANCE);
        // The string is only the message reported if map returned null.
        Intrinsics.checkNotNullExpressionValue(single, "service.getUserLeague(us\u2026.data.toDomainDetails() }");
        return single;
    }

    @Override
    public Single<UserLeagueData> loadLeagueById(String leagueId) {
        Intrinsics.checkNotNullParameter(leagueId, "leagueId");
        Single<UserLeagueData> single = this.service.getLeagueData(leagueId).map(LeagueDetailsMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "service.getLeagueData(le\u2026.data.toDomainDetails() }");
        return single;
    }

    @Override
    public Single<List<LeagueTier>> loadLeagues() {
        Single<List<LeagueTier>> single = this.service.getAllLeagues().map(LeagueListMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "service.allLeagues.map {\u2026mainDetails() }\n        }");
        return single;
    }
}
