/*
 * Stateless mapper that unwraps an API response and returns the count in its data, used by
 * VocabRepository.loadTodaysWeakVocabFromApi through the shared INSTANCE.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class CountMapper<T, R> implements Function<ApiBaseResponse<ApiCount>, Integer> {
    public static final CountMapper INSTANCE = new CountMapper();

    @Override
    public final Integer apply(ApiBaseResponse<ApiCount> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");

        return it.getData().getCount();
    }
}
