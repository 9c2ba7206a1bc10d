/*
 * Pairs each display icon with one ComponentType and resolves icons in three ways: from an API
 * type name, from a ComponentType, or from a Component whose own icon overrides its type. Lookups
 * scan values() in declaration order, take the first match and fall back to UNSUPPORTED. Each
 * constant currently has a different type, so at most one can match. The static methods only
 * forward to the shared Companion factory.
 */
package com.pelbeza.android.common.course.enums;

import java.io.Serializable;

import com.pelbeza.android.common.course.model.Component;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ComponentIcon implements Serializable {
    DIALOGUE(ComponentType.dialogue),
    DISCOVER(ComponentType.grammar_discover),
    DEVELOP(ComponentType.grammar_develop),
    PRACTICE(ComponentType.grammar_practice),
    REVIEW(ComponentType.review),
    VOCABULARY(ComponentType.vocabulary_practice),
    MEMORISE(ComponentType.memorise),
    COMPREHENSION(ComponentType.comprehension),
    PRODUCTIVE(ComponentType.productive),
    CONVERSATION(ComponentType.conversation),
    READING(ComponentType.reading),
    VIDEO(ComponentType.video),
    PRONUNCIATION(ComponentType.pronunciation),
    UNSUPPORTED(ComponentType.unsupported);

    public static final ComponentIconFactory Companion = new ComponentIconFactory(null);
    public final ComponentType type;

    public static final class ComponentIconFactory {
        public ComponentIconFactory() {
        }

        /**
         * Compares apiValue with each constant's type API name using null-safe equality, so an
         * unknown name returns UNSUPPORTED rather than null.
         */
        public final ComponentIcon fromApiValue(String apiValue) {
            Intrinsics.checkNotNullParameter(apiValue, "apiValue");
            ComponentIcon componentIcon = null;
            for (ComponentIcon candidate : ComponentIcon.values()) {
                if (Intrinsics.areEqual(candidate.getType().getApiName(), apiValue)) {
                    componentIcon = candidate;
                    break;
                }
            }
            return componentIcon == null ? ComponentIcon.UNSUPPORTED : componentIcon;
        }

        /**
         * A component's own icon wins over the icon derived from its component type.
         */
        public final ComponentIcon fromComponent(Component component) {
            Intrinsics.checkNotNullParameter(component, "component");
            // getIcon is read twice, so the second read must also be non-null, or
            // checkNotNullExpressionValue throws.
            if (component.getIcon() != null) {
                Component iconComponent = component;
                ComponentIcon icon = iconComponent.getIcon();
                Intrinsics.checkNotNullExpressionValue(icon, "component.icon");
                return icon;
            }
            // A component with no icon and a null component type fails the check here instead of
            // resolving to UNSUPPORTED.
            ComponentType componentType = component.getComponentType();
            Intrinsics.checkNotNullExpressionValue(componentType, "component.componentType");
            return fromType(componentType);
        }

        /**
         * Matches by reference identity on the enum. For example, ComponentType.video yields
         * VIDEO, and a type that no constant lists yields UNSUPPORTED.
         */
        public final ComponentIcon fromType(ComponentType componentType) {
            boolean matches;
            Intrinsics.checkNotNullParameter(componentType, "apiType");
            ComponentIcon componentIcon = null;
            for (ComponentIcon candidate : ComponentIcon.values()) {
                if (candidate.getType() == componentType) {
                    matches = true;
                } else {
                    matches = false;
                }
                if (matches) {
                    componentIcon = candidate;
                    break;
                }
            }
            return componentIcon == null ? ComponentIcon.UNSUPPORTED : componentIcon;
        }

        /**
         * Overload taking DefaultConstructorMarker, called with null to build Companion; it only
         * delegates to the no-arg constructor.
         */
        public ComponentIconFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    private ComponentIcon(ComponentType componentType) {
        this.type = componentType;
    }

    public static final ComponentIcon fromApiValue(String apiValue) {
        return Companion.fromApiValue(apiValue);
    }

    public static final ComponentIcon fromComponent(Component component) {
        return Companion.fromComponent(component);
    }

    public static final ComponentIcon fromType(ComponentType componentType) {
        return Companion.fromType(componentType);
    }

    public final ComponentType getType() {
        return this.type;
    }
}
