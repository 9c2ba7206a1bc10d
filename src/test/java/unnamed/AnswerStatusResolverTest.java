/*
 * Checks how the resolver classifies a typed answer, given the accepted answers, the language and
 * optional alternatives. A lenient match counts as Correct, and a match with an alternative counts
 * as CorrectWithAlternative. Anything else is Incorrect, carrying the alternative when one is
 * given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.pelbeza.android.domain_model.course.Language;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class AnswerStatusResolverTest {
    private final AnswerStatusResolver resolver = new AnswerStatusResolver();

    @Test
    public void typedAnswersMatchLeniently() {
        // Bracket tags, case, and surrounding or doubled spaces are all ignored.
        assertEquals(ExerciseAnswer.Correct.INSTANCE,
                resolver.answerStatusResolver(Collections.singletonList("[k]La[/k] gare"), "  la  GARE ", Language.fr, null));
        // An answer without the leading article still counts as correct.
        assertEquals(ExerciseAnswer.Correct.INSTANCE,
                resolver.answerStatusResolver(Collections.singletonList("la gare"), "gare", Language.fr, null));
        // Accents, the hyphen and the question mark are all ignored.
        assertEquals(ExerciseAnswer.Correct.INSTANCE,
                resolver.answerStatusResolver(Collections.singletonList("Où est-elle ?"), "ou est elle", Language.fr, null));
    }

    @Test
    public void alternativesAndWrongAnswersCarryTheAlternative() {
        assertEquals(new ExerciseAnswer.CorrectWithAlternative("la station"),
                resolver.answerStatusResolver(Collections.singletonList("la gare"), "la station", Language.fr, Arrays.asList("la station")));
        assertEquals(new ExerciseAnswer.Incorrect("la station"),
                resolver.answerStatusResolver(Collections.singletonList("la gare"), "le train", Language.fr, Arrays.asList("la station")));
        // A blank answer with null alternatives is Incorrect with null.
        assertEquals(new ExerciseAnswer.Incorrect(null),
                resolver.answerStatusResolver(Collections.singletonList("la gare"), " ", Language.fr, null));
    }
}
