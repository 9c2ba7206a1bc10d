/*
 * Turns an API course component tree into domain Component objects. It picks a per-kind mapper
 * from the component class, then copies the fields that all kinds share. lowerToUpperLayer and
 * lowerChildrenToUpperLayer call each other: once a node is built, each child in its structure
 * list is stamped with the parent's entity map, translation map and remote id, then mapped the
 * same way. The stamping changes the input tree in place, and because mapping runs from the root
 * down, every descendant ends up carrying the root's maps.
 */
package com.pelbeza.android.api.course.mapper.course;

import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Component;

import java.util.ArrayList;
import java.util.List;

public final class ComponentApiDomainMapper {
    private final LessonApiDomainMapper lessonMapper;

    private final UnitApiDomainMapper unitMapper;

    private final ExerciseApiDomainMapper exerciseMapper;

    private final ActivityApiDomainMapper activityMapper;

    public ComponentApiDomainMapper(LessonApiDomainMapper lessonApiDomainMapper, UnitApiDomainMapper unitApiDomainMapper, ExerciseApiDomainMapper exerciseApiDomainMapper, ActivityApiDomainMapper activityApiDomainMapper) {
        this.lessonMapper = lessonApiDomainMapper;
        this.unitMapper = unitApiDomainMapper;
        this.exerciseMapper = exerciseApiDomainMapper;
        this.activityMapper = activityApiDomainMapper;
    }

    /**
     * Returns null when the input is null, when the class is null or not handled by the switch, or
     * when the chosen mapper returns null. In those cases no shared fields are copied and the
     * children are not visited.
     */
    public final Component lowerToUpperLayer(ApiComponent apiComponent) {
        if (apiComponent == null) {
            return null;
        }
        ComponentClass componentClass = ComponentClass.fromApiValue(apiComponent.getComponentClass());
        // The type is passed only to the activity and exercise mappers. Objective and unit
        // components are mapped from the class alone.
        ComponentType componentType = ComponentType.fromApiValue(apiComponent.getComponentType());
        Component component = null;
        if (componentClass != null) {
            switch (componentClass) {
                case objective:
                    component = lessonMapper.map(apiComponent);
                    break;
                case unit:
                    component = unitMapper.map(apiComponent);
                    break;
                case activity:
                    ActivityApiDomainMapper activityApiDomainMapper = this.activityMapper;
                    component = activityApiDomainMapper.map(apiComponent, componentType);
                    break;
                case exercise:
                    ExerciseApiDomainMapper exerciseApiDomainMapper = this.exerciseMapper;
                    component = exerciseApiDomainMapper.map(apiComponent, componentType);
                    break;
                default:
                    component = null;
                    break;
            }
        }
        // The premium flag, time estimate and time limit are set here for every kind, so the
        // per-kind mappers need not copy them.
        if (component != null) {
            component.setPremium(apiComponent.isPremium());
            component.setTimeEstimateSecs(apiComponent.getTimeEstimate());
            component.setTimeLimitSecs(apiComponent.getTimeLimit());
            lowerChildrenToUpperLayer(apiComponent, component);
        }
        return component;
    }

    // Children inherit the parent's entity and translation maps before being mapped
    private final void lowerChildrenToUpperLayer(ApiComponent apiComponent, Component component) {
        List<ApiComponent> structure = apiComponent.getStructure();
        // With no structure, the component's children are left as the per-kind mapper set them. An
        // empty structure gives an empty list.
        if (structure != null) {
            List children = new ArrayList();
            for (ApiComponent apiChild : structure) {
                apiChild.setEntityMap(apiComponent.getEntityMap());
                apiChild.setTranslationMap(apiComponent.getTranslationMap());
                // The stamping happens before the recursive call, so the child, and through it its
                // own children, already hold these values when they are mapped.
                apiChild.setRemoteParentId(apiComponent.getRemoteId());
                Component child;
                // Children that map to null are dropped, so the list can be shorter than the
                // structure. The rest keep their order.
                if ((child = this.lowerToUpperLayer(apiChild)) != null) {
                    children.add(child);
                }
            }
            component.setChildren(children);
        }
    }
}
