/*
 * Vocabulary list types, each tied to its API string.
 */
package com.pelbeza.android.common.vocab;

public enum VocabularyType {
    FAVOURITE("saved"),
    SEEN("all"),
    WEAKNESS("weak");
    
    private final String apiValue;

    private VocabularyType(String apiValue) {
        this.apiValue = apiValue;
    }

    /**
     * Scans the constants by apiValue: "weak" yields WEAKNESS, any unmatched string falls back to
     * SEEN, and a null argument throws from equals.
     */
    public static VocabularyType fromApiValue(String point) {
        for (VocabularyType vocabType : values()) {
            if (point.equals(vocabType.toApiValue())) {
                return vocabType;
            }
        }
        return SEEN;
    }

    public String toApiValue() {
        return this.apiValue;
    }
}
