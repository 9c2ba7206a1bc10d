/*
 * Fetches a translation of a message into the learner's interface language through the API service
 * and hands back only the translated text. The language's normalized string is sent twice, once as
 * the endpoint argument and once inside the TranslationRequest body.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.domain_model.course.Language;

public final class ApiTranslationRepository implements PresenterDependencies {
    public final PelbezaApiService pelbezaApiService;

    public ApiTranslationRepository(PelbezaApiService pelbezaApiService) {
        Intrinsics.checkNotNullParameter(pelbezaApiService, "pelbezaApiService");
        this.pelbezaApiService = pelbezaApiService;
    }

    @Override
    public dn8<String> translate(String message, Language interfaceLanguage) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");


        PelbezaApiService pelbezaApiService = this.pelbezaApiService;
        String normalizedString = interfaceLanguage.toNormalizedString();
        // TranslationResponseMapper.INSTANCE reduces each ApiResponse to its data text, so callers
        // see a plain String and never the wrapper.
        dn8<String> map = pelbezaApiService.loadTranslation(normalizedString, new TranslationRequest(message, interfaceLanguage.toNormalizedString())).P(TranslationResponseMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "pelbezaApiService\n        \u2026    .map { it.data.text }");
        return map;


    }
}
