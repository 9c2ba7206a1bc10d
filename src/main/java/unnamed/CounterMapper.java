/*
 * Stateless mapper that unwraps an API response and returns the counter in its data, used by
 * VocabRepository.getNumberOfVocabEntities through the shared INSTANCE.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class CounterMapper<T, R> implements Function<ApiBaseResponse<ApiCounter>, Integer> {
    public static final CounterMapper INSTANCE = new CounterMapper();

    @Override
    public final Integer apply(ApiBaseResponse<ApiCounter> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");

        return it.getData().getCounter();
    }
}
