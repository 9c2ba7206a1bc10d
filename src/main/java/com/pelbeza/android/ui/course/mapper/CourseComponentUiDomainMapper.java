/*
 * Turns a domain course component tree into a tree of UI components, recursing through the
 * children. Each node is dispatched on its component class: objectives become lessons, units
 * become units and activities become activities. Any other class gives null and is left out of its
 * parent's child list. The title of a lesson or unit is resolved in the given interface language.
 */
package com.pelbeza.android.ui.course.mapper;

import com.pelbeza.android.androidcommon.ui.course.UiActivity;
import com.pelbeza.android.androidcommon.ui.course.UiLesson;
import com.pelbeza.android.androidcommon.ui.course.UiUnit;
import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Lesson;
import com.pelbeza.android.common.course.model.UiComponent;
import com.pelbeza.android.common.course.model.Unit;

import java.util.ArrayList;
import java.util.List;

public class CourseComponentUiDomainMapper {

    /**
     * Returns null for unsupported classes. Otherwise it returns a node whose children list is
     * always set, even if that list is empty.
     */
    public UiComponent lowerToUpperLayer(Component component, Language interfaceLanguage) {
        UiComponent uiComponent = null;
        if (ComponentClass.objective == component.getComponentClass()) {
            uiComponent = mapLesson(component, interfaceLanguage);
        } else if (ComponentClass.unit == component.getComponentClass()) {
            uiComponent = mapUnit(component, interfaceLanguage);
        } else if (ComponentClass.activity == component.getComponentClass()) {
            uiComponent = mapActivity(component);
        }

        // When a parent's class is unsupported, its whole subtree is skipped, even children that
        // are of a supported class.
        if (uiComponent != null) {
            List<Component> children = component.getChildren();
            List<UiComponent> uiChildren = new ArrayList<>();
            // A null child list is treated as empty, so callers can iterate over the result
            // without null checks.
            if (children != null) {
                for (Component child : children) {
                    // Each child is mapped depth-first with the same language. The children keep
                    // their original order.
                    UiComponent uiComponentChild = lowerToUpperLayer(child, interfaceLanguage);
                    if (uiComponentChild != null) {
                        uiChildren.add(uiComponentChild);
                    }
                }
            }
            uiComponent.setChildren(uiChildren);
        }

        return uiComponent;
    }

    private UiComponent mapLesson(Component component, Language interfaceLanguage) {
        // Precondition: every component of the objective class must be a Lesson object, or the
        // cast throws a ClassCastException.
        Lesson lesson = (Lesson) component;
        return new UiLesson(component.getRemoteId(),
                lesson.getTitle().getText(interfaceLanguage),
                lesson.getIconUrl(),
                component.isPremium(),
                component.isAccessAllowed(),
                component.getComponentType(),
                lesson.getBucketId());
    }

    private UiComponent mapUnit(Component component, Language interfaceLanguage) {
        // Same precondition for units: components of the unit class must be Unit objects.
        Unit unit = (Unit) component;
        return new UiUnit(unit.getRemoteId(),
                unit.getTitle().getText(interfaceLanguage),
                unit.isPremium(),
                unit.isAccessAllowed(),
                unit.getComponentType(),
                unit.getTimeEstimateSecs(),
                unit.getMediumImageUrl()
        );
    }

    /**
     * An activity carries no title. Its icon comes from ComponentIcon.fromComponent, based on the
     * component itself.
     */
    private UiComponent mapActivity(Component component) {
        UiActivity uiActivity = new UiActivity(component.getRemoteId(),
                component.isAccessAllowed(), component.isPremium(),
                component.getComponentType(), ComponentIcon.fromComponent(component)
        );

        return uiActivity;
    }
}
