/*
 * Maps a course component to a short lowercase name string, preferring its ComponentType and
 * falling back to its ComponentIcon. mapActivityToEventName reads the type first and hands off to
 * iconToEventName when the type is null or has no case of its own. iconToEventName returns an
 * empty string for a null or unlisted icon. Several types and icons map to the same strings, so
 * either route can give the same result.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;

public final class ComponentEventNamesKt {
    public static final String SMART_REVIEW_GRAMMAR = "smart_review_grammar";

    public static final String iconToEventName(ComponentIcon componentIcon) {
        // The null check comes first because switching on a null enum would throw.
        if (componentIcon == null) {
            return "";
        }
        switch (componentIcon) {
            case DIALOGUE:
                return "dialogue";
            case DISCOVER:
                return "grammar_discover";
            case DEVELOP:
                return "grammar_develop";
            case PRACTICE:
                return "grammar_practice";
            case REVIEW:
                // No ComponentType case returns "quiz", so this name comes only from the icon
                // route.
                return "quiz";
            case VOCABULARY:
                return "vocab";
            case MEMORISE:
                return "memorise";
            case COMPREHENSION:
                return "audio";
            case PRODUCTIVE:
                return "productive_skills";
            case PRONUNCIATION:
                return "pronunciation";
            case CONVERSATION:
                return "conversation";
            case READING:
                return "text";
            case VIDEO:
                return "video";
            default:
                return "";
        }
    }

    public static final String mapActivityToEventName(Component component) {
        Intrinsics.checkNotNullParameter(component, "component");
        ComponentType componentType = component.getComponentType();
        // Example: a component with no type and icon VIDEO yields "video".
        if (componentType == null) {
            return iconToEventName(component.getIcon());
        }
        switch (componentType) {
            case conversation:
                return "conversation";
            case comprehension:
                return "audio";
            case dialogue:
                return "dialogue";
            case productive:
                return "productive_skills";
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
            // Both review types map to names that no icon produces: smart_review gives
            // "smart_review_vocab", and grammar_review gives the shared SMART_REVIEW_GRAMMAR
            // constant.
            case smart_review:
                return "smart_review_vocab";
            case grammar_review:
                return SMART_REVIEW_GRAMMAR;
            default:
                return iconToEventName(component.getIcon());
        }
    }
}
