/*
 * Stateless mapper that unwraps an API response to its data; one shared INSTANCE serves every
 * caller.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class WeeklyChallengeExtractor implements Function<ApiResponse<WeeklyChallengesRequestData>, WeeklyChallengesRequestData> {
    public static final WeeklyChallengeExtractor INSTANCE = new WeeklyChallengeExtractor();

    @Override
    public final WeeklyChallengesRequestData apply(ApiResponse<WeeklyChallengesRequestData> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }
}
