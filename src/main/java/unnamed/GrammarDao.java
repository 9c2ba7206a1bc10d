/*
 * Abstract persistence for grammar review data keyed by Language, with subclasses supplying the
 * clear, insert and load operations. saveGrammarReview replaces one language's data by clearing
 * its review, categories and topics, then inserting the three parts of the DbGrammar.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

public abstract class GrammarDao {

    /**
     * Clearing first keeps rows from an earlier save of the same language from surviving alongside
     * the new ones.
     */
    public void saveGrammarReview(Language lang, DbGrammar dbGrammar) {
        wz8.e(lang, "lang");
        wz8.e(dbGrammar, "dbGrammar");
        clearLanguage(lang);
        insertGrammarReview(dbGrammar.getGrammarReview());
        insertCategories(dbGrammar.getCategories());
        insertTopics(dbGrammar.getTopics());
    }

    public abstract void clearCategories(Language language);

    public abstract void clearGrammarReview(Language language);

    public abstract void clearTopics(Language language);

    public final void clearLanguage(Language lang) {
        clearGrammarReview(lang);
        clearCategories(lang);
        clearTopics(lang);
    }

    public abstract void insertCategories(List<GrammarCategoryEntity> list);

    public abstract void insertGrammarReview(GrammarReviewEntity grammarReviewEntity);

    public abstract void insertTopics(List<GrammarReviewTopicEntity> list);

    public abstract jn8<List<GrammarCategoryEntity>> loadCategories(Language lang);

    public abstract jn8<GrammarReviewEntity> loadGrammarReview(String id, Language lang);

    public abstract jn8<List<GrammarReviewTopicEntity>> loadTopics(Language lang);
}
