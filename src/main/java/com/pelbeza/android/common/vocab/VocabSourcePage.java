/*
 * Vocabulary source pages, each mapped to a sourcePage string; sourcePage is public and not final,
 * so it can be reassigned.
 */
package com.pelbeza.android.common.vocab;

public enum VocabSourcePage {
    SHOW_ENTITY("flashcard"),
    VOCAB_SECTION("smart_review");
    
    public String sourcePage;

    private VocabSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public String getSourcePage() {
        return this.sourcePage;
    }
}
