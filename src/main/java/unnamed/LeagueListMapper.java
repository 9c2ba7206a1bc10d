package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class LeagueListMapper<T, R>
implements Function<ApiResponse<List<ApiLeague>>, List<LeagueTier>> {
    public static final LeagueListMapper INSTANCE = new LeagueListMapper();

    public LeagueListMapper() {
    }

    @Override
    public final List<LeagueTier> apply(ApiResponse<List<ApiLeague>> apiBaseResponse) {
        Intrinsics.checkNotNullParameter(apiBaseResponse, "apiBaseResponse");
        Iterable<ApiLeague> leagues = apiBaseResponse.getData();
        // Presizes the result to the data's size when it is a collection, otherwise to 10. An
        // empty data list yields an empty result list.
        ArrayList<LeagueTier> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(leagues, 10));
        for (ApiLeague league : leagues) {
            destination.add(LeagueDomainMapperKt.toDomainDetails(league));
        }
        return destination;
    }
}
