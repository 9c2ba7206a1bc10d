package com.pelbeza.android.domain.progress;

import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.common.course.model.ComponentBasicData;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.progress.model.UserActionDescriptor;
import com.pelbeza.android.domain.BaseInteractionArgument;

/**
 * exerciseBaseEntity may be null. The getters below turn that into an empty id or false, but
 * getExerciseBaseEntity returns it as is.
 */
public class SaveUserInteractionWithComponentUseCase$InteractionArgument extends BaseInteractionArgument {
    private final ComponentBasicData componentBasicData;
    private final Entity exerciseBaseEntity;
    private final boolean insideVocabReview;
    private final Language language;
    private final Language mInterfaceLanguage;
    private final UserActionDescriptor userActionDescriptor;

    public SaveUserInteractionWithComponentUseCase$InteractionArgument(Language language, Language interfaceLanguage, ComponentBasicData componentBasicData, UserActionDescriptor userActionDescriptor, Entity exerciseBaseEntity, boolean insideVocabReview) {
        this.language = language;
        this.mInterfaceLanguage = interfaceLanguage;
        this.userActionDescriptor = userActionDescriptor;
        this.componentBasicData = componentBasicData;
        this.exerciseBaseEntity = exerciseBaseEntity;
        this.insideVocabReview = insideVocabReview;
    }

    public Language getLanguage() {
        return this.language;
    }

    public ComponentBasicData getComponentBasicData() {
        return this.componentBasicData;
    }

    public UserActionDescriptor getUserActionDescriptor() {
        return this.userActionDescriptor;
    }

    public Language getInterfaceLanguage() {
        return this.mInterfaceLanguage;
    }

    public Entity getExerciseBaseEntity() {
        return this.exerciseBaseEntity;
    }

    /**
     * Empty string when there is no base entity; use it only once an entity is known to exist.
     */
    public String getExerciseBaseEntityId() {
        if (this.exerciseBaseEntity == null) {
            return "";
        }
        return this.exerciseBaseEntity.getId();
    }

    public boolean isInsideVocabReview() {
        return this.insideVocabReview;
    }

    /**
     * False without a base entity, so this check alone rules out a null entity.
     */
    public boolean isBaseEntitySuitableForVocab() {
        if (this.exerciseBaseEntity == null) {
            return false;
        }
        return this.exerciseBaseEntity.isSuitableForVocab();
    }
}
