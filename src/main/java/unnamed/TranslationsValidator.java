/*
 * Mapping step that checks a grammar review before it is used. It collects the topics of all
 * categories into one list and looks up each topic name in the interface language. It returns the
 * same review unchanged only when the category list is non-empty and none of those names is an
 * empty string. In every other case it throws IllegalStateException, which ends an Observable map
 * with an error.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class TranslationsValidator<T, R> implements Function<GrammarReview, GrammarReview> {

    public final Language interfaceLanguage;

    public TranslationsValidator(Language language) {
        this.interfaceLanguage = language;
    }

    @Override
    public final GrammarReview apply(GrammarReview grammarReview) {
        Intrinsics.checkNotNullParameter(grammarReview, "grammarReview");
        Iterable grammarCategories = grammarReview.getGrammarCategories();

        Collection arrayList = new ArrayList<>(
                CollectionsKt2.collectionSizeOrDefault(grammarCategories, 10)
        );

        // Each category adds its whole topic list, and flatten then joins them in category order
        // into one sequence of topics.
        for (GrammarCategory grammarCategory: (Iterable<GrammarCategory>) grammarCategories){
            arrayList.add(grammarCategory.getGrammarTopics());
        }

        Iterable flatten = CollectionsKt2.flatten(arrayList);

        // Get the topic texts
        ArrayList topicTextsList = new ArrayList(
                CollectionsKt2.collectionSizeOrDefault(flatten, 10)
        );
        for (DomainGrammarTopic domainGrammarTopic: (Iterable<DomainGrammarTopic>) flatten){
            topicTextsList.add(domainGrammarTopic.getName().getText(this.interfaceLanguage));
        }

        // Validate: categories must exist and no topic translation may be empty
        Collection categories = grammarReview.getGrammarCategories();
        // A null or empty category list skips the check and goes straight to the throw below.
        if (!(categories == null || categories.isEmpty())){
            boolean hasEmptyTranslation = false;
            // Categories that contain no topics at all leave this list empty, and such a review
            // passes. For example, two categories whose topic names are "A" and "" fail, while two
            // categories with no topics pass.
            if (!topicTextsList.isEmpty()){
                Iterator it = topicTextsList.iterator();
                while (it.hasNext()) {
                    if (((String) it.next()).length() == 0){
                        hasEmptyTranslation = true;
                        break;
                    }
                }
            }

            if (!hasEmptyTranslation){
                return grammarReview;
            }
        }

        throw new IllegalStateException("Translations are empty".toString());
    }
}
