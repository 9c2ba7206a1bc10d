package unnamed;

import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

/**
 * Combines review, category and topic sources into one type. Grammar progress, topics and exercises
 * are loaded and saved per course language.
 */
public interface GrammarRepository extends GrammarReviewSource, GrammarCategorySource, GrammarTopicSource {
    dn8<List<GrammarTopicProgress>> loadGrammarProgress(Language courseLanguage);

    dn8<GrammarReview> loadGrammar(String topicId, Language courseLanguage, List<? extends Language> translationLanguages);

    an8<Component> loadActivity(String activityId, Language courseLanguage, List<? extends Language> translationLanguages);

    dn8<List<Component2>> loadExerciseByTopic(String topicId, Language courseLanguage, Language fallbackLanguage, List<? extends Language> translationLanguages);

    void saveGrammarProgress(Language courseLanguage, List<GrammarTopicProgress> progress);

    void saveGrammar(Language courseLanguage, GrammarReview topic, List<? extends Component2> exercises);
}
