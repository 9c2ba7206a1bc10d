/*
 * Serializable base for a component as shown in the UI: an id, premium and access flags, a type, a
 * child list and two progress values. Subclasses supply the component class. A component counts as
 * incomplete only when both progress values are unset or not at 100 percent, so completion in
 * either one marks it done.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.progress.model.Progress;

import java.io.Serializable;
import java.util.List;

public abstract class UiComponent implements UiCourseIdentifiable, Serializable {

    private final String componentId;
    private final boolean premium;
    private final boolean accessAllowed;
    private final ComponentType componentType;

    private List<UiComponent> children;
    private Progress progress;

    private Progress newProgress;

    public UiComponent(String remoteId, boolean premium, boolean accessAllowed,
            ComponentType componentType) {
        componentId = remoteId;
        this.premium = premium;
        this.accessAllowed = accessAllowed;
        this.componentType = componentType;
    }

    @Override
    public String getId() {
        return componentId;
    }

    public int getHashCodeId() {
        // String.hashCode of the id: equal ids give equal values, but different ids can collide,
        // and a null id throws.
        return componentId.hashCode();
    }

    public abstract ComponentClass getComponentClass();

    public ComponentType getComponentType() {
        return componentType;
    }

    public List<UiComponent> getChildren() {
        return children;
    }

    public void setChildren(List<UiComponent> children) {
        this.children = children;
    }

    public Progress getProgress() {
        // When nothing is set, each call returns a new Progress, so changes made to it are not
        // kept; use setProgress to store one. getNewProgress, by contrast, can return null.
        if (progress == null) {
            return new Progress();
        }
        return progress;
    }

    public void setProgress(Progress progress) {
        this.progress = progress;
    }

    public Progress getNewProgress() {
        return newProgress;
    }

    public void setNewProgress(Progress newProgress) {
        this.newProgress = newProgress;
    }

    public boolean isPremium() {
        return premium;
    }

    public boolean isAccessAllowed() {
        return accessAllowed;
    }

    public boolean isComponentIncomplete() {
        // Example: progress at 100 and newProgress null makes isProgressIncomplete false, so the
        // whole result is false and the component counts as complete.
        return isProgressIncomplete() && isNewProgressIncomplete();
    }

    public boolean isProgressIncomplete() {
        // This reads the field, not getProgress, so an unset progress counts as incomplete. The
        // comparison is exact, so 99 or 101 both count as incomplete.
        return progress == null || progress.getProgressInPercentage() != 100;
    }

    public boolean isNewProgressIncomplete() {
        return newProgress == null || newProgress.getProgressInPercentage() != 100;
    }
}
