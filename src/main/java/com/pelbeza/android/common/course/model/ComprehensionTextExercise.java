/*
 * Exercise whose component type is chosen at construction instead of fixed by the class. It
 * carries a translated title, a translated content provider and a template string, all set after
 * construction.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ComprehensionTextExercise extends Exercise {
    private TranslationMap contentProvider;
    private final ComponentType componentType;
    private String template;
    private TranslationMap title;

    public ComprehensionTextExercise(String parentRemoteId, String remoteId, ComponentType componentType) {
        super(parentRemoteId, remoteId);
        this.componentType = componentType;
    }

    public final TranslationMap getTitle() {
        return this.title;
    }

    public final void setTitle(TranslationMap translationMap) {
        this.title = translationMap;
    }

    public final TranslationMap getContentProvider() {
        return this.contentProvider;
    }

    public final void setContentProvider(TranslationMap translationMap) {
        this.contentProvider = translationMap;
    }

    public final String getTemplate() {
        return this.template;
    }

    public final void setTemplate(String template) {
        this.template = template;
    }

    public ComponentType getComponentType() {
        return this.componentType;
    }

    /**
     * Kotlin's first throws NoSuchElementException when the entity list is empty, so entities must
     * be set with at least one element before calling.
     */
    public Entity getExerciseBaseEntity() {
        List<Entity> entities = getEntities();
        Object first = CollectionsKt.first(entities);
        return (Entity) first;
    }
}
