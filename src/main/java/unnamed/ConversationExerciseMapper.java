/*
 * Builds a UIConversationExercise from a component that must be a HintedItem. The instructions go
 * through the ApiCourseConfig field to become the question expression, and up to three media URLs
 * are copied. The hint, a word count and the instruction audio are then added for the course
 * language.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.exercises.UIConversationExercise;
import com.pelbeza.android.ui_model.exercises.UIExpression;

import java.util.ArrayList;
import java.util.List;

public class ConversationExerciseMapper implements ExerciseMapper2<UIConversationExercise> {

    public final ApiCourseConfig expressionMapper;

    public ConversationExerciseMapper(ApiCourseConfig expressionMapper2) {
        this.expressionMapper = expressionMapper2;
    }

    @Override
    public UIConversationExercise map(Component component, Language language, Language interfaceLanguage) {
        // A component of any other type fails here with ClassCastException.
        HintedItem hintedItem = (HintedItem) component;
        String remoteId = hintedItem.getRemoteId();
        UIExpression question = this.expressionMapper.lowerToUpperLayer(hintedItem.getInstructions(), language, interfaceLanguage);
        List<String> arrayList = new ArrayList<>();
        List<UrlHolder> urls = hintedItem.getMedias();
        // Caps the list at three entries: five media give indexes 0 to 2, while two media give
        // both.
        for (int i = 0; i < Math.min(urls.size(), 3); i++) {
            arrayList.add(urls.get(i).getUrl());
        }
        String hint = hintedItem.getHint(language);
        int countWords = countWords(hintedItem, language);
        return new UIConversationExercise(remoteId, component.getComponentType(), question, arrayList, hint, countWords, hintedItem.getInstructions().getAudio(language));
    }

    public final int countWords(HintedItem hintedItem, Language language) {
        // ja and zh get 0 in place of the item's word count, so no count is reported for them.
        return (language == Language.ja || language == Language.zh) ? 0 : hintedItem.getWordCount();
    }
}
