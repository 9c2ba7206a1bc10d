package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PhraseComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Compares the accent- and article-stripped phrases, null-aware. A non-VocabularyPhrase
        // argument throws ClassCastException.
        return ComparisonsKt.compareValues(((VocabularyPhrase) t).getPhraseWithoutAccentsAndArticles(), ((VocabularyPhrase) t2).getPhraseWithoutAccentsAndArticles());
    }
}
