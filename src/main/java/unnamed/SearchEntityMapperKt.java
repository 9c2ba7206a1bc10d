/*
 * Copies a VocabularyPhrase into a VocabSearchEntity field for field, without changing any value.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class SearchEntityMapperKt {
    public static final VocabSearchEntity mapEntityToSearchEntity(VocabularyPhrase $this$mapEntityToSearchEntity) {
        // The parameter is the receiver of a Kotlin extension function, and a null receiver throws
        // here.
        Intrinsics.checkNotNullParameter($this$mapEntityToSearchEntity, "$this$mapEntityToSearchEntity");
        // Thirteen values are passed by position: id, strength, the phrase in both languages, the
        // phrase without accents and articles, key phrases, image and audio links, phonetics
        // language, the saved flag and phonetics. Reordering the getters could swap fields of the
        // same type without a compile error.
        return new VocabSearchEntity($this$mapEntityToSearchEntity.getId(), $this$mapEntityToSearchEntity.getStrength(), $this$mapEntityToSearchEntity.getPhraseLearningLanguage(), $this$mapEntityToSearchEntity.getPhraseInterfaceLanguage(), $this$mapEntityToSearchEntity.getPhraseWithoutAccentsAndArticles(), $this$mapEntityToSearchEntity.getKeyPhraseLearningLanguage(), $this$mapEntityToSearchEntity.getKeyPhraseInterfaceLanguage(), $this$mapEntityToSearchEntity.getImageUrl(), $this$mapEntityToSearchEntity.getPhraseAudioUrl(), $this$mapEntityToSearchEntity.getKeyPhraseAudioUrl(), $this$mapEntityToSearchEntity.getKeyPhrasePhoneticsLanguage(), $this$mapEntityToSearchEntity.isSavedWord(), $this$mapEntityToSearchEntity.getPhrasePhonetics());
    }
}
