/*
 * A single shared, stateless function that reduces a translation ApiResponse to the text inside
 * its data. ApiTranslationRepository maps its API results through INSTANCE.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class TranslationResponseMapper<T, R> implements Function<ApiResponse<TranslationData>, String> {
    public static final TranslationResponseMapper INSTANCE = new TranslationResponseMapper<>();

    @Override
    public final String apply(ApiResponse<TranslationData> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData().getText();
    }

}
