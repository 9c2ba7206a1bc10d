/*
 * Checks that a speech recognition exercise accepts a spoken answer whatever its case, accents,
 * bracket tags, punctuation or extra spaces, and that it rejects an answer with a changed word.
 */
package com.pelbeza.android.ui_model.exercises;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;

import org.junit.Test;

public class UISpeechRecognitionExerciseTest {
    /**
     * Builds an exercise from the sentence alone, leaving every other text empty.
     */
    private UISpeechRecognitionExercise exercise(String sentence) {
        return new UISpeechRecognitionExercise("id", ComponentType.speech_rec, "", "",
                new UIExpression(sentence, "", ""), new UIExpression("", "", ""));
    }

    @Test
    public void spokenAnswerMatchesWhateverItsCaseAccentsAndPunctuation() {
        assertTrue(exercise("[b]Où[/b] est la gare ?").isAnswerCorrect(Language.fr, "ou est la   gare"));
        assertFalse(exercise("Où est la gare ?").isAnswerCorrect(Language.fr, "ou est le gare"));
        // A Japanese answer may drop the sentence's spaces, while French words run together on the
        // next line fail.
        assertTrue(exercise("駅は どこ ですか").isAnswerCorrect(Language.ja, "駅はどこですか"));
        assertFalse(exercise("la gare").isAnswerCorrect(Language.fr, "lagare"));
    }
}
