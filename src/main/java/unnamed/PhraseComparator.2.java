package unnamed;

import java.util.Comparator;

/**
 * Compares two vocab phrases based on the phrase string values.
 */
public final class PhraseComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // Both items are cast to VocabularyPhrase, so any other element type throws
        // ClassCastException.
        return ComparisonUtilsKt.compareNullable(
                ((VocabularyPhrase) a).getPhraseWithoutAccentsAndArticles(),
                ((VocabularyPhrase) b).getPhraseWithoutAccentsAndArticles());
    }
}
