/*
 * Exercise that shows an entity and keeps the component type it was given at construction rather
 * than a fixed one. Its base entity is the head of its entity list. A last-activity flag can be
 * switched on but never off.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ShowEntityExercise extends Exercise {

    private final ComponentType componentType;
    /**
     * Starts false; only setLastActivityExercise changes it, and nothing here resets it.
     */
    private boolean lastActivity;

    public ShowEntityExercise(String parentRemoteId, String remoteId, ComponentType componentType) {
        super(parentRemoteId, remoteId);
        this.componentType = componentType;
    }

    public final boolean isLastActivityExercise() {
        return this.lastActivity;
    }

    @Override
    public Entity getExerciseBaseEntity() {
        // Kotlin's first throws NoSuchElementException on an empty list, so this needs at least
        // one entity.
        List<Entity> entities = this.getEntities();
        // The base entity is whatever CollectionsKt.first returns from the entity list, cast to
        // Entity.
        Object first = CollectionsKt.first(entities);
        return (Entity) first;
    }

    @Override
    public ComponentType getComponentType() {
        return this.componentType;
    }

    public final void setLastActivityExercise() {
        this.lastActivity = true;
    }
}
