/*
 * Turns stored exercise rows into DomainComponent objects for two multiple-choice layouts. Each
 * mapper parses the row's JSON content with Gson into a layout-specific shape. It then resolves
 * the referenced entity ids into Phrase objects through the entities data source, fetches the
 * instruction translations, and builds the component with the interface display language. The two
 * methods differ mainly in where the main phrase comes from: a dedicated problem entity in the
 * mixed layout, or the first of a plain id list in the review layout.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.domain_model.course.Language;
import com.google.gson.Gson;

import java.util.List;

public final class DbComponentMapper2 {
    public final Gson gson;

    public final DbEntitiesDataSource dbEntitiesDataSource;

    public final TranslationsRepository translationMapper;

    public DbComponentMapper2(Gson gson, TranslationsRepository translationsRepository, DbEntitiesDataSource dbEntitiesDataSource) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(translationsRepository, "translationMapper");
        Intrinsics.checkNotNullParameter(dbEntitiesDataSource, "dbEntitiesDataSource");
        this.gson = gson;
        this.translationMapper = translationsRepository;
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

    /**
     * Mixed layout: the problem entity becomes the main phrase and the only entry in the
     * component's entities, while the separately loaded distractors fill the list argument.
     */
    public final DomainComponent mapToDomainMcqMixed(ExerciseEntity dbComponent, List<? extends Language> translationLanguages) {
        Intrinsics.checkNotNullParameter(dbComponent, "dbComponent");
        Intrinsics.checkNotNullParameter(translationLanguages, "translationLanguages");
        ComponentType componentType = ComponentType.fromApiValue(dbComponent.getType());
        Intrinsics.checkNotNullExpressionValue(componentType, "ComponentType.fromApiValue(dbComponent.type)");
        // Gson returns null for null or empty JSON, which the null check two lines below turns
        // into an exception before any loading starts.
        DbMcqMixedContent dbContent = (DbMcqMixedContent)gson.fromJson(dbComponent.getContent(), DbMcqMixedContent.class);
        DbEntitiesDataSource dbEntitiesDataSource = this.dbEntitiesDataSource;
        Intrinsics.checkNotNullExpressionValue(dbContent, "dbContent");
        String problemEntity = dbContent.getProblemEntity();
        Intrinsics.checkNotNullExpressionValue(problemEntity, "dbContent.problemEntity");
        Phrase phrase = dbEntitiesDataSource.loadEntity(problemEntity, translationLanguages);
        List<Phrase> list = dbEntitiesDataSource.loadEntities(dbContent.getDistractors(), translationLanguages);
        TranslationMap translationMap = translationMapper.getTranslations(dbContent.getInstructionsId(), translationLanguages);
        DomainComponent domainComponent = new DomainComponent(dbComponent.getActivityId(), dbComponent.getId(), componentType, phrase, CollectionUtils.toList(list), DisplayLanguage.INTERFACE, translationMap);
        // Entities are set to the main phrase alone, so distractors are reachable only through the
        // list passed to the constructor.
        domainComponent.setEntities(CollectionsUtil.listOf(phrase));
        return domainComponent;
    }

    /**
     * Review layout: every entity id is loaded into one list, and the first phrase serves as the
     * main phrase.
     */
    public final DomainComponent mapToDomainMcqReviewType(ExerciseEntity dbComponent, List<? extends Language> translationLanguages) {
        Intrinsics.checkNotNullParameter(dbComponent, "dbComponent");
        Intrinsics.checkNotNullParameter(translationLanguages, "translationLanguages");
        // Unlike the mixed mapper, the content is parsed before the component type is resolved, so
        // malformed JSON fails first here.
        EntityResponse dbContent = (EntityResponse)gson.fromJson(dbComponent.getContent(), EntityResponse.class);
        DbEntitiesDataSource dbEntitiesDataSource = this.dbEntitiesDataSource;
        Intrinsics.checkNotNullExpressionValue(dbContent, "dbContent");
        List<Phrase> list = dbEntitiesDataSource.loadEntities(dbContent.getEntityIds(), translationLanguages);
        // The loaded list must be non-empty; an empty result throws IndexOutOfBoundsException. The
        // first phrase also stays in the full list passed on below, so it appears both as the main
        // phrase and as the list's first entry.
        Phrase phrase = list.get(0);
        ComponentType componentType = ComponentType.fromApiValue(dbComponent.getType());
        Intrinsics.checkNotNullExpressionValue(componentType, "ComponentType.fromApiValue(dbComponent.type)");
        TranslationMap translationMap = translationMapper.getTranslations(dbContent.getInstructionsId(), translationLanguages);
        DomainComponent domainComponent = new DomainComponent(dbComponent.getActivityId(), dbComponent.getId(), componentType, phrase, CollectionUtils.toList(list), DisplayLanguage.INTERFACE, translationMap);
        domainComponent.setEntities(CollectionsUtil.listOf(phrase));
        return domainComponent;
    }
}
