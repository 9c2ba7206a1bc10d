/*
 * Turns a course Component into the activity name used in analytics events. The component type is
 * tried first. When the type is null or not one of the listed cases, the name comes from the
 * component's icon instead. For example, type review_my_vocab gives "vocab_trainer". A null type
 * with icon REVIEW gives "quiz", and an icon outside the listed cases gives an empty string.
 */
package com.pelbeza.android.common.analytics;

import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Component;

import kotlin.jvm.internal.Intrinsics;

public final class EventActivityNameKt {
    public static final String mapActitivtyToEventName(Component component) {
        Intrinsics.checkNotNullParameter(component, "component");
        ComponentType componentType = component.getComponentType();
        // Switching on a null enum would throw NullPointerException, so a null type skips straight
        // to the icon lookup.
        if (componentType != null) {
            switch (componentType) {
                case conversation:
                    return "conversation";
                case comprehension:
                    return "comprehension";
                case dialogue:
                    return "dialogue";
                case productive:
                    return "productive skills";
                case pronunciation:
                    return "pronunciation";
                case grammar_discover:
                    return "grammar_discover";
                case grammar_develop:
                    return "grammar_develop";
                case grammar_practice:
                    return "grammar_practice";
                case vocabulary_practice:
                    return "vocab";
                case memorise:
                    return "memorise";
                case review_my_vocab:
                    return "vocab_trainer";
            }
        }
        ComponentIcon icon = component.getIcon();
        // If the type gave no name and the icon is null, this throws instead of returning a name.
        Intrinsics.checkNotNullExpressionValue(icon, "component.icon");
        return getNameByIcon(icon);
    }

    public static final String getNameByIcon(ComponentIcon componentIcon) {
        Intrinsics.checkNotNullParameter(componentIcon, "icon");
        // Several icons map to the same strings as the matching types, such as PRODUCTIVE and
        // productive both giving "productive skills", so either path names the activity the same
        // way.
        switch (componentIcon) {
            case DIALOGUE:
                return "dialogue";
            case DISCOVER:
                return "grammar_discover";
            case DEVELOP:
                return "grammar_develop";
            case PRACTICE:
                return "grammar_practice";
            case VOCABULARY:
                return "vocab";
            case REVIEW:
                return "quiz";
            case MEMORISE:
                return "memorise";
            case COMPREHENSION:
                return "comprehension";
            case PRODUCTIVE:
                return "productive skills";
            case PRONUNCIATION:
                return "pronunciation";
            case CONVERSATION:
                return "conversation";
            case READING:
                return "reading";
            // Icons not listed here get an empty event name rather than an exception.
            default:
                return "";
        }
    }
}
