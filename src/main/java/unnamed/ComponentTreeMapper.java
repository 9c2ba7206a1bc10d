/*
 * Recursively converts a tree of API components into domain components. The component class picks
 * one of four mappers, the unlock experiment action then overrides the premium flag, and time
 * estimate and limit are copied before the children are handled. mapChildren and lowerToUpperLayer
 * call each other: each child first inherits the parent's entity map, translation map, remote id
 * as parent id, completion flag and a derived unlock action, and is then mapped the same way. Any
 * node that maps to null is dropped together with its subtree.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.repository.ab_test.UnlockExperimentAction;

import java.util.ArrayList;
import java.util.List;

public final class ComponentTreeMapper {
    public final ActivityMapper activityMapper;
    public final ExerciseDomainMapper exerciseMapper;
    public final LessonMapper lessonMapper;
    public final ComponentMapper unitMapper;

    public ComponentTreeMapper(LessonMapper lessonMapper, ComponentMapper unitMapper, ExerciseDomainMapper exerciseMapper, ActivityMapper activityMapper) {
        Intrinsics.checkNotNullParameter(lessonMapper, "lessonMapper");
        Intrinsics.checkNotNullParameter(unitMapper, "unitMapper");
        Intrinsics.checkNotNullParameter(exerciseMapper, "exerciseMapper");
        Intrinsics.checkNotNullParameter(activityMapper, "activityMapper");
        this.lessonMapper = lessonMapper;
        this.unitMapper = unitMapper;
        this.exerciseMapper = exerciseMapper;
        this.activityMapper = activityMapper;
    }

    /**
     * Returns null for a null input, for an unknown component class and for a class no mapper
     * handles; a null componentType makes the not-null check below throw.
     */
    public final Component lowerToUpperLayer(ApiComponent apiComponent) {
        Component component;
        if (apiComponent == null) {
            return null;
        }
        ComponentClass componentClass = ComponentClass.fromApiValue(apiComponent.getComponentClass());
        ComponentType componentType = ComponentType.fromApiValue(apiComponent.getComponentType());
        Intrinsics.checkNotNullExpressionValue(componentType, "ComponentType.fromApiVal\u2026iComponent.componentType)");
        Component component2 = null;
        if (componentClass == null) {
            return null;
        }
        switch (componentClass) {
            case objective:
                component = this.lessonMapper.map(apiComponent);
                break;
            case unit:
                component = this.unitMapper.map(apiComponent);
                break;
            case activity:
                component = this.activityMapper.map(apiComponent, componentType);
                break;
            case exercise:
                component = this.exerciseMapper.map(apiComponent, componentType);
                break;
            // No mapper for this class, so the method returns null and the children are never
            // visited.
            default:
                component = null;
                break;
        }
        if (component != null) {
            UnlockExperimentAction unlockExperimentAction = apiComponent.unlockExperimentAction;
            // With no action, the premium flag stays whatever the chosen mapper set; DO_NO_CHANGES
            // copies the API's own flag, LOCK forces premium and UNLOCK clears it.
            if (unlockExperimentAction != null) {
                switch (unlockExperimentAction) {
                    case DO_NO_CHANGES:
                        component.setPremium(apiComponent.isPremium());
                        break;
                    case LOCK:
                        component.setPremium(true);
                        break;
                    case UNLOCK:
                        component.setPremium(false);
                        break;
                    default:
                        break;
                }
            }
            component.setTimeEstimateSecs(apiComponent.getTimeEstimate());
            component.setTimeLimitSecs(apiComponent.getTimeLimit());
            // Children are mapped last, after this node's own fields, so a failure in a child
            // leaves this node already filled in.
            mapChildren(apiComponent, component);
            component2 = component;
        }
        return component2;
    }

    public final void mapChildren(ApiComponent apiComponent, Component component) {
        // A null structure leaves the component's children untouched rather than setting an empty
        // list; an empty structure sets an empty list.
        List<ApiComponent> structure = apiComponent.getStructure();
        if (structure != null) {
            List<Component> children = new ArrayList<>();
            for (ApiComponent apiChild : structure) {
                Intrinsics.checkNotNullExpressionValue(apiChild, "apiChild");
                // The API child is changed in place before mapping, so its own entity and
                // translation maps are overwritten by the parent's and the whole subtree ends up
                // sharing the root's maps.
                apiChild.setEntityMap(apiComponent.getEntityMap());
                apiChild.setTranslationMap(apiComponent.getTranslationMap());
                apiChild.setRemoteParentId(apiComponent.getRemoteId());
                // Completion is copied down from the parent, overwriting whatever completion the
                // child came with.
                apiChild.setCompleted(apiComponent.isCompleted());
                UnlockExperimentAction unlockExperimentAction = apiComponent.unlockExperimentAction;
                // When the parent has no action, or its action is neither of the two handled
                // cases, the child keeps the action it already had.
                if (unlockExperimentAction != null) {
                    // The child's lock override is chosen from the parent's action by its position
                    switch (unlockExperimentAction.ordinal()) {
                        case 2:
                            apiChild.unlockExperimentAction = UnlockExperimentAction.LOCK;
                            break;
                        case 1:
                            apiChild.unlockExperimentAction = UnlockExperimentAction.UNLOCK;
                            break;
                        default:
                            break;
                    }
                }
                // A child that maps to null is skipped, so the list keeps structure order minus
                // the failures: a structure of three with one unknown class gives two children.
                Component child = lowerToUpperLayer(apiChild);
                if (child != null) {
                    children.add(child);
                }
            }
            component.setChildren(children);
        }
    }
}
