/*
 * Maps an exact type string to a TypingExerciseType: "dictation" and "translation_to_course" give
 * the constants of the same name, and any other string returns null.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.course.model.TypingExerciseType;

public final class TypingExerciseTypesKt {
    public static final TypingExerciseType mapTypingExerciseType(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The hash check only narrows the choice; equals is still needed because different strings
        // can share a hash code.
        int hashCode = type.hashCode();
        if (hashCode != -962653953) {
            if (hashCode == 1606132305 && type.equals("translation_to_course")) {
                return TypingExerciseType.translation_to_course;
            }
        } else if (type.equals("dictation")) {
            return TypingExerciseType.dictation;
        }
        return null;
    }
}
