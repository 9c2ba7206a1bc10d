/*
 * Maps a domain grammar review into database entities tagged with a language. The review becomes
 * one review entity and each category becomes a category entity. Each topic becomes a topic entity
 * whose id joins the topic id with its parent category id, so a topic listed under two categories
 * gets two distinct entity ids. The entity mappers check their object parameters for null before
 * any mapping starts.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.Collection;

public final class CourseMappersKt {

    /**
     * Example: joinWithUnderscore("t1", "c2") returns "t1_c2"; a null argument appears as the text
     * "null" through string concatenation.
     */
    public static final String joinWithUnderscore(String firstId, String secondId) {
        return firstId + "_" + secondId;
    }

    /**
     * Stores only the ids of the name and description texts, not their translated strings.
     */
    public static final GrammarCategoryEntity toCategoryEntity(GrammarCategory category, Language language) {
        Intrinsics.checkNotNullParameter(category, "$this$toCategoryEntity");
        Intrinsics.checkNotNullParameter(language, "language");
        String id = category.getId();
        boolean premium = category.getPremium();
        String nameId = category.getName().getId();
        String descriptionId = category.getDescription().getId();
        String iconUrl = category.getIconUrl();
        return new GrammarCategoryEntity(id, premium, nameId, descriptionId, iconUrl, language);
    }

    public static final DbGrammar toDbGrammar(GrammarReview grammarReview, String id, Language language) {
        Intrinsics.checkNotNullParameter(grammarReview, "$this$toDbGrammar");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(language, "language");
        GrammarReviewEntity grammarReviewEntity = new GrammarReviewEntity(id, grammarReview.getPremium(),
                language);
        // The categories are iterated twice: once to build category entities, and once to pair
        // each category id with its topics.
        Iterable categories = grammarReview.getGrammarCategories();
        ArrayList<GrammarCategoryEntity> categoryEntities = new ArrayList<>(
                IterableUtils.collectionSizeOrDefault(categories, 10));
        for (GrammarCategory category : (Iterable<GrammarCategory>) categories) {
            categoryEntities.add(toCategoryEntity(category, language));
        }

        Iterable categoriesWithTopics = grammarReview.getGrammarCategories();
        ArrayList categoryTopics = new ArrayList<>(
                IterableUtils.collectionSizeOrDefault(categoriesWithTopics, 10));
        for (GrammarCategory category : (Iterable<GrammarCategory>) categoriesWithTopics) {
            categoryTopics.add(new Pair<>(category.getId(), category.getGrammarTopics()));
        }

        // Topics from all categories are flattened into one list, in category order and then topic
        // order.
        ArrayList topicEntities = new ArrayList<>();
        for (Pair categoryAndTopics : (ArrayList<Pair>) categoryTopics) {
            Iterable topics = (Iterable) categoryAndTopics.getSecond();
            Collection mappedTopics = new ArrayList<>(
                    IterableUtils.collectionSizeOrDefault(topics, 10));
            for (DomainGrammarTopic topic : (Iterable<DomainGrammarTopic>) topics) {
                mappedTopics.add(toTopicEntity(topic, (String) categoryAndTopics.getFirst(), language));
            }
            MutableCollectionUtils.addAll(topicEntities, mappedTopics);
        }

        return new DbGrammar(grammarReviewEntity, categoryEntities, topicEntities);
    }

    /**
     * Keeps only the topic id and strength, tagged with the given language.
     */
    public static final GrammarProgressEntity toProgressEntity(GrammarTopicProgress progress,
            Language language) {
        Intrinsics.checkNotNullParameter(progress, "$this$toProgressEntity");
        Intrinsics.checkNotNullParameter(language, "language");
        return new GrammarProgressEntity(progress.getTopicId(), progress.getStrength(),
                language);
    }

    public static final GrammarReviewTopicEntity toTopicEntity(DomainGrammarTopic topic,
            String parentId, Language language) {
        Intrinsics.checkNotNullParameter(topic, "$this$toTopicEntity");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        Intrinsics.checkNotNullParameter(language, "language");
        // Example: topic "t1" under category "c2" gets entity id "t1_c2", keeps "t1" as its plain
        // id and records "c2" as parentId.
        String topicEntityId = joinWithUnderscore(topic.getId(), parentId);
        String id = topic.getId();
        boolean premium = topic.getPremium();
        String nameId = topic.getName().getId();
        String descriptionId = topic.getDescription().getId();
        int level = topic.getLevel();
        return new GrammarReviewTopicEntity(topicEntityId, id, parentId, premium, nameId, descriptionId,
                level, language);
    }
}
