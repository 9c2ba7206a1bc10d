/*
 * Loads weekly challenges for a language from the API and turns them into a domain
 * ContentResponse. The shared extractor first unwraps the response to its data. The two mappers
 * given at construction then convert that data.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.api.PelbezaApiService;

public final class WeeklyChallengesDataSource implements WeeklyChallengesRepository {

    public final PelbezaApiService apiService;
    public final TranslationApiDomainMapper translationMapMapper;
    public final ComponentTreeMapper componentMapper;

    public WeeklyChallengesDataSource(
            PelbezaApiService apiService,
            TranslationApiDomainMapper translationMapApiDomainMapper,
            ComponentTreeMapper componentMapper) {

        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(translationMapApiDomainMapper, "translationMapApiDomainMapper");
        Intrinsics.checkNotNullParameter(componentMapper, "componentMapper");

        this.apiService = apiService;
        this.translationMapMapper = translationMapApiDomainMapper;
        this.componentMapper = componentMapper;
    }

    @Override
    public Observable<ContentResponse> loadWeeklyChallenges(String language) {

        Intrinsics.checkNotNullParameter(language, "language");

        // The two map steps run in order, unwrap and then convert; an exception thrown in either
        // one goes downstream as an error.
        Observable<ContentResponse> map = this.apiService.getWeeklyChallenges(language).map(WeeklyChallengeExtractor.INSTANCE).map(new Function<WeeklyChallengesRequestData, ContentResponse>() {

                    @Override
                    public final ContentResponse apply(WeeklyChallengesRequestData it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Both mappers are fields shared by every call, so they are used by each
                        // emission of every loaded stream.
                        return ComponentMapperKt.toDomain(it, translationMapMapper, componentMapper);
                    }

                }
        );

        // Checks only that the built chain is not null; the message is the expression that built
        // it.
        Intrinsics.checkNotNullExpressionValue(map, "apiService.getWeeklyChal\u2026r\n            )\n        }");
        return map;
    }
}
