/*
 * Review screen variants as lower-case constants, starting with empty_state.
 */
package com.pelbeza.android.common.vocab;

public enum ReviewScreenType {
    empty_state,
    all_words,
    saved_words,
    weak_words,
    medium_words,
    strong_words
}
