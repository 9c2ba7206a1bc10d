package unnamed;

/**
 * Combines review, category and topic sources into one type and declares nothing itself.
 */
public interface GrammarRepository extends GrammarReviewSource, GrammarCategorySource, GrammarTopicSource {
}
