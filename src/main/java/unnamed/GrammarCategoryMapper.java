/*
 * Builds UI models for a grammar review. toUi maps each category through mapGrammarCategory, which
 * translates the name and description into the interface language and maps the topics through
 * mapGrammarTopics. mapGrammarTopics first assigns the category id to topics that have no parent,
 * then keeps only the topics whose parent is this category, and maps each of them with
 * mapGrammarTopic. The progress event list is shared by every topic and supplies each topic's
 * strength and learned flag.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.smart_review.UiCategory;
import com.pelbeza.android.ui_model.smart_review.UiGrammarTopic;

import java.util.ArrayList;
import java.util.List;

public final class GrammarCategoryMapper {
    public static final List<UiGrammarTopic> mapGrammarTopics(List<GrammarTopic> grammarTopics, GrammarCategory grammarCategory, List<GrammarTopicProgress> progressEvents, Language language, TranslationMapUIDomainMapper translationMapUIDomainMapper) {
        List<GrammarTopic> list = grammarTopics;
        // collectionSizeOrDefault only sizes the list in advance and falls back to 10 when the
        // input is not a Collection.
        ArrayList<GrammarTopic> list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (GrammarTopic grammarTopic : list) {
            CharSequence parentId = grammarTopic.getParentId();
            // Topics without a parent are attached to this category
            if (parentId == null || parentId.length() == 0) {
                // Changes the input topic objects in place, so the new parent id is still set
                // after this call returns. Example: in category "c1" a topic with parent ""
                // becomes "c1" and is kept, while a topic with parent "c2" is dropped by the
                // filter below.
                grammarTopic.setParentId(grammarCategory.getId());
            }
            list2.add(grammarTopic);
        }
        ArrayList<GrammarTopic> list3 = new ArrayList<>();
        for (GrammarTopic next : list2) {
            // areEqual is null-safe, so a null parent or category id does not throw.
            if (Intrinsics.areEqual(next.getParentId(), grammarCategory.getId())) {
                list3.add(next);
            }
        }
        ArrayList<UiGrammarTopic> grammarTopic3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list3, 10));
        for (GrammarTopic mapGrammarTopic : list3) {
            grammarTopic3.add(mapGrammarTopic(mapGrammarTopic, language, progressEvents, translationMapUIDomainMapper));
        }
        return grammarTopic3;
    }

    public static final UiCategory mapGrammarCategory(GrammarCategory $this$mapGrammarCategory, Language language, List<GrammarTopicProgress> progressEvents, TranslationMapUIDomainMapper translationMapUIDomainMapper) {
        String id = $this$mapGrammarCategory.getId();
        boolean premium = $this$mapGrammarCategory.getPremium();
        String string = translationMapUIDomainMapper.getTextFromTranslationMap($this$mapGrammarCategory.getName(), language);
        // Fails fast when the translation lookup returns null for the name; the same check below
        // covers the description.
        Intrinsics.checkNotNullExpressionValue(string, "translationMapUIDomainMa\u2026(name, interfaceLanguage)");
        String text = translationMapUIDomainMapper.getTextFromTranslationMap($this$mapGrammarCategory.getDescription(), language);
        Intrinsics.checkNotNullExpressionValue(text, "translationMapUIDomainMa\u2026ption, interfaceLanguage)");
        String url = $this$mapGrammarCategory.getIconUrl();
        List<UiGrammarTopic> list = mapGrammarTopics($this$mapGrammarCategory.getGrammarTopics(), $this$mapGrammarCategory, progressEvents, language, translationMapUIDomainMapper);
        return new UiCategory(id, premium, string, text, url, list);
    }

    public static final UiGrammarTopic mapGrammarTopic(GrammarTopic $this$mapGrammarTopic, Language language, List<GrammarTopicProgress> progressEvents, TranslationMapUIDomainMapper translationMapUIDomainMapper) {
        String id = $this$mapGrammarTopic.getId();
        boolean premium = $this$mapGrammarTopic.getPremium();
        String string = translationMapUIDomainMapper.getTextFromTranslationMap($this$mapGrammarTopic.getName(), language);
        Intrinsics.checkNotNullExpressionValue(string, "translationMapUIDomainMa\u2026(name, interfaceLanguage)");
        String text = translationMapUIDomainMapper.getTextFromTranslationMap($this$mapGrammarTopic.getDescription(), language);
        Intrinsics.checkNotNullExpressionValue(text, "translationMapUIDomainMa\u2026ption, interfaceLanguage)");
        String level = $this$mapGrammarTopic.getLevel();
        // First progress event recorded for this topic, if any
        GrammarTopicProgress grammarTopicProgress = null;
        // Only the first matching event counts; with no match, strength falls back to 0.
        for (GrammarTopicProgress progress : progressEvents) {
            if (Intrinsics.areEqual(progress.getTopicId(), $this$mapGrammarTopic.getId())) {
                grammarTopicProgress = progress;
                break;
            }
        }
        int strength = grammarTopicProgress != null ? grammarTopicProgress.getStrength() : 0;
        boolean learned = false;
        // Set whenever any event matches the topic id, whatever its strength, so it is true
        // exactly when a progress event was found above. Example: an event with strength 0 still
        // gives learned true.
        for (GrammarTopicProgress progress : progressEvents) {
            if (Intrinsics.areEqual(progress.getTopicId(), $this$mapGrammarTopic.getId())) {
                learned = true;
                break;
            }
        }
        return new UiGrammarTopic(id, premium, string, text, level, strength, learned);
    }

    public static final UiGrammarReview toUi(GrammarReview $this$toUi, Language interfaceLanguage, List<GrammarTopicProgress> progressEvents, TranslationMapUIDomainMapper translationMapUIDomainMapper) {
        // Null arguments are rejected before any mapping starts. The categories keep their order,
        // and each one receives the same language and progress list.
        Intrinsics.checkNotNullParameter($this$toUi, "");
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
        Intrinsics.checkNotNullParameter(progressEvents, "progressEvents");
        Intrinsics.checkNotNullParameter(translationMapUIDomainMapper, "translationMapUIDomainMapper");
        String id = $this$toUi.getId();
        Iterable<GrammarCategory> grammarCategories = $this$toUi.getGrammarCategories();
        ArrayList<UiCategory> $this$mapTo$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(grammarCategories, 10));
        for (GrammarCategory it : grammarCategories) {
            $this$mapTo$iv$iv.add(GrammarCategoryMapper.mapGrammarCategory(it, interfaceLanguage, progressEvents, translationMapUIDomainMapper));
        }
        return new UiGrammarReview(id, $this$mapTo$iv$iv);
    }
}
