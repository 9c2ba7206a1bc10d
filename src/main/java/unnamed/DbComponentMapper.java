/*
 * Turns a stored exercise entity into a ComponentDomain by parsing its JSON content with Gson and
 * resolving each referenced text id to translations for the given languages. The entity supplies
 * the activity id and component id directly. The parsed content supplies one instructions id and a
 * list of sentence ids, each looked up through the TranslationsRepository. The
 * DbEntitiesDataSource is only stored and exposed by its getter.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class DbComponentMapper {

    public final Gson gson;
    public final TranslationsRepository translationMapper;
    public final DbEntitiesDataSource dbEntitiesDataSource;

    public DbComponentMapper(Gson gson, TranslationsRepository translationMapper, DbEntitiesDataSource dbEntitiesDataSource) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(translationMapper, "translationMapper");
        Intrinsics.checkNotNullParameter(dbEntitiesDataSource, "dbEntitiesDataSource");
        this.gson = gson;
        this.translationMapper = translationMapper;
        this.dbEntitiesDataSource = dbEntitiesDataSource;
    }

    public final DbEntitiesDataSource getDbEntitiesDataSource() {
        return this.dbEntitiesDataSource;
    }

    public final Gson getGson() {
        return this.gson;
    }

    public final TranslationsRepository getTranslationMapper() {
        return this.translationMapper;
    }

    public final ComponentDomain mapToDomain(ExerciseEntity dbComponent, List<? extends Language> courseAndTranslationLanguages) {
        Intrinsics.checkNotNullParameter(dbComponent, "dbComponent");
        Intrinsics.checkNotNullParameter(courseAndTranslationLanguages, "courseAndTranslationLanguages");
        ComponentDomain componentDomain = new ComponentDomain(dbComponent.getActivityId(), dbComponent.getId());
        // Content must be JSON matching ComponentContent; when Gson yields null, as it does for
        // null or empty input, the getInstructionsId call below throws NullPointerException.
        Object parsedContent = this.gson.fromJson(dbComponent.getContent(), ComponentContent.class);
        ComponentContent dbComponentContent = (ComponentContent) parsedContent;

        TranslationMap translations = this.translationMapper.getTranslations(dbComponentContent.getInstructionsId(), courseAndTranslationLanguages);
        componentDomain.setInstructions(translations);

        List<String> sentences = dbComponentContent.getSentences();
        // Presizes the list to the sentence count and fills it in sentence order, so index i of
        // the sentence list matches sentence i of the content. An empty sentence list yields an
        // empty list, not null.
        ArrayList<TranslationMap> sentenceList = new ArrayList<>(sentences.size());
        for (String sentence : sentences) {
            TranslationMap sentenceTranslations = this.translationMapper.getTranslations(sentence, courseAndTranslationLanguages);
            sentenceList.add(sentenceTranslations);
        }
        componentDomain.setSentenceList(sentenceList);
        return componentDomain;
    }
}
