/*
 * Converts API grammar-topic progress records into domain GrammarTopicProgress objects, one for
 * each record, keeping list order.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TopicStrengthMapper {
    public static final List<GrammarTopicProgress> toDomain(List<ApiGrammarTopicProgress> apiProgress) {
        Intrinsics.checkNotNullParameter(apiProgress, "$this$toDomain");
        // Presized to the input list's size. Each record keeps only its topic id and strength.
        List topics = new ArrayList(CollectionsKt.collectionSizeOrDefault(apiProgress, 10));
        for (ApiGrammarTopicProgress progress : apiProgress) {
            topics.add(new GrammarTopicProgress(progress.getTopicId(), progress.getStrength()));
        }
        return topics;
    }
}
