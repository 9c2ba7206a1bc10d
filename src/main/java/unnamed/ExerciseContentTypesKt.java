/*
 * Maps a component type to the content class used for that exercise: translation_dictation gets
 * ApiTranslationDictationContent, and every other value gets ApiExerciseContent.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.enums.ComponentType;

import java.lang.reflect.Type;

public final class ExerciseContentTypesKt {
    public static final Type getContentTypeForExercise(ComponentType componentType) {
        // A null argument throws here before the switch runs.
        Intrinsics.checkNotNullParameter(componentType, "componentType");
        switch (componentType) {
            case translation_dictation:
                return ApiTranslationDictationContent.class;
            default:
                return ApiExerciseContent.class;
        }
    }
}
