package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class UserLeagueMapper<T, R>
implements Function<ApiResponse<ApiUserLeague>, LeaderboardContent> {
    /**
     * Stateless, so one shared instance serves every map call; only the payload is converted.
     */
    public static final UserLeagueMapper INSTANCE = new UserLeagueMapper();

    public UserLeagueMapper() {
    }

    @Override
    public final LeaderboardContent apply(ApiResponse<ApiUserLeague> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return LeagueDomainMapperKt.toDomainDetails(it.getData());
    }
}
