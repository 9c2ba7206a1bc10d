/*
 * Holds one vocabulary entry: an id, a strength value, the phrase and its key phrase in learning,
 * interface and phonetics forms, image and audio URLs, a saved flag and phonetics text. Every
 * field is fixed at construction except savedWord and phrasePhonetics, which have setters. The
 * primary constructor rejects null for every string argument. The second constructor picks a
 * default for savedWord from a bit mask, then delegates to the first.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public class VocabularyPhrase extends StringRef {

    public final String id;
    /**
     * Kept here and also passed to the StringRef superclass constructor, so both hold the same
     * number.
     */
    public final int strength;

    public final String phraseLearningLanguage;

    public final String phraseInterfaceLanguage;

    public final String phraseWithoutAccentsAndArticles;

    public final String keyPhraseLearningLanguage;

    public final String keyPhraseInterfaceLanguage;

    public final String keyPhrasePhoneticsLanguage;

    public final String imageUrl;

    public final String phraseAudioUrl;

    public final String keyPhraseAudioUrl;
    /**
     * One of the two fields that can change after construction; as a primitive it needs no null
     * check.
     */
    public boolean savedWord;

    /**
     * Mutable but never null: both the constructor and setPhrasePhonetics reject null.
     */
    public String phrasePhonetics;

    public VocabularyPhrase(String id, int strength, String phraseLearningLanguage, String phraseInterfaceLanguage, String phraseWithoutAccentsAndArticles, String keyPhraseLearningLanguage, String keyPhraseInterfaceLanguage, String keyPhrasePhoneticsLanguage, String imageUrl, String phraseAudioUrl, String keyPhraseAudioUrl, boolean savedWord, String phrasePhonetics) {
        // The superclass receives strength before any argument check runs, so StringRef is built
        // even when a later check throws.
        super(strength);
        // The eleven string arguments are checked in declaration order; the first null one throws
        // with its parameter name, and no field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(phraseLearningLanguage, "phraseLearningLanguage");
        Intrinsics.checkNotNullParameter(phraseInterfaceLanguage, "phraseInterfaceLanguage");
        Intrinsics.checkNotNullParameter(phraseWithoutAccentsAndArticles, "phraseWithoutAccentsAndArticles");
        Intrinsics.checkNotNullParameter(keyPhraseLearningLanguage, "keyPhraseLearningLanguage");
        Intrinsics.checkNotNullParameter(keyPhraseInterfaceLanguage, "keyPhraseInterfaceLanguage");
        Intrinsics.checkNotNullParameter(keyPhrasePhoneticsLanguage, "keyPhrasePhoneticsLanguage");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(phraseAudioUrl, "phraseAudioUrl");
        Intrinsics.checkNotNullParameter(keyPhraseAudioUrl, "keyPhraseAudioUrl");
        Intrinsics.checkNotNullParameter(phrasePhonetics, "phrasePhonetics");
        this.id = id;
        this.strength = strength;
        this.phraseLearningLanguage = phraseLearningLanguage;
        this.phraseInterfaceLanguage = phraseInterfaceLanguage;
        this.phraseWithoutAccentsAndArticles = phraseWithoutAccentsAndArticles;
        this.keyPhraseLearningLanguage = keyPhraseLearningLanguage;
        this.keyPhraseInterfaceLanguage = keyPhraseInterfaceLanguage;
        this.keyPhrasePhoneticsLanguage = keyPhrasePhoneticsLanguage;
        this.imageUrl = imageUrl;
        this.phraseAudioUrl = phraseAudioUrl;
        this.keyPhraseAudioUrl = keyPhraseAudioUrl;
        this.savedWord = savedWord;
        this.phrasePhonetics = phrasePhonetics;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Returns this class's copy; StringRef was given the same value at construction.
     */
    public final int getStrength() {
        return this.strength;
    }

    public final String getPhraseLearningLanguage() {
        return this.phraseLearningLanguage;
    }

    public final String getPhraseInterfaceLanguage() {
        return this.phraseInterfaceLanguage;
    }

    public final String getPhraseWithoutAccentsAndArticles() {
        return this.phraseWithoutAccentsAndArticles;
    }

    public final String getKeyPhraseLearningLanguage() {
        return this.keyPhraseLearningLanguage;
    }

    public final String getKeyPhraseInterfaceLanguage() {
        return this.keyPhraseInterfaceLanguage;
    }

    public final String getKeyPhrasePhoneticsLanguage() {
        return this.keyPhrasePhoneticsLanguage;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getPhraseAudioUrl() {
        return this.phraseAudioUrl;
    }

    public final String getKeyPhraseAudioUrl() {
        return this.keyPhraseAudioUrl;
    }

    public final boolean isSavedWord() {
        return this.savedWord;
    }

    /**
     * Changes the saved flag in place, unlike the phrase texts and URLs, which are final.
     */
    public final void setSavedWord(boolean savedWord) {
        this.savedWord = savedWord;
    }

    // Bit 0x800 of defaultsMask makes savedWord fall back to false.
    public VocabularyPhrase(String id, int strength, String phraseLearningLanguage, String phraseInterfaceLanguage, String phraseWithoutAccentsAndArticles, String keyPhraseLearningLanguage, String keyPhraseInterfaceLanguage, String keyPhrasePhoneticsLanguage, String imageUrl, String phraseAudioUrl, String keyPhraseAudioUrl, boolean savedWord, String phrasePhonetics, int defaultsMask, DefaultConstructorMarker marker) {
        // Other mask bits and the marker are ignored and every other argument passes through
        // unchanged. For example, mask 0x800 with savedWord true yields false, while mask 0 keeps
        // true.
        this(id, strength, phraseLearningLanguage, phraseInterfaceLanguage, phraseWithoutAccentsAndArticles, keyPhraseLearningLanguage, keyPhraseInterfaceLanguage, keyPhrasePhoneticsLanguage, imageUrl, phraseAudioUrl, keyPhraseAudioUrl, (defaultsMask & 2048) != 0 ? false : savedWord, phrasePhonetics);
    }

    public final String getPhrasePhonetics() {
        return this.phrasePhonetics;
    }

    public final void setPhrasePhonetics(String phrasePhonetics) {
        // Rejects null under the parameter name "<set-?>", so phrasePhonetics stays non-null after
        // construction.
        Intrinsics.checkNotNullParameter(phrasePhonetics, "<set-?>");
        this.phrasePhonetics = phrasePhonetics;
    }
}
