/*
 * Orders vocabulary phrases by their text without accents and articles; every element must be a
 * VocabularyPhrase, or the cast fails.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PhraseComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((VocabularyPhrase) first).getPhraseWithoutAccentsAndArticles(), ((VocabularyPhrase) second).getPhraseWithoutAccentsAndArticles());
    }
}
