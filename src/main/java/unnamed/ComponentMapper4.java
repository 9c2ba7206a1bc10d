/*
 * Turns a stored exercise row into a PairExercise. mapToDomain reads the row's JSON content with
 * Gson, looks up each translation id and the instructions id through translationMapper for the
 * given languages, and builds the exercise from the results. The row's ids and type are copied as
 * they are. The class keeps no state beyond its three injected collaborators, so one instance can
 * map any number of rows.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.domain_model.course.Language;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class ComponentMapper4 {
    public final Gson gson;
    public final TranslationsRepository translationMapper;
    public final DbEntitiesDataSource dbEntitiesDataSource;

    public ComponentMapper4(Gson gson, TranslationsRepository translationMapper, DbEntitiesDataSource dbEntitiesDataSource) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(translationMapper, "translationMapper");
        Intrinsics.checkNotNullParameter(dbEntitiesDataSource, "dbEntitiesDataSource");
        this.gson = gson;
        this.translationMapper = translationMapper;
        this.dbEntitiesDataSource = dbEntitiesDataSource;
    }

    public final DbEntitiesDataSource getDbEntitiesDataSource() {
        return dbEntitiesDataSource;
    }

    public final Gson getGson() {
        return gson;
    }

    public final TranslationsRepository getTranslationMapper() {
        return translationMapper;
    }

    public final PairExercise mapToDomain(ExerciseEntity dbComponent, List<? extends Language> courseAndTranslationLanguages) {
        Intrinsics.checkNotNullParameter(dbComponent, "dbComponent");
        Intrinsics.checkNotNullParameter(courseAndTranslationLanguages, "courseAndTranslationLanguages");
        String activityId = dbComponent.getActivityId();
        String id = dbComponent.getId();
        // fromApiValue turns the stored type string into the enum; if it gives null, the check on
        // the next line throws rather than letting a null type reach PairExercise.
        ComponentType type = ComponentType.fromApiValue(dbComponent.getType());
        Intrinsics.checkNotNullExpressionValue(type, "ComponentType.fromApiValue(dbComponent.type)");
        // The content column holds JSON whose translations list and instructions id are needed
        // below; if Gson yields null, the check two lines down throws.
        ComponentContent dbContent = this.gson.fromJson(dbComponent.getContent(), ComponentContent.class);
        ArrayList<TranslationMap> translations = new ArrayList<>();
        Intrinsics.checkNotNullExpressionValue(dbContent, "dbContent");
        Iterable entityIds = dbContent.getTranslations();
        Intrinsics.checkNotNullExpressionValue(entityIds, "dbContent.translations");
        // Each id gives one TranslationMap, in the same order as in the JSON, so an empty id list
        // gives an empty list rather than an error.
        for (String entityId : (Iterable<String>) entityIds) {
            translations.add(this.translationMapper.getTranslations(entityId, courseAndTranslationLanguages));
        }
        TranslationMap instructions = this.translationMapper.getTranslations(dbContent.getInstructionsId(), courseAndTranslationLanguages);
        // The same translations list is passed as both of the two list arguments, and the display
        // language is always INTERFACE.
        return new PairExercise(activityId, id, type, translations, translations, instructions, DisplayLanguage.INTERFACE);
    }
}
