/*
 * Turns a stored exercise entity into a HintedItem. It reads the entity's content into an
 * ActivityContent, wraps each image URL, and resolves the hint and the instructions into
 * translations for the given languages. The Gson instance, the translations repository and the
 * data source are injected once and exposed through getters.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class ComponentMapper3 {
    public final Gson gson;
    public final TranslationsRepository translationMapper;
    public final DbEntitiesDataSource dbEntitiesDataSource;

    public ComponentMapper3(Gson gson, TranslationsRepository translationMapper, DbEntitiesDataSource dbEntitiesDataSource) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(translationMapper, "translationMapper");
        Intrinsics.checkNotNullParameter(dbEntitiesDataSource, "dbEntitiesDataSource");

        this.gson = gson;
        this.translationMapper = translationMapper;
        this.dbEntitiesDataSource = dbEntitiesDataSource;
    }

    /**
     * The activity id and id come from the entity itself and everything else comes from its
     * content. The language list is passed unchanged to both translation lookups.
     */
    public final HintedItem mapToDomain(ExerciseEntity dbComponent, List<? extends Language> list) {
        Intrinsics.checkNotNullParameter(dbComponent, "dbComponent");
        Intrinsics.checkNotNullParameter(list, "courseAndTranslationLanguages");
        HintedItem hintedItem = new HintedItem(dbComponent.getActivityId(), dbComponent.getId());
        ActivityContent content = gson.k(dbComponent.getContent(), ActivityContent.class);

        // A null URL list leaves this list empty rather than null, so setMedias always receives a
        // list.
        List<UrlHolder> arrayList = new ArrayList<>();
        Iterable<String> imagesUrls = content.getImagesUrls();
        if (imagesUrls != null) {
            for (String str1 : imagesUrls) {
                arrayList.add(new UrlHolder(str1));
            }
        }

        // The hint and the instructions are separate translation ids, and both are resolved
        // against the same language list.
        hintedItem.setHint(this.translationMapper.getTranslations(content.getHint(), list));
        hintedItem.setWordCount(content.getWordCounter());
        hintedItem.setMedias(arrayList);
        hintedItem.setInstructions(this.translationMapper.getTranslations(content.getInstructionsId(), list));

        return hintedItem;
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

}
