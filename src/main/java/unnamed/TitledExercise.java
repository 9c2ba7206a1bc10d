/*
 * Course component with a fixed component type and mutable title, description and content-provider
 * translations. Its base entity is the first of its entities.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.course.enums.ComponentType;

import java.util.List;

public final class TitledExercise extends Component2 {
    public final ComponentType componentType;
    public TranslationMap contentProvider;
    public TranslationMap description;
    public TranslationMap title;

    public final TranslationMap getContentProvider() {
        return this.contentProvider;
    }

    public final void setContentProvider(TranslationMap translationMap) {
        this.contentProvider = translationMap;
    }

    public final TranslationMap getTitle() {
        return this.title;
    }

    public final void setTitle(TranslationMap translationMap) {
        this.title = translationMap;
    }

    public final TranslationMap getDescription() {
        return this.description;
    }

    public final void setDescription(TranslationMap translationMap) {
        this.description = translationMap;
    }

    /**
     * All three arguments must be non-null. The type stays fixed for the object's life, while the
     * three translations stay null until they are set.
     */
    public TitledExercise(String str, String str2, ComponentType componentType) {
        super(str, str2);
        Intrinsics.checkNotNullParameter(str, "parentRemoteId");
        Intrinsics.checkNotNullParameter(str2, "remoteId");
        Intrinsics.checkNotNullParameter(componentType, "componentType");
        this.componentType = componentType;
    }

    @Override
    public ComponentType getComponentType() {
        return this.componentType;
    }

    @Override
    public Phrase getExerciseBaseEntity() {
        // Both checks throw if the entity list or its first element is null.
        List entities = getEntities();
        Intrinsics.checkNotNullExpressionValue(entities, "entities");
        Object first = CollectionUtils.first(entities);
        Intrinsics.checkNotNullExpressionValue(first, "entities.first()");
        return (Phrase) first;
    }
}
