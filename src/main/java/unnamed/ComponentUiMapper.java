/*
 * Converts a course component tree into UI model objects. Each node is matched by its
 * ComponentClass to an objective, unit or activity mapper, and then its children are converted the
 * same way. Objectives and units resolve their titles in the given language, while activities take
 * an icon derived from the component. A component of any other class maps to null, and its whole
 * subtree is dropped with it.
 */
package unnamed;

import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.List;

public class ComponentUiMapper {

    /**
     * Assumes the component is a Lesson; any other runtime type throws ClassCastException.
     */
    public final UiComponent mapObjective(Component component, Language lang) {
        Lesson lesson = (Lesson) component;
        return new UiObjective(
                component.getRemoteId(),
                lesson.getTitle().getText(lang),
                lesson.getIconUrl(),
                component.isPremium(),
                component.isAccessAllowed(),
                component.getComponentType(),
                lesson.getBucketId());

    }

    /**
     * Needs no language because activities carry no title; the icon comes from
     * ComponentIcon.fromComponent.
     */
    public final UiComponent mapActivity(Component component) {
        return new UiActivity(
                component.getRemoteId(),
                component.isAccessAllowed(),
                component.isPremium(),
                component.getComponentType(),
                ComponentIcon.fromComponent(component));
    }

    /**
     * Requires a UnitComponent instance, since the cast fails for any other type.
     */
    public final UiComponent mapUnit(Component component, Language lang) {
        UnitComponent unitComponent = (UnitComponent) component;
        return new UiUnit(
                unitComponent.getRemoteId(),
                unitComponent.getTitle().getText(lang),
                unitComponent.isPremium(),
                unitComponent.isAccessAllowed(),
                unitComponent.getComponentType(),
                unitComponent.getTimeEstimateSecs(),
                unitComponent.getMediumImageUrl(),
                unitComponent.getTopicId());

    }

    /**
     * Example: an objective with two activity children and one child of an unhandled class returns
     * a UiObjective whose children list holds the two UiActivity objects.
     */
    public UiComponent lowerToUpperLayer(Component component, Language lang) {
        UiComponent uiComponent = null;

        if (ComponentClass.objective == component.getComponentClass()) {
            uiComponent = mapObjective(component, lang);
        } else if (ComponentClass.unit == component.getComponentClass()) {
            uiComponent = mapUnit(component, lang);
        } else if (ComponentClass.activity == component.getComponentClass()) {
            uiComponent = mapActivity(component);
        }

        // Children are visited only when the parent itself mapped, so an unmapped node hides all
        // its descendants.
        if (uiComponent != null) {
            List<Component> children = component.getChildren();
            List<UiComponent> uiComponentChildren = new ArrayList<>();
            // A null children list still leaves an empty, non-null list on the UI node.
            if (children != null) {
                for (Component child : children) {
                    UiComponent uiChild = lowerToUpperLayer(child, lang);
                    if (uiChild != null) {
                        uiComponentChildren.add(uiChild);
                    }
                }
            }
            uiComponent.setChildren(uiComponentChildren);
        }

        return uiComponent;
    }

}
