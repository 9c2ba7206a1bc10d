package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class LeagueDetailsMapper<T, R>
implements Function<ApiResponse<ApiLeagueUserData>, UserLeagueData> {
    public static final LeagueDetailsMapper INSTANCE = new LeagueDetailsMapper();

    public LeagueDetailsMapper() {
    }

    @Override
    public final UserLeagueData apply(ApiResponse<ApiLeagueUserData> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Drops the response envelope and converts only its data payload to the domain type.
        return LeagueDomainMapperKt.toDomainDetails(it.getData());
    }
}
