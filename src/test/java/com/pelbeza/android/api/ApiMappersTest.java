/*
 * Checks the API mappers against the stub course file. A lesson is read from JSON, parsed with the
 * app's Gson and mapped into the domain tree, and a user event is mapped back out and serialized.
 * Mappers builds each mapper from its widest constructor and resolves every argument recursively,
 * keeping one instance per class. That way the mappers used here share the Gson created below.
 */
package com.pelbeza.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbeza.android.api.course.mapper.course.ComponentApiDomainMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.progress.UserEventApiDomainMapper;
import com.pelbeza.android.api.progress.model.ApiUserEvent;
import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.ComponentBasicData;
import com.pelbeza.android.common.course.model.Lesson;
import com.pelbeza.android.common.course.model.McqWithoutTextExercise;
import com.pelbeza.android.common.course.model.ShowEntityExercise;
import com.pelbeza.android.common.course.model.Unit;
import com.pelbeza.android.common.progress.model.UserAction;
import com.pelbeza.android.common.progress.model.UserActionDescriptor;
import com.pelbeza.android.common.progress.model.UserEventCategory;
import com.pelbeza.android.common.progress.model.UserInteractionWithComponent;
import com.pelbeza.android.domain_model.course.Language;

import java.io.FileReader;
import java.io.Reader;
import java.util.List;

import org.junit.Test;

public class ApiMappersTest {
    private final Gson gson = new ApiModule().provideGson();
    private final Mappers mappers = new Mappers(gson);

    /**
     * Finds the objective with this id in the first course under the es key. It then copies the
     * course-wide translation and entity maps onto that objective, so the lesson alone carries
     * what the mapper resolves titles and entities from.
     */
    private static JsonObject lesson(String id) throws Exception {
        try (Reader reader = new FileReader("stubs/data/course.json")) {
            JsonObject course = JsonParser.parseReader(reader).getAsJsonObject();
            // The path is fixed as courses, then es, then its first element, then objectives. A
            // key missing along that path throws before the loop, instead of reaching the
            // AssertionError below.
            for (JsonElement objective : course.getAsJsonObject("courses").getAsJsonArray("es").get(0)
                    .getAsJsonObject().getAsJsonArray("objectives")) {
                if (id.equals(objective.getAsJsonObject().get("id").getAsString())) {
                    JsonObject lesson = objective.getAsJsonObject();
                    // JsonObject.add replaces any translationMap or entityMap the objective
                    // already had.
                    lesson.add("translationMap", course.get("translationMap"));
                    lesson.add("entityMap", course.get("entityMap"));
                    return lesson;
                }
            }
        }
        // Reached only when no objective has the id, and the error carries the id that was not
        // found.
        throw new AssertionError(id);
    }

    @Test
    public void lessonTreeMapsWithTheTranslationsAndEntitiesHandedDown() throws Exception {
        ApiComponent apiLesson = gson.fromJson(lesson("es_lesson_1"), ApiComponent.class);

        // The mapper returns the base Component type; the cast holds because the stub lesson maps
        // to a Lesson.
        Lesson lesson = (Lesson) mappers.get(ComponentApiDomainMapper.class).lowerToUpperLayer(apiLesson);

        assertEquals("Greetings", lesson.getTitle().getText(Language.en));
        assertEquals("Saludos", lesson.getTitle().getText(Language.es));
        Unit unit = (Unit) lesson.getChildren().get(0);
        // Each child records its parent's remote id: the unit points back at the lesson, and the
        // first exercise at its activity.
        assertEquals("es_lesson_1", unit.getParentRemoteId());
        assertEquals("Hello!", unit.getTitle().getText(Language.en));
        // The unit's first child is an activity, and that activity's children are the exercises
        // checked below.
        List<Component> exercises = unit.getChildren().get(0).getChildren();
        ShowEntityExercise show = (ShowEntityExercise) exercises.get(0);
        assertEquals("hola", show.getEntities().get(0).getPhrase().getText(Language.es));
        assertEquals("es_activity_1", show.getParentRemoteId());
        McqWithoutTextExercise mcq = (McqWithoutTextExercise) exercises.get(2);
        // The first entity is the answer, and the content's limit of three cuts the fourth.
        assertEquals("ent_hola", mcq.getProblemEntity().getId());
        assertEquals(3, mcq.getDistractors().size());
    }

    @Test
    public void childOfUnknownClassIsDropped() throws Exception {
        JsonObject json = lesson("es_lesson_2");
        JsonArray structure = json.getAsJsonArray("structure");
        JsonObject unknown = new JsonObject();
        unknown.addProperty("id", "es_unknown");
        unknown.addProperty("class", "banner");
        // Appended after the stub's own children, with a class value the mapper has no type for.
        structure.add(unknown);

        Component lesson = mappers.get(ComponentApiDomainMapper.class).lowerToUpperLayer(gson.fromJson(json, ApiComponent.class));

        // The count equals the stub's own children, so the banner adds no child and the mapping of
        // the rest does not fail.
        assertEquals(1, lesson.getChildren().size());
    }

    @Test
    public void emptyOrMissingTranslationIdGivesNoTranslation() throws Exception {
        TranslationMapApiDomainMapper mapper = mappers.get(TranslationMapApiDomainMapper.class);
        ApiComponent apiLesson = gson.fromJson(lesson("es_lesson_1"), ApiComponent.class);

        // An id whose entry is empty and an id absent from the map both map to null, not to an
        // empty translation.
        assertNull(mapper.lowerToUpperLayer("str_empty", apiLesson.getTranslationMap()));
        assertNull(mapper.lowerToUpperLayer("tr_nothing", apiLesson.getTranslationMap()));
    }

    /**
     * Every event uses the same show_entity exercise, languages, timings and category; only the
     * action and the passed flag change between calls.
     */
    private static UserInteractionWithComponent event(UserAction action, Boolean passed) {
        return new UserInteractionWithComponent(Language.es, Language.en,
                new ComponentBasicData("es_exercise_1_1", ComponentClass.exercise, ComponentType.show_entity),
                UserActionDescriptor.createActionDescriptor(action, 10L, 20L, passed, 1, 1, UserEventCategory.COURSE));
    }

    @Test
    public void vocabularyEventsSendTheirOutcomeAsSuccessOthersAsPassed() {
        UserEventApiDomainMapper mapper = mappers.get(UserEventApiDomainMapper.class);

        // Each event is mapped to the API model and turned into a JSON tree, so the assertions
        // read the field names as they are serialized.
        JsonObject failedWord = gson.toJsonTree(mapper.upperToLowerLayer(event(UserAction.VOCABULARY, false))).getAsJsonObject();
        JsonObject gradedExercise = gson.toJsonTree(mapper.upperToLowerLayer(event(UserAction.GRADED, true))).getAsJsonObject();

        // A failed vocabulary event sends success as -1 and leaves passed out. A graded one sends
        // passed, a success of 0 and the verb "graded".
        assertEquals(-1, failedWord.get("success").getAsInt());
        assertTrue(!failedWord.has("passed"));
        assertTrue(gradedExercise.get("passed").getAsBoolean());
        assertEquals(0, gradedExercise.get("success").getAsInt());
        assertEquals("graded", gradedExercise.get("verb").getAsString());
    }
}
