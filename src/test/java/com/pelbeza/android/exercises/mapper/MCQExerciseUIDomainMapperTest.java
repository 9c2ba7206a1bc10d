/*
 * Builds a multiple-choice exercise from course entities, maps it for the UI and checks which
 * answers pass. Each entity holds a Spanish course text and a different English interface text.
 * That lets the test tell which language the mapped answer is taken from when the exercise is
 * displayed in the course language.
 */
package com.pelbeza.android.exercises.mapper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelbeza.android.androidcommon.ui.exercise.UIMCQExercise;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.McqExercise;
import com.pelbeza.android.common.course.model.McqWithTextExercise;
import com.pelbeza.android.common.course.model.Media;
import com.pelbeza.android.common.course.model.Translation;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.domain_model.course.Language;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MCQExerciseUIDomainMapperTest {

    /**
     * Gives each entity a phrase keyed by its id, with the course text under Language.es and the
     * interface text under Language.en. It also adds an image named after the id.
     */
    private static Entity entity(String id, String courseText, String interfaceText) {
        TranslationMap phrase = new TranslationMap("phrase-" + id);
        phrase.put(Language.es, new Translation(courseText, null, null));
        phrase.put(Language.en, new Translation(interfaceText, null, null));
        return new Entity(id, phrase, new Media(id + ".png"), true);
    }

    @Test
    public void mappedMultipleChoiceMarksTheProblemPhraseRightAndADistractorWrong() {
        TranslationMapUIDomainMapper translationMapMapper = new TranslationMapUIDomainMapper();
        // The translation map mapper is passed into the entity mapper, and the entity mapper and
        // an expression mapper together build the exercise mapper.
        MCQExerciseUIDomainMapper mapper = new MCQExerciseUIDomainMapper(
                new EntityUIDomainMapper(translationMapMapper), new ExpressionUIDomainMapper());
        // The first entity, e1 with "perro", is the problem phrase. The list e2 to e4 holds the
        // distractors, and DisplayLanguage.COURSE selects the course-language texts.
        McqExercise exercise = new McqWithTextExercise("lesson-1", "mcq-1", entity("e1", "perro", "dog"),
                Arrays.asList(entity("e2", "gato", "cat"), entity("e3", "pez", "fish"),
                        entity("e4", "ave", "bird")),
                DisplayLanguage.COURSE, null);

        // Spanish is passed as the course language and English as the interface language, matching
        // where entity() stored each text.
        UIMCQExercise ui = mapper.map(exercise, Language.es, Language.en);

        ui.setUserAnswer("perro");
        assertTrue(ui.isPassed());
        ui.setUserAnswer("gato");
        assertFalse(ui.isPassed());
        // Shown in the course language, so the interface text of the right entity is not the answer.
        ui.setUserAnswer("dog");
        assertFalse(ui.isPassed());
    }
}
