/*
 * Builds a comprehension-text UI component from a stored exercise row. The row's JSON content is
 * parsed into template identifiers, the entity it names is loaded from the entity data source for
 * the given languages, and the title, content-provider and instruction ids are resolved to
 * translations in those same languages. The injected Gson both parses the content and
 * re-serialises the parsed identifiers onto the component.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.google.gson.Gson;

import java.util.List;

public final class ComprehensionTextMapper {
    public final Gson gson;
    public final DbEntitiesDataSource dbEntitiesDataSource;
    public final TranslationsRepository translationMapper;

    public ComprehensionTextMapper(Gson gson, DbEntitiesDataSource dbEntitiesDataSource, TranslationsRepository translationMapper) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(dbEntitiesDataSource, "dbEntitiesDataSource");
        Intrinsics.checkNotNullParameter(translationMapper, "translationMapper");
        this.gson = gson;
        this.dbEntitiesDataSource = dbEntitiesDataSource;
        this.translationMapper = translationMapper;
    }

    public final Component lowerToUpperLayer(ExerciseEntity dbComponent, List<? extends Language> courseAndTranslationLanguages) {
        Intrinsics.checkNotNullParameter(dbComponent, "dbComponent");
        Intrinsics.checkNotNullParameter(courseAndTranslationLanguages, "courseAndTranslationLanguages");
        ComprehensionTextUiComponent component = new ComprehensionTextUiComponent(dbComponent.getActivityId(), dbComponent.getId(), ComponentType.comprehension_text);
        TemplateIdentifiers fromJson = this.gson.fromJson(dbComponent.getContent(), TemplateIdentifiers.class);
        String entity = fromJson.getEntity();
        // requireEntity yields a single entity; it is wrapped in a one-element list because the
        // component holds a list of entities.
        component.setEntities(CollectionsUtil.toList(this.dbEntitiesDataSource.requireEntity(entity, courseAndTranslationLanguages)));
        component.setTitle(this.translationMapper.getTranslations(fromJson.getTitleId(), courseAndTranslationLanguages));
        component.setContentProvider(this.translationMapper.getTranslations(fromJson.getContentProviderId(), courseAndTranslationLanguages));
        component.setInstructions(this.translationMapper.getTranslations(fromJson.getInstructionsId(), courseAndTranslationLanguages));
        component.setTemplate(fromJson.getTemplate());
        // Stores the re-serialised identifiers rather than the raw content string, so the kept
        // JSON holds only what TemplateIdentifiers maps.
        component.setContentOriginalJson(this.gson.toJson(fromJson));
        return component;
    }
}
